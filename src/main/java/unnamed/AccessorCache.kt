/*
 * Looks up the getType and getAccessor methods of a record component's class by reflection once,
 * then invokes them on each component passed in. The pair cached by the first call is reused for
 * every later component; if either method is missing, both stay null and every lookup returns
 * null.
 */
package unnamed

import java.lang.reflect.Method

/** Reflective access to the type and accessor of a record component; the looked-up methods are cached on first use. */
internal object AccessorCache {

    /**
     * Null until the first lookup, then never replaced, even when the methods were not found.
     */
    private var cachedAccessors: AccessorMethods? = null

    private fun createAccessors(recordComponent: Any): AccessorMethods {
        val recordComponentClass = recordComponent.javaClass
        return try {
            AccessorMethods(
                recordComponentClass.getMethod("getType"),
                recordComponentClass.getMethod("getAccessor"))
        } catch (e: NoSuchMethodException) {
            AccessorMethods(null, null)
        }
    }

    private fun getAccessors(recordComponent: Any): AccessorMethods {
        return cachedAccessors
            ?: createAccessors(recordComponent).also {
                cachedAccessors = it
            }
    }

    fun loadGetAccessor(recordComponent: Any): Method? {
        val getAccessor = getAccessors(recordComponent).getAccessor ?: return null
        return getAccessor.invoke(recordComponent) as Method
    }

    fun loadGetType(recordComponent: Any): Class<*>? {
        val getType = getAccessors(recordComponent).getType ?: return null
        return getType.invoke(recordComponent) as Class<*>
    }

    class AccessorMethods(val getType: Method?, val getAccessor: Method?)
}
