/*
 * Pairs a class descriptor with a receiver type, and prints the inherited type together with the
 * descriptor.
 */
package unnamed

class ClassDescriptorContext(
    val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    containingDeclaration: Typed?
) : ReceiverContext(receiverType, containingDeclaration), TypedDescriptor {
    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
