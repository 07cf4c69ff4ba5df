/*
 * Base for types that wrap a delegate simple type; nullability changes go through the delegate,
 * and attribute changes wrap this in AttributedDelegatedType.
 */
package unnamed

public abstract class AbstractDelegatedType(override val delegate: AbstractSimpleType) :
    DelegatingType() {

    override fun makeNullableAsSpecified(newNullability: Boolean): AbstractSimpleType {
        // The same nullability returns this; otherwise this type's attributes are put back on the
        // delegate's result.
        return if (newNullability == isMarkedNullable) {
            this
        } else {
            delegate.makeNullableAsSpecified(newNullability).replaceAttributes(attributes)
        }
    }

    override fun replaceAttributes(newAttributes: Attributes2): AbstractSimpleType {
        return if (newAttributes !== attributes) {
            AttributedDelegatedType(this, newAttributes)
        } else {
            this
        }
    }
}
