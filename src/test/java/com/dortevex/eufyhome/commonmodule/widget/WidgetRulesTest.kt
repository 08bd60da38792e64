/*
 * Tests widget behaviour under Robolectric. SwitchView only reports a tap when it has a listener
 * and flips itself only when it has none. TagGroup keeps a single checked tag. LoopView wraps
 * positions around its items. SmartRefreshLayout starts one load-more at a time. The autofit
 * helper and group shrink text to fit. The autofit tests use native graphics so text is really
 * measured.
 */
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
    /**
     * A getter, so each use reads the Application of the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun switchAsksItsListenerAndFlipsOnlyWithoutOne() {
        val switch = SwitchView(context)
        val asked = mutableListOf<String>()
        switch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) { asked.add("on") }
            override fun toggleToOff(view: SwitchView) { asked.add("off") }
        })
        // With a listener, a tap on an off switch only calls toggleToOn. isOpened stays false
        // until the listener sets it.
        switch.toggleSwitch()
        assertFalse(switch.isOpened)
        switch.isOpened = true
        // Set to on, the next tap reports "off" and still leaves the state alone.
        switch.toggleSwitch()
        assertEquals(listOf("on", "off"), asked)
        switch.setOnStateChangedListener(null)
        // With no listener, the switch flips itself from true to false.
        switch.toggleSwitch()
        assertFalse(switch.isOpened)
    }

    @Test
    fun tagGroupKeepsOneChoice() {
        val group = TagGroup(context)
        val clicks = mutableListOf<Int>()
        group.setOnTagClickListener { _, position -> clicks.add(position) }
        group.setTags(listOf("App", "Scale", "Other"))
        // Clicking a tag reports its index and checks it. Clicking another unchecks the first, so
        // only index 0 stays checked.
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
        // Positions wrap around 60 items: -1 becomes 59.
        wheel.setCurrentPosition(-1)
        assertEquals(59, wheel.selectedItem)
        // 61 wraps to 61 - 60 = 1.
        wheel.setCurrentPosition(61)
        assertEquals(1, wheel.selectedItem)
    }

    @Test
    fun loadMoreRunsOnceUntilFinished() {
        val layout = SmartRefreshLayout(context)
        // A content view is added so the layout has something to load more for.
        layout.addView(ListView(context))
        var loads = 0
        layout.setOnLoadMoreListener { loads++ }
        // autoLoadMore returns true only when it starts a load. A second call while loading
        // returns false and does not call the listener.
        assertTrue(layout.autoLoadMore())
        assertFalse(layout.autoLoadMore())
        layout.finishLoadMore()
        assertTrue(layout.autoLoadMore())
        // Once load-more is disabled, the call returns false, so the listener ran twice in all.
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
        // Text that fits in 1000 px keeps its full 40 px.
        assertEquals(40f, helper.fitSize("a", 1000), 0f)
        val size = helper.fitSize("a much longer line of text than fits", 100)
        // In 100 px the long line shrinks below 40 but not below the 4 px minimum.
        assertTrue(size < 40f && size >= 4f)
    }

    /** A group made with no mode (LAST) gives every member the size a member last shrank to. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGroupInItsDefaultModeGivesEveryMemberTheLatestSize() {
        val px = android.util.TypedValue.COMPLEX_UNIT_PX
        fun member(text: String) = AutoFitTextView(context).apply {
            // Each member is measured and laid out at 200 × 100 so that fitting has a width to
            // work with.
            layoutParams = android.view.ViewGroup.LayoutParams(200, 100)
            setTextSize(px, 40f)
            autofitHelper.setMinTextSize(px, 4f)
            this.text = text
            val exactly = android.view.View.MeasureSpec.EXACTLY
            measure(android.view.View.MeasureSpec.makeMeasureSpec(200, exactly), android.view.View.MeasureSpec.makeMeasureSpec(100, exactly))
            layout(0, 0, 200, 100)
        }
        val first = member("a")
        val second = member("b")
        val third = member("a much longer line of text than fits in two hundred pixels")
        // The short texts fit, so both stay at 40 before they join the group.
        assertEquals(40f, first.textSize, 0f)
        assertEquals(40f, second.textSize, 0f)
        val group = AutoFitGroupHelper()
        listOf(first, second, third).forEach(group::add)
        // Changing the first member's text after it joined makes it shrink, and the group passes
        // that size on to the others.
        first.text = "another line of text that does not fit in two hundred pixels either"
        val latest = first.textSize
        assertTrue(latest < 40f)
        // the third member's text needs a smaller size still, which it reports in turn, so all three end at one size
        assertEquals(listOf(latest, latest), listOf(second.textSize, third.textSize))
    }
}
