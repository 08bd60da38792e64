package com.dortevex.selmetro.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dortevex.selmetro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The menu, login, home pager and trend-row layouts give their bindings every view the screens use.
 * The app module's mapper waits on left-out bindings, so each Impl is built from its inflated layout
 * as that mapper does; once MainBinding, ActivityPublicMenuBinding and ActivityTrendMainBinding join,
 * DataBindingUtil.setContentView on their screens belongs here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenLayoutBindingTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun <B : ViewDataBinding> bind(layout: Int, impl: (View) -> B): B = impl(inflater.inflate(layout, null, false))

    /** Names of the binding's view fields that mapBindings left empty. */
    private fun unbound(binding: ViewDataBinding) = binding.javaClass.fields
        .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
        .filter { it.get(binding) == null }.map { it.name }

    @Test
    fun eachBoundViewIsFoundInItsLayout() {
        val bindings = listOf(
            bind(R.layout.home_layout_menu) { MenuBindingImpl(null, it) },
            bind(R.layout.activity_login_and_sign) { ActivityLoginAndSignBindingImpl(null, it) },
            bind(R.layout.activity_main_home) { ActivityMainHomeBindingImpl(null, it) },
            bind(R.layout.trend_item_data_and_change) { TrendItemDataAndChangeBindingImpl(null, it) },
        )
        assertEquals(List(bindings.size) { emptyList<String>() }, bindings.map(::unbound))
    }
}
