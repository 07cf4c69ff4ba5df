package unnamed

/**
 * The declaration visibility.
 */
abstract class Visibility internal constructor(
    @JvmField val name: String,
    val isPublicAPI: Boolean
) {

    /**
     * Returns the normalized visibility; this one by default.
     */
    open fun normalize(): Visibility = this

    /**
     * toString is final, so subclasses change the shown text by overriding internalDisplayName.
     */
    final override fun toString() = internalDisplayName

    open val internalDisplayName: String
        get() = name

    /**
     * Declared infix rather than as an operator, so it is called as a compareTo b and returns a
     * nullable Int.
     */
    open infix fun compareTo(visibility: Visibility): Int?{
        return VisibilityComparator.compareLocal(this, visibility)
    }


}
