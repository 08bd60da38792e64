/*
 * Inflates the policy-update layout under the app theme and checks two things. Binding it through
 * DataBindingUtil wires both the agree and disagree views to the one click listener set on the
 * binding. The mapper refuses a root view whose layout tag names a different layout. The first
 * test goes through the library's mapper lookup; the second calls the mapper directly.
 */
package com.weldelia.eufycommon

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.weldelia.eufycommon.databinding.ActivityPrivacyUpdateBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The policy-update screen's layout through the app's merged binding mapper and the module's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyUpdateBindingTest {
    /**
     * Only the rejection test uses it, so that getDataBinder can be given a view with a hand-set
     * tag.
     */
    private val mapper = DataBinderMapperImpl()

    /**
     * A getter, so each use builds a new inflater whose context carries R.style.AppTheme.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun inflate(): View = inflater.inflate(R.layout.activity_privacy_update, null, false)

    @Test
    fun agreeAndDisagreeReachTheScreensClickListener() {
        // DataBindingUtil finds the module's mapper through androidx.databinding.DataBinderMapperImpl.
        val binding = DataBindingUtil.inflate<ActivityPrivacyUpdateBinding>(inflater, R.layout.activity_privacy_update, null, false)
        val clicked = mutableListOf<View>()
        // Records each view passed to the listener, so the taps can be compared in order.
        binding.setClick { clicked += it }
        // Applies the pending listener to the views now rather than on a later frame; the clicks
        // below depend on it being set.
        binding.executePendingBindings()

        binding.btnAgree.performClick()
        binding.tvDisagree.performClick()
        assertEquals(listOf<View>(binding.btnAgree, binding.tvDisagree), clicked)
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRejected() {
        // The tag names a different layout from the id passed below, and the test expects the
        // mapper to refuse that pair with IllegalArgumentException.
        val view = inflate().apply { tag = "layout/activity_sensitive_info_0" }
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.activity_privacy_update)
        }
    }
}
