/*
 * Wraps a simple type so it always reports itself as marked nullable.
 */
package unnamed

class NullableDelegatingType(delegate: AbstractSimpleType) : AbstractDelegatedType(delegate) {
    /**
     * Replacing the delegate returns another nullable wrapper, so the nullable mark is kept.
     */
    override fun replaceDelegate(delegate: AbstractSimpleType) = NullableDelegatingType(delegate)
    override val isMarkedNullable: Boolean
        get() = true
}
