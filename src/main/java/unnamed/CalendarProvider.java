/*
 * Builds Calendar objects that can be pinned to a fixed instant and a fixed time zone. A null
 * field falls back to the current time or the device's default zone, so DEFAULT gives a plain
 * calendar for now.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarProvider {

    public static final CalendarProvider DEFAULT = new CalendarProvider(null, null);

    @Nullable
    public final Long timeInMillis;

    @Nullable
    public final TimeZone timeZone;

    public CalendarProvider(@Nullable Long timeInMillis,
                            @Nullable TimeZone timeZone) {
        this.timeInMillis = timeInMillis;
        this.timeZone = timeZone;
    }

    public static CalendarProvider getDefault() {
        return DEFAULT;
    }

    public Calendar getCalendar() {
        return getCalendarInZone(timeZone);
    }

    public Calendar getCalendarInZone(@Nullable TimeZone zone) {
        // Calendar.getInstance returns a new object on every call, so callers can change the
        // result without affecting each other.
        Calendar calendar = zone == null ? Calendar.getInstance() : Calendar.getInstance(zone);
        // Only a non-null timeInMillis replaces the current time; the zone still decides the field
        // values. For example, 0L in UTC reads as 00:00 on 1 January 1970.
        if (timeInMillis != null) {
            calendar.setTimeInMillis(timeInMillis);
        }
        return calendar;
    }

}
