/*
 * Inflates each listed layout with DataBindingUtil.setContentView on a bare Activity. It then
 * checks that each binding belongs to the expected class and that none of its public view or
 * nested-binding fields stayed null.
 */
package com.dortevex.selmetro.databinding

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dortevex.selmetro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DataBindingUtil.setContentView gives the main, menu, login and trend screens their bindings with every bound view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenLayoutBindingTest {
    private fun setContentView(layout: Int): ViewDataBinding {
        // The theme is set before setContentView inflates, so theme attributes in the layouts
        // resolve.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        return DataBindingUtil.setContentView(activity, layout)
    }

    /** Names of the binding's view fields that mapBindings left empty. */
    private fun unbound(binding: ViewDataBinding) = binding.javaClass.fields
        .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
        .filter { it.get(binding) == null }.map { it.name }

    @Test
    fun eachScreenGetsItsBindingWithEveryBoundView() {
        val screens = mapOf(
            R.layout.home_activity_main to MainBinding::class.java,
            R.layout.activity_public_menu to ActivityPublicMenuBinding::class.java,
            R.layout.home_layout_menu to MenuBinding::class.java,
            R.layout.activity_login_and_sign to ActivityLoginAndSignBinding::class.java,
            R.layout.activity_trend_main to ActivityTrendMainBinding::class.java,
        )
        val bindings = screens.keys.map(::setContentView)
        // The generated binding is a subclass of the named binding class, so its superclass is
        // what is compared, in the map's order.
        assertEquals(screens.values.toList(), bindings.map { it.javaClass.superclass })
        // One empty list per layout is expected; a failure shows the names of the fields left
        // null.
        assertEquals(List(bindings.size) { emptyList<String>() }, bindings.map(::unbound))
    }
}
