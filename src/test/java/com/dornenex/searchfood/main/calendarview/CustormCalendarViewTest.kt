/*
 * Checks how CustormCalendarView routes taps on its month grid to the select, intercept and
 * out-of-range callbacks. The view is given a selection, a date list and a range. It is then
 * measured, laid out and drawn at 700 px wide so that its month child has real geometry before
 * synthetic taps arrive. Each callback appends to picked, so the final assertion checks both the
 * outcomes and their order.
 */
package com.dornenex.searchfood.main.calendarview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustormCalendarViewTest {

    /**
     * Builds the calendar library's Calendar with a 1-based month, matching setRange and the
     * "2024-3-5" form the picked strings show.
     */
    private fun day(y: Int, m: Int, d: Int) = Calendar().apply { year = y; month = m; day = d }

    @Test
    fun tappedDayWithARecordReachesTheSelectListenerOthersAreInterceptedOrOutOfRange() {
        val view = CustormCalendarView(RuntimeEnvironment.getApplication())
        view.setSelectCalendarJust(day(2024, 3, 10))
        view.setDateList(listOf("2024-03-05"))
        view.setRange(2024, 1, 1, 2024, 3, 29)
        val picked = ArrayList<String>()
        view.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) { picked.add("out $calendar") }
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) { picked.add("$calendar $isClick") }
        })
        // as the trend screen does: only days in the date list may be chosen
        view.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Returns true, meaning blocked, for any day whose zero-padded yyyy-MM-dd is missing
            // from the date list, so list entries must use the same padding, as "2024-03-05" does.
            override fun onCalendarIntercept(calendar: Calendar?) =
                "%04d-%02d-%02d".format(calendar!!.year, calendar.month, calendar.day) !in view.dateList
            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) { picked.add("intercepted $calendar") }
        })
        // An unspecified height lets the view choose its own, which must be non-zero before the
        // row height below is derived from it.
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 700, view.measuredHeight)
        view.draw(Canvas(Bitmap.createBitmap(700, view.measuredHeight, Bitmap.Config.ARGB_8888)))
        val month = view.getChildAt(1)
        // Seven columns over 700 px are 100 px wide, so x 250 is the third column and x 650 the
        // seventh. A y of row times 1.5 is the middle of the second row.
        val row = month.height / 6f // March 2024 starts on a Friday: six rows

        tap(month, 250f, row * 1.5f) // row 2, Tuesday: the 5th
        tap(month, 350f, row * 1.5f) // the 6th, no record
        tap(month, 650f, row * 4.5f) // the 30th, past the range
        // The 5th is selected by a click, the 6th is blocked by the intercept listener, and the
        // 30th falls after the range end on the 29th.
        assertEquals(listOf("2024-3-5 true", "intercepted 2024-3-6", "out 2024-3-30"), picked)
        // The selection moved from the 10th to the 5th. The blocked and out-of-range taps left it
        // there.
        assertEquals(day(2024, 3, 5), view.selectedCalendar)
    }

    /**
     * A down and an up at the same point 50 ms apart, sent straight to the view without going
     * through the window.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
