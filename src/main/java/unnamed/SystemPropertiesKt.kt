package unnamed

/**
 * Reads an integer system property, delegating to [SystemPropReader].
 */
public fun systemProp(name: String, default: Int, from: Int, until: Int): Int =
    SystemPropReader.systemProp(name, default, from, until)

/**
 * Passes the mask and marker through unchanged. The mask selects which arguments take their
 * default values.
 */
public fun `systemProp$default`(name: String?, default: Int, from: Int, until: Int, mask: Int, marker: Any?): Int =
    SystemPropReader.`systemProp$default`(name, default, from, until, mask, marker)

/**
 * Reads a long system property, delegating to [SystemPropReader].
 */
public fun systemProp(name: String, default: Long, from: Long, until: Long): Long =
    SystemPropReader.systemProp(name, default, from, until)

/**
 * Long variant of the same pass-through, with the mask and marker forwarded unchanged.
 */
public fun `systemProp$default`(name: String?, default: Long, from: Long, until: Long, mask: Int, marker: Any?): Long =
    SystemPropReader.`systemProp$default`(name, default, from, until, mask, marker)

/**
 * Returns the value of the system property with the name of the receiver [String], or `null`.
 */
public fun String.systemProp(): String? = System.getProperty(this)

/**
 * Reads a boolean system property with the name of the receiver [String].
 */
public fun String.systemProp(default: Boolean): Boolean = SystemPropReader.systemProp(this, default)

/**
 * The number of processors available to this virtual machine.
 */
public val AVAILABLE_PROCESSORS: Int
    get() = Runtime.getRuntime().availableProcessors()
