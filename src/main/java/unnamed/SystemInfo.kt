@file:JvmName("SystemInfo")

package unnamed

/**
 * Number of processors available to the runtime:
 *
 *  * 1 for UniProcessors,
 *  * Number of processors otherwise
 */
val AVAILABLE_PROCESSORS: Int = Runtime.getRuntime().availableProcessors()

/**
 * Helper method for getting a system property, guarding against a [SecurityException] if
 * a security manager is present.
 *
 * @param propertyName The name of the system property to get
 * @return The value or null on error
 */
@Suppress("SwallowedException")
fun systemProp(propertyName: String): String? {
    // Returns null both when the property is unset and when access is denied.
    return try {
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        null
    }
}
