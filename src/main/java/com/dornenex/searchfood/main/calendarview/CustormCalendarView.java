/*
 * Subclass of the library CalendarView that only forwards the code and XML constructors and adds
 * no behavior.
 */
package com.dornenex.searchfood.main.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarView;

public class CustormCalendarView extends CalendarView {

    public CustormCalendarView(Context context) {
        super(context);
    }

    public CustormCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
