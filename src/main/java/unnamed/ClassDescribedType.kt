/*
 * Requires implementers to expose a class descriptor alongside the type overridden from Typed.
 */
package unnamed

interface ClassDescribedType : Typed {
    val classDescriptor: ClassDescriptor

    override val type: KotlinType
}
