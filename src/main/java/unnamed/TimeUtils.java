/*
 * Formats a millisecond duration as h:mm:ss once it reaches an hour, otherwise m:ss, dropping
 * leftover milliseconds.
 */
package unnamed;

import java.util.Locale;

public final class TimeUtils {
    public static String formatDuration(long duration) {
        int hours;
        int minutes;
        // E.g. 3,725,000 ms is 3725 s: 1 hour, 2 minutes, 5 seconds, giving 1:02:05; 65,000 ms
        // gives 1:05.
        int seconds = (int) (duration / 1000);
        int secondsRemainder = seconds % 60;
        int minutesRemainder = seconds / 60 % 60;
        int hoursRemainder = seconds / 3600;
        if (hoursRemainder > 0) {
            // hh:mm:ss
            hours = hoursRemainder;
            minutes = minutesRemainder;
            seconds = secondsRemainder;
            return String.format(Locale.getDefault(), "%1$d:%2$02d:%3$02d", hours, minutes, seconds);
        } else {
            // mm:ss
            hours = minutesRemainder;
            minutes = secondsRemainder;
            // Here hours holds the minutes and minutes the seconds.
            return String.format(Locale.getDefault(), "%1$d:%2$02d", hours, minutes);
        }
    }
}
