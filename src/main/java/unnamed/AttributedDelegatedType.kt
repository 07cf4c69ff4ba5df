/*
 * Wraps a simple type delegate with attributes; replacing the delegate keeps the same attributes
 * object.
 */
package unnamed

class AttributedDelegatedType(
    delegate: AbstractSimpleType, override val attributes: Attributes2,
) : AbstractDelegatedType(delegate) {
    override public fun replaceDelegate(delegate: AbstractSimpleType): AttributedDelegatedType {
        return AttributedDelegatedType(delegate, attributes)
    }
}
