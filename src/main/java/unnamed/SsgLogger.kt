/*
 * Logs through android.util.Log, which it looks up by method name at runtime, and appends the
 * caller's file and line taken from a fixed stack depth; it can also show toasts on the UI thread.
 * Every logging and toast entry point checks sLogOn first, so output stops while it is false. The
 * log tag is always TAG followed by an optional suffix.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import java.lang.reflect.InvocationTargetException

object SsgLogger {
    var sLogOn = true
    @Suppress("ObjectPropertyName")
    private const val TAG = "SsgLoginDEV"

    fun init(bShowLog: Boolean) {
        sLogOn = "release".equals(
            "debug", ignoreCase = true
        ) && bShowLog
    }

    fun formatCallerLocation(ste: Array<StackTraceElement>): String {
        // Produces text such as "(Main.kt:42)" from frame 5 of the stack captured in logger.
        return String.format("(%s:%d)", ste[5].fileName, callerLineNumber(ste))
    }

    fun callerLineNumber(ste: Array<StackTraceElement>): Int {
        // Needs more than five frames; which caller frame 5 is depends on how many wrapper calls
        // lie between the caller and logger.
        return ste[5].lineNumber
    }

    fun getTrace(ste: Array<StackTraceElement>): String {
        return "[" + formatCallerLocation(ste) + "]"
    }

    fun logger(methodName: String?, logTag: String?, message: String) {
        // Captured here so the caller's depth stays fixed relative to this method.
        val ste = Thread.currentThread().stackTrace
        try {
            // Because the lookup is reflective, on a plain JVM without Android it ends in the
            // ClassNotFoundException branch and prints a stack trace instead of logging.
            val logClass = Class.forName("android.util.Log")
            val mLog = logClass.getMethod(
                methodName, String::class.java, String::class.java
            )
            // The Log methods are static, so the receiver is null; the caller's location follows
            // the message after three tabs.
            mLog.invoke(null, logTag, message + "\t\t\t" + getTrace(ste))
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun d(message: String) {
        d("", message)
    }

    /** The same as [d]; NativeLandingRuleManager and TokenBroadcastReceiver log under this name. */
    @JvmStatic
    fun debug(message: String) {
        d("", message)
    }

    /**
     * With the default empty tag, the log tag is TAG alone.
     */
    @JvmStatic
    fun d(tag: String = "", message: String) {
        if (sLogOn) logger("d", TAG + tag, message)
    }

    @JvmStatic
    fun e(message: String) {
        e("", message)
    }

    @JvmStatic
    fun e(tag: String = "", message: String) {
        if (sLogOn) logger("e", TAG + tag, message)
    }

    private fun makeToast(activity: Activity, msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun i(message: String) {
        i("", message)
    }

    @JvmStatic
    fun i(tag: String = "", message: String) {
        if (sLogOn) logger("i", TAG + tag, message)
    }

    @JvmStatic
    fun v(message: String) {
        v("", message)
    }

    @JvmStatic
    fun v(tag: String = "", message: String) {
        if (sLogOn) logger("v", TAG + tag, message)
    }

    @JvmStatic
    fun w(message: String) {
        w("", message)
    }

    @JvmStatic
    fun w(tag: String = "", message: String) {
        if (sLogOn) logger("w", TAG + tag, message)
    }

    fun t(activity: Activity, msg: String?) {
        if (sLogOn) {
            // Posts to the UI thread, so t can be called from any thread.
            activity.runOnUiThread { makeToast(activity, msg) }
        }
    }
}
