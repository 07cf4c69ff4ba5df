package unnamed

/**
 * Null-safe string checks for callers that take them as static helpers.
 */
object StringUtils5 {

    /** Whether both are null or equal; letter case is ignored when [ignoreCase] is true. */
    @JvmStatic
    @JvmOverloads
    fun equals(a: String?, b: String?, ignoreCase: Boolean = false): Boolean = a.equals(b, ignoreCase)

    /** Whether [text] is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
