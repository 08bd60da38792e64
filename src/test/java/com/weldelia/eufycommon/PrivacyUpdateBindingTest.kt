package com.weldelia.eufycommon

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.weldelia.eufycommon.databinding.ActivityPrivacyUpdateBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The policy-update screen's layout through the module's binding mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyUpdateBindingTest {
    private val mapper = DataBinderMapperImpl()

    private fun inflate(): View = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        .inflate(R.layout.activity_privacy_update, null, false)

    @Test
    fun agreeAndDisagreeReachTheScreensClickListener() {
        val binding = mapper.getDataBinder(null, inflate(), R.layout.activity_privacy_update) as ActivityPrivacyUpdateBinding
        val clicked = mutableListOf<View>()
        binding.setClick { clicked += it }
        binding.executePendingBindings()

        binding.btnAgree.performClick()
        binding.tvDisagree.performClick()
        assertEquals(listOf<View>(binding.btnAgree, binding.tvDisagree), clicked)
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRejected() {
        val view = inflate().apply { tag = "layout/activity_sensitive_info_0" }
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.activity_privacy_update)
        }
    }
}
