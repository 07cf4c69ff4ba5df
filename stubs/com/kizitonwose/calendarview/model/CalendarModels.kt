// Stand-in for the CalendarView library 1.x (com.kizitonwose.calendarview), which no registry
// serves (2.x has another API); written from the app's callers (unnamed/OptionCalendarBinder.kt).
// The day and month models that CalendarView hands to the binders.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth

/** Which month a day cell belongs to: the shown month, or the month before or after it. */
enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH,
}

/** One day cell of a month grid. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    val day: Int get() = date.dayOfMonth
}

/** One month: its weeks as rows of seven days, in-dates and out-dates included. */
data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
    val indexInSameMonth: Int,
    val numberOfSameMonth: Int,
) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
