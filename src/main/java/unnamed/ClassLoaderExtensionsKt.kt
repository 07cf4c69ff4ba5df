/*
 * Loads a class by name without initializing it, and returns null when it cannot be found.
 */
package unnamed

internal fun ClassLoader.tryLoadClass(fqName: String): Class<*>? {
    return try {
        Class.forName(fqName, false, this)
    }
    catch (cnfe: ClassNotFoundException) { null }
}
