// Stand-in for the CalendarView library 1.x (com.kizitonwose.calendarview), which no registry
// serves (2.x has another API); written from the app's callers (unnamed/OptionCalendarBinder.kt).
// The binder interfaces and the view container that CalendarView creates and binds.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth

/** Holds the views of one day cell or month header, made once and bound again on reuse. */
open class ViewContainer(val view: View)

/** Makes the container of a day view and binds a day to it. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}

/** Makes the container of a month header (or footer) view and binds a month to it. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
