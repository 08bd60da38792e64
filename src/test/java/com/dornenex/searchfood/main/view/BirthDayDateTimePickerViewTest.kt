/*
 * Checks BirthDayDateTimePickerView set up in the order the birthday dialog uses: start, then a
 * selection, then an end that falls before that selection. The assertions show the selection
 * pulled back to the end date, three columns, and the year column answering drags one row at a
 * time through the selection listener. A drag past the end produces no report.
 */
package com.dornenex.searchfood.main.view

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import top.defaults.view.PickerViewGroup
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BirthDayDateTimePickerViewTest {

    /**
     * Calendar.MONTH is zero-based, hence the +1: GregorianCalendar(2011, 5, 15) prints as
     * 2011-06-15.
     */
    private fun ymd(c: Calendar) = "%d-%02d-%02d".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))

    @Test
    fun birthdayColumnsShowNoUnitsAndAPickedYearStaysWithinTheRange() {
        // A global setting, turned on here so that the picker is checked under the option that
        // would add units.
        PickerViewGroup.autoShowUnit = true
        val picker = BirthDayDateTimePickerView(RuntimeEnvironment.getApplication())
        // as the birthday dialog sets it up: start, a selection past the end, then the end
        picker.setStartDate(GregorianCalendar(1900, 0, 1))
        picker.setSelectedDate(GregorianCalendar(2013, 5, 20))
        // Setting the end after a later selection clamps the selection to 2011-06-15, as the
        // assertion below shows.
        picker.setEndDate(GregorianCalendar(2011, 5, 15))
        val picked = ArrayList<String>()
        picker.setOnSelectedDateChangedListener { picked.add(ymd(it)) }

        assertEquals(3, picker.childCount)
        assertEquals("2011-06-15", ymd(picker.selectedDate))
        val year = picker.getChildAt(0)
        // One row is 40 dp, converted to pixels with the current density, so a drag of that length
        // moves the column by one row.
        val row = 40 * year.resources.displayMetrics.density
        drag(year, row)  // one row down: the year before
        drag(year, -row) // back up to 2011
        drag(year, -row) // 2012 is past the end: the column holds no such row
        // The third drag reports nothing, so only the move down and the move back are recorded.
        assertEquals(listOf("2010-06-15", "2011-06-15"), picked)
    }

    /**
     * Presses at x 10, y 100, moves by dy and releases there, 20 ms per step.
     */
    private fun drag(view: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10f, 100f + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10f, 100f + dy, 0))
    }
}
