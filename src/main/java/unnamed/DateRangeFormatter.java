/*
 * Turns epoch-millisecond timestamps and start/end pairs into display strings, dropping the year
 * when it matches the current year. The range and single-date methods apply that rule by
 * delegating to the locale-aware month-day and full-date formatters. Each of those picks a
 * CalendarUtils formatter by platform API level. A caller-supplied SimpleDateFormat bypasses the
 * year rule entirely.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangeFormatter {

  public static Pair<String, String> formatRangePair(@Nullable Long startDate, @Nullable Long endDate) {
    return formatRangeWithFormat(startDate, endDate, null); // null for localized default
  }

  public static Pair<String, String> formatRangeWithFormat(@Nullable Long startDate, @Nullable Long endDate, @Nullable SimpleDateFormat format) {
    // Either end may be null. The missing end stays null in the pair, and the other end is
    // formatted alone through formatDate, so the year rule still applies to it.
    if (startDate == null && endDate == null) {
      return Pair.create(null, null);
    }

    if (startDate == null) {
      return Pair.create(null, formatDate(endDate, format));
    }

    if (endDate == null) {
      return Pair.create(formatDate(startDate, format), null);
    }

    Calendar today = CalendarUtils.getTodayCalendar();
    Calendar startDateCalendar = CalendarUtils.newCalendar();
    startDateCalendar.setTimeInMillis(startDate);
    Calendar endDateCalendar = CalendarUtils.newCalendar();
    endDateCalendar.setTimeInMillis(endDate);
    // A custom format is applied to both ends unchanged, so the pair shows whatever fields the
    // pattern holds regardless of year.
    if (format != null) {
      Date startDateObj = new Date(startDate);
      Date endDataObj = new Date(endDate);
      return Pair.create(format.format(startDateObj), format.format(endDataObj));
    }
    if (startDateCalendar.get(Calendar.YEAR) == endDateCalendar.get(Calendar.YEAR)) {
      // Only the start's year is compared with today, which is enough because this branch already
      // knows both years are equal.
      if (startDateCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
        // Same year as today: month and day for both ends
        return Pair.create(
                formatMonthDayLocale(startDate, Locale.getDefault()),
                formatMonthDayLocale(endDate, Locale.getDefault()));
      } else {
        // Same year, but not the current one: full date only on the end date
        return Pair.create(
                formatMonthDayLocale(startDate, Locale.getDefault()),
                formatFullDateLocale(endDate, Locale.getDefault()));
      }
    } else  {
      // Different years: full date for both ends
      return Pair.create(
              formatFullDateLocale(startDate, Locale.getDefault()),
              formatFullDateLocale(endDate, Locale.getDefault())
      );
    }
  }

  public static String formatDateDefault(long value) {
    return formatDate(value, null); // null for localized default
  }

  /**
   * A non-null format is applied as-is. Otherwise the year appears only when the value's year
   * differs from today's, so a timestamp from last year takes the full-date form.
   */
  public static String formatDate(long value, @Nullable SimpleDateFormat format) {
    Calendar today = CalendarUtils.getTodayCalendar();
    Calendar valueCalendar = CalendarUtils.newCalendar();
    valueCalendar.setTimeInMillis(value);
    if (format != null) {
      return format.format(new Date(value));
    }
    if (today.get(Calendar.YEAR) == valueCalendar.get(Calendar.YEAR)) {
      // Display month and day
      return formatMonthDayDefault(value);
    } else {
      // Display month, day and year
      return formatFullDateDefault(value);
    }
  }

  public static String formatMonthDayDefault(long value) {
    return formatMonthDayLocale(value, Locale.getDefault());
  }

  /**
   * Build.VERSION_CODES.N and newer use CalendarUtils' month-day formatter and older releases its
   * legacy one, so output can differ between platform levels.
   */
  public static String formatMonthDayLocale(long value, Locale locale) {
    int androidVersion = Build.VERSION.SDK_INT;
    if (androidVersion >= Build.VERSION_CODES.N) {
      return  CalendarUtils.getMonthDayFormat(locale).format(new Date(value));
    } else {
      return  CalendarUtils.getLegacyMonthDayFormat(locale).format(new Date(value));
    }
  }

  public static String formatTimeOfDay(long value) {
    return formatTimeOfDayLocale(value, Locale.getDefault());
  }

  /**
   * Below N this falls back to CalendarUtils' legacy default format rather than a time-of-day one.
   */
  public static String formatTimeOfDayLocale(long value, Locale locale) {
    int androidVersion = Build.VERSION.SDK_INT;
    if (androidVersion >= Build.VERSION_CODES.N) {
      return  CalendarUtils.getTimeOfDayFormat(locale).format(new Date(value));
    } else {
      return  CalendarUtils.getLegacyDefaultFormat(locale).format(new Date(value));
    }
  }

  /**
   * Subtracting the default zone's offset lets formatDateTime, which renders in that zone, show
   * value's UTC month and year when the offset matches at both instants. At UTC+9, 23:00 UTC on a
   * month's last day would render as the next month; shifted back nine hours it stays in its own
   * month.
   */
  public static String formatDateTimeWithOffset(Context context, long value) {
    long offset = TimeZone.getDefault().getOffset(value);
    return DateUtils.formatDateTime(context, value - offset, DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
  }

  public static String formatFullDateDefault(long value) {
    return formatFullDateLocale(value, Locale.getDefault());
  }

  public static String formatFullDateLocale(long value, Locale locale) {
    int androidVersion = Build.VERSION.SDK_INT;
    if (androidVersion >= Build.VERSION_CODES.N) {
      return  CalendarUtils.getFullDateFormat(locale).format(new Date(value));
    } else {
      return  CalendarUtils.getLegacyFullDateFormat(locale).format(new Date(value));
    }
  }

  public static String formatYearMonthDefault(long value) {
    return formatYearMonthLocale(value, Locale.getDefault());
  }

  /**
   * Below N the year-month form falls back to the legacy default format, as the time-of-day method
   * does.
   */
  public static String formatYearMonthLocale(long value, Locale locale) {
    int androidVersion = Build.VERSION.SDK_INT;
    if (androidVersion >= Build.VERSION_CODES.N) {
      return  CalendarUtils.getYearMonthFormat(locale).format(new Date(value));
    } else {
      return  CalendarUtils.getLegacyDefaultFormat(locale).format(new Date(value));
    }
  }
}
