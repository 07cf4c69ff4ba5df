/*
 * Stateless; each call reads the current default locale afresh.
 */
package unnamed

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Days of the week in the order of the default locale's week, starting with its first day
 * (Sunday in Korea), for calendar grids and their legends.
 */
object DayOfWeekUtils {
    fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val days = DayOfWeek.values()
        // Rotates from the first day: with Sunday (ordinal 6) first, index 0 is values()[6], index
        // 1 is values()[(6+1)%7], which is MONDAY, and so on.
        return Array(days.size) { days[(firstDayOfWeek.ordinal + it) % days.size] }
    }
}
