/*
 * A base scope that adds no non-declared properties and has no dispatch receiver. It takes each
 * Java method's signature as given: the return type, value parameters and type parameters pass
 * through unchanged.
 */
package unnamed

abstract class SignatureResolvingScope(c: DescriptorContext) : BaseScope(c) {

    override fun computeNonDeclaredProperties(
        name: ClassIdName,
        result: MutableCollection<PropertyDescriptor>
    ) {
        // Empty
    }

    override fun resolveMethodSignature(
        method: JavaMethod,
        methodTypeParameters: List<TypeParameterDescriptor>,
        returnType: KotlinType,
        valueParameters: List<ValueParameter>
    ): BaseScope.MethodSignatureData {
        // Null, false and an empty list fill the remaining fields.
        return BaseScope.MethodSignatureData(returnType, null, valueParameters, methodTypeParameters, false, emptyList())
    }

    override val dispatchReceiverParameter: ReceiverParameterDescriptor?
        get() = null
}
