/*
 * A receiver parameter that also keeps the member declaration it belongs to; toString wraps that
 * declaration in a Cxt label.
 */
package unnamed

class ContextReceiver(private val declarationDescriptor: MemberDescriptor, receiverType: KotlinType, typed: Typed?) :
    ReceiverParameterBase(
        receiverType,
        typed
    ), TypedDescriptor {

    fun getDeclarationDescriptor(): MemberDescriptor = declarationDescriptor

    override fun toString(): String = "Cxt { ${getDeclarationDescriptor()} }"
}
