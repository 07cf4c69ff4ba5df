/*
 * Wraps reflective class lookup, method lookup and method invocation so that each failure returns
 * null instead of throwing. Every method first asks CrashReporter whether ReflectionUtils is
 * flagged as crashing and, if so, returns null without doing any work. Expected failures, such as
 * a missing class or method, are swallowed silently. Any other Throwable is passed to
 * CrashReporter.handleThrowable before null is returned. The results chain: a Class from getClass
 * or getClassFromContext feeds getMethod or getDeclaredMethod, and that Method feeds invokeMethod.
 */
package unnamed

import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
    /**
     * check to see if the class exists.
     */
    @JvmStatic
    fun getClass(className: String): Class<*>? {
        if (CrashReporter.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    internal fun getClassFromContext(context: Context, className: String): Class<*>? {
        if (CrashReporter.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            // Unlike Class.forName, this uses the context's class loader and does not initialize
            // the class.
            context.classLoader.loadClass(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }

    /**
     * Finds a method of any visibility declared directly on clazz, but not an inherited one.
     * getMethod below finds public methods, including inherited ones.
     */
    @JvmStatic
    internal fun getDeclaredMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashReporter.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            clazz.getDeclaredMethod(methodName, *args)
        } catch (e: NoSuchMethodException) {
            null
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun getMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (CrashReporter.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            clazz.getMethod(methodName, *args)
        } catch (e: NoSuchMethodException) {
            null
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, obj: Any?, vararg args: Any?): Any? {
        if (CrashReporter.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            // If obj is not an instance of clazz, cast throws ClassCastException, which the
            // Throwable branch reports. A null obj stays null, which is what a static method
            // needs.
            val targetObj = obj?.let { clazz.cast(obj) }
            method.invoke(targetObj, *args)
        } catch (e: IllegalAccessException) {
            null
        } catch (e: InvocationTargetException) {
            null
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }
}
