/*
 * Abstract visibility whose comparison, public-API flag and text form all forward to the wrapped
 * delegate; subclasses supply the visibility check and normalization.
 */
package unnamed

abstract class ApiVisibility {
    abstract val internalDisplayName: String
    abstract fun isVisible(from: Typed?, inClass: ClassDescriptor2, what: DeclarationDescriptor, isSuperCall: Boolean): Boolean
    abstract fun normalize(): ApiVisibility
    abstract val delegate: Visibility

    fun compareTo(visibility: ApiVisibility): Int? = delegate.compareTo(visibility.delegate)

    val isPublicAPI: Boolean
        get() = delegate.isPublicAPI

    final override fun toString(): String = delegate.toString()
}
