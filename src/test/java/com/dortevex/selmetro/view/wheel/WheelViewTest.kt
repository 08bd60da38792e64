package com.dortevex.selmetro.view.wheel

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.dornenex.app_anker.user.dialog.loopview.LoopView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WheelViewTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun selectionIsClampedAndReportedOncePerChange() {
        val wheel = WheelView(context)
        wheel.setEntries(listOf("cm", "ft", "in"))
        val changes = ArrayList<Pair<Int, Int>>()
        wheel.setOnWheelChangedListener { _, old, new -> changes.add(old to new) }
        wheel.setCurrentIndex(5, false)
        wheel.setCurrentIndex(2, false)
        assertEquals(listOf(0 to 2), changes)
        assertEquals("in", wheel.getSelectData(2))
        wheel.clearEntries()
        assertEquals(0, wheel.getItemSize())
    }

    @Test
    fun loopViewPresetDoesNotReportButSelectionDoes() {
        val loop = LoopView(context)
        loop.setItems(listOf("20", "21", "22"))
        val picked = ArrayList<Int>()
        loop.setListener { picked.add(it) }
        loop.setCurrentPosition(1)
        loop.setCurrentIndex(2, false)
        assertEquals(listOf(2), picked)
    }
}
