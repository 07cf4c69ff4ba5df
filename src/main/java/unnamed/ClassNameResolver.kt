package unnamed

/**
 * Resolves class names and strings by integer index.
 */
interface ClassNameResolver {

    fun getString(index: Int): String

    /**
     * Returns the string that represents the fully qualified class name with the specified name index.
     */
    fun getQualifiedClassName(index: Int): String

    /**
     * Returns `true` if the string at the given index is the local name of the class.
     */
    fun isLocalClassName(index: Int): Boolean
}
