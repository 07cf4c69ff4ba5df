/*
 * Logs under the fixed tag "Vision", calling String.format only when Log.isLoggable allows the
 * level, so disabled levels cost no formatting. Each method returns what the android.util.Log call
 * returned, or 0 when the level is off. The Throwable overloads of e and w attach the full stack
 * trace only when DEBUG is also loggable; otherwise they append just the throwable's string form
 * after ": ".
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

public class VisionLog {

    @RecentlyNonNull
    public static final String TAG = "Vision";
    /**
     * These priorities equal android.util.Log's VERBOSE 2, DEBUG 3, INFO 4, WARN 5 and ERROR 6.
     */
    private static final int DEBUG = 3;
    private static final int ERROR = 6;
    private static final int INFO = 4;
    private static final int VERBOSE = 2;
    private static final int WARN = 5;


    public static int d(@RecentlyNonNull String msg, @RecentlyNonNull Object... args) {
        int i;
        // isLoggable reads the level set for the tag, INFO by default. Debug and verbose calls
        // therefore print nothing unless the level for "Vision" is lowered, for example with
        // setprop log.tag.Vision DEBUG.
        if (Log.isLoggable(TAG, DEBUG)) {
            // msg is a String.format pattern, so a literal percent sign must be written as %%.
            i = Log.d(TAG, String.format(msg, args));
        } else {
            i = 0;
        }
        return i;
    }

    public static int e(@RecentlyNonNull String msg, @RecentlyNonNull Object... args) {
        int i;
        if (Log.isLoggable(TAG, ERROR)) {
            i = Log.e(TAG, String.format(msg, args));
        } else {
            i = 0;
        }
        return i;
    }

    public static int i(@RecentlyNonNull String msg, @RecentlyNonNull Object... args) {
        int i;
        if (Log.isLoggable(TAG, INFO)) {
            i = Log.i(TAG, String.format(msg, args));
        } else {
            i = 0;
        }
        return i;
    }

    public static int v(@RecentlyNonNull String msg, @RecentlyNonNull Object... args) {
        int i;
        if (Log.isLoggable(TAG, VERBOSE)) {
            i = Log.v(TAG, String.format(msg, args));
        } else {
            i = 0;
        }
        return i;
    }

    public static int w(@RecentlyNonNull String msg, @RecentlyNonNull Object... args) {
        int i;
        if (Log.isLoggable(TAG, WARN)) {
            i = Log.w(TAG, String.format(msg, args));
        } else {
            i = 0;
        }
        return i;
    }

    public static int d(@RecentlyNonNull Throwable tr, @RecentlyNonNull String msg, @RecentlyNonNull Object... args) {
        int i;
        if (Log.isLoggable(TAG, DEBUG)) {
            i = Log.d(TAG, String.format(msg, args), tr);
        } else {
            i = 0;
        }
        return i;
    }

    @SuppressLint({"LogTagMismatch"})
    public static int e(@RecentlyNonNull Throwable tr, @RecentlyNonNull String msg, @RecentlyNonNull Object... args) {
        int i = 0;
        if (Log.isLoggable(TAG, ERROR)) {
            // Example: with the tag at INFO, ERROR passes but DEBUG does not, so the log shows
            // "msg: java.io.IOException: x" with no stack trace.
            if (Log.isLoggable(TAG, DEBUG)) {
                i = Log.e(TAG, String.format(msg, args), tr);
            } else {
                String format = String.format(msg, args);
                String valueOf = String.valueOf(tr);
                // The capacity is preset to the message length plus 2 for ": " plus the throwable
                // text, so the builder never has to grow.
                i = Log.e(TAG, new StringBuilder(((String.valueOf(format).length() + 2) + valueOf.length())).append(format).append(": ").append(valueOf).toString());
            }
        }
        return i;
    }

    @SuppressLint({"LogTagMismatch"})
    public static int w(@RecentlyNonNull Throwable tr, @RecentlyNonNull String msg, @RecentlyNonNull Object... args) {
        int i = 0;
        if (Log.isLoggable(TAG, WARN)) {
            // The same split as in e applies: the full trace is attached only when DEBUG is
            // loggable too.
            if (Log.isLoggable(TAG, DEBUG)) {
                i = Log.w(TAG, String.format(msg, args), tr);
            } else {
                String format = String.format(msg, args);
                String valueOf = String.valueOf(tr);
                i = Log.w(TAG, new StringBuilder(((String.valueOf(format).length() + 2) + valueOf.length())).append(format).append(": ").append(valueOf).toString());
            }
        }
        return i;
    }
}
