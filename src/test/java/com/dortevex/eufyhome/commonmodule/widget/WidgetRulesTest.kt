package com.dortevex.eufyhome.commonmodule.widget

import android.app.Application
import android.widget.ListView
import com.dortevex.eufyhome.commonmodule.widget.tagview.TagGroup
import com.dortevex.eufyhome.commonmodule.widget.wheelview.LoopView
import com.galbenor.baselibrary.view.smartrefresh.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetRulesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun switchAsksItsListenerAndFlipsOnlyWithoutOne() {
        val switch = SwitchView(context)
        val asked = mutableListOf<String>()
        switch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) { asked.add("on") }
            override fun toggleToOff(view: SwitchView) { asked.add("off") }
        })
        switch.toggleSwitch()
        assertFalse(switch.isOpened)
        switch.isOpened = true
        switch.toggleSwitch()
        assertEquals(listOf("on", "off"), asked)
        switch.setOnStateChangedListener(null)
        switch.toggleSwitch()
        assertFalse(switch.isOpened)
    }

    @Test
    fun tagGroupKeepsOneChoice() {
        val group = TagGroup(context)
        val clicks = mutableListOf<Int>()
        group.setOnTagClickListener { _, position -> clicks.add(position) }
        group.setTags(listOf("App", "Scale", "Other"))
        group.getChildAt(2).performClick()
        group.getChildAt(0).performClick()
        assertEquals(listOf(2, 0), clicks)
        assertEquals(0, group.checkedPosition)
        assertFalse((group.getChildAt(2) as TagGroup.TagView).isChecked)
    }

    @Test
    fun wheelLoopsAroundItsItems() {
        val wheel = LoopView(context)
        wheel.setItems((0 until 60).map { it.toString() })
        wheel.setCurrentPosition(-1)
        assertEquals(59, wheel.selectedItem)
        wheel.setCurrentPosition(61)
        assertEquals(1, wheel.selectedItem)
    }

    @Test
    fun loadMoreRunsOnceUntilFinished() {
        val layout = SmartRefreshLayout(context)
        layout.addView(ListView(context))
        var loads = 0
        layout.setOnLoadMoreListener { loads++ }
        assertTrue(layout.autoLoadMore())
        assertFalse(layout.autoLoadMore())
        layout.finishLoadMore()
        assertTrue(layout.autoLoadMore())
        layout.setEnableLoadMore(false)
        assertFalse(layout.autoLoadMore())
        assertEquals(2, loads)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun autofitShrinksLongTextToTheWidth() {
        val view = AutoFitTextView(context)
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 40f)
        val helper = view.autofitHelper
        helper.setMinTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 4f)
        assertEquals(40f, helper.fitSize("a", 1000), 0f)
        val size = helper.fitSize("a much longer line of text than fits", 100)
        assertTrue(size < 40f && size >= 4f)
    }
}
