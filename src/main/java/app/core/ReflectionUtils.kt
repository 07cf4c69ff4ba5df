/*
 * Looks up and calls public methods by reflection, turning the usual lookup and access failures
 * into null or false instead of exceptions. findMethod loads a class by name and delegates to
 * getMethod, and hasMethod is findMethod checked for a non-null result.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
    @JvmStatic
    fun getMethod(clazz: Class<*>, methodName: String,
                  vararg parameterTypes: Class<*>): Method? =
            try {
                // Class.getMethod finds only public methods, including inherited ones, that match
                // the parameter types exactly.
                clazz.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }


    @JvmStatic
    fun findMethod(className: String, methodName: String,
                   vararg parameterTypes: Class<*>): Method? =
            try {
                getMethod(Class.forName(className), methodName, *parameterTypes)
            } catch (e: ClassNotFoundException) {
                null
            }

    @JvmStatic
    fun invokeMethod(receiver: Any?, method: Method,
                     vararg args: Any?): Any? =
            try {
                // A null result means either the method returned null or the call failed, and
                // callers cannot tell which. An IllegalArgumentException from wrong argument types
                // is not caught and still propagates.
                method.invoke(receiver, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }

    @JvmStatic
    fun hasMethod(className: String, methodName: String,
                  vararg parameterTypes: Class<*>): Boolean =
            findMethod(className, methodName, *parameterTypes)
                    ?.let { true } ?: false
}
