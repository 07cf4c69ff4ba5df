/*
 * An ExpressionList of value holders whose type lambda always returns the given type.
 */
package unnamed

internal class TypedValueList(
    value: List<ValueHolder2<*>>,
    val type: KotlinType
) : ExpressionList(value, { type }) {

}
