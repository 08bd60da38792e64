/*
 * Creates a new TrendActCalendarP each time this zero-argument function is invoked.
 */
package com.dortevex.selmetro.ui.activity

import com.dortevex.selmetro.p.TrendActCalendarP

private object CalendarPInitializer : Function0<TrendActCalendarP> {

    override fun invoke() = TrendActCalendarP()
}
