/*
 * Each d/e/i/v/w wrapper checks BuildConfig.DEBUG, then logger captures the current stack, builds
 * a prefix from one frame via the get* helpers, and calls the matching android.util.Log method by
 * reflection.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

/**
 * This logger prefixes each message with the caller's class, method and file:line. It does nothing
 * unless BuildConfig.DEBUG is set.
 */
public class Logger3 {
	// Class/Method Name
	public static String getClassName(StackTraceElement[] arrStackTraceElement) {
		// Index 4 counts frames in the array captured inside logger, so it hits the intended frame
		// only when logger is reached through exactly one wrapper. Only the last dot segment is
		// kept: unnamed.Foo becomes Foo.
		String strClassName = arrStackTraceElement[4].getClassName();
		String[] arrPackage = strClassName.split("\\.");
		return arrPackage[arrPackage.length - 1];
	}

	public static String getMethodName(StackTraceElement[] arrStackTraceElement) {
		return arrStackTraceElement[4].getMethodName();
	}

	// Line Number
	public static int getLineNumber(StackTraceElement[] arrStackTraceElement) {
		return arrStackTraceElement[4].getLineNumber();
	}

	public static String getLineLink(StackTraceElement[] arrStackTraceElement) {
        return String.format("(%s:%d)", arrStackTraceElement[4].getFileName(), getLineNumber(arrStackTraceElement));
	}

	// Class Package Name
	public static String getClassPackage(StackTraceElement[] arrStackTraceElement) {
		return arrStackTraceElement[4].getClassName();
	}

	// Get Trace
	public static String getTrace(StackTraceElement[] arrStackTraceElement) {
		String strTraceMsg = "[" + getClassName(arrStackTraceElement) + "][" + getMethodName(arrStackTraceElement)
				+ "][" + getLineLink(arrStackTraceElement) + "] ";

		return strTraceMsg;
	}

	public static void d(String s) {
		if (BuildConfig.DEBUG) {
			logger("d", "AppsLog", s);
		}
	}

	public static void d(String s, String s1) {
		if (BuildConfig.DEBUG) {
			logger("d", s, s1);
		}
	}

	public static void e(String s) {
		if (BuildConfig.DEBUG) {
			logger("e", "AppsLog", s);
		}
	}

	public static void e(String s, String s1) {
		if (BuildConfig.DEBUG) {
			logger("e", s, s1);
		}
	}

	public static void i(String s) {
		if (BuildConfig.DEBUG) {
			logger("i", "AppsLog", s);
		}
	}

	public static void i(String s, String s1) {
		if (BuildConfig.DEBUG) {
			logger("i", s, s1);
		}
	}

	/**
	 * Has no DEBUG check of its own, so a direct call logs in every build; level must name a
	 * static Log method taking two Strings, such as d or e.
	 */
	public static void logger(String level, String strTag, String strLogMsg) {
        StackTraceElement[] arrStackTraceElement = Thread.currentThread().getStackTrace();

		// Build Log Message
		String strTrace = getTrace(arrStackTraceElement);

		try {
			Class clsLog = Class.forName("android.util.Log");

			// A reflection failure, including an unknown level name, is printed and swallowed
			// rather than passed to the caller.
			clsLog.getMethod(level, String.class, String.class).invoke(null, strTag, strTrace + strLogMsg);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}
	
	public static void v(String s) {
		if (BuildConfig.DEBUG) {
			logger("v", "AppsLog", s);
		}
	}

	public static void v(String s, String s1) {
		if (BuildConfig.DEBUG) {
			logger("v", s, s1);
		}
	}

	public static void w(String s) {
		if (BuildConfig.DEBUG) {
			logger("w", "AppsLog", s);
		}
	}

	public static void w(String s, String s1) {
		if (BuildConfig.DEBUG) {
			logger("w", s, s1);
		}
	}

    public static void t(final Activity activity, final String message) {
        if (BuildConfig.DEBUG) {
            // The Toast is posted to the activity's UI thread so t may be called from any thread;
            // activity must be non-null when DEBUG is set.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
