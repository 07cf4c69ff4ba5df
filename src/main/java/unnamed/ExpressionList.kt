/*
 * Wraps a list of value holders and reports its type by running the supplied builder against the
 * module given to getType.
 */
package unnamed

open class ExpressionList(
    value: List<ValueHolder2<*>>,
    private val computeType: CapabilityHolder.() -> KotlinType
): ValueHolder2<List<ValueHolder2<*>>>(value) {
    override fun getType(module: CapabilityHolder): KotlinType {
        // Runs on every call, so the type is never cached.
        val collectionType = computeType(module)
        if (!collectionType.isArray() && !collectionType.isPrimitiveArray()) {
            collectionType.isUnsignedArrayType()
        }
        return collectionType
    }
}
