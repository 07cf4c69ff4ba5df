/*
 * Wraps a class descriptor as a typed value whose type is the class's default type. Equality and
 * hashing depend only on that descriptor.
 */
package unnamed

open class ClassDescriptorWrapper (final override val classDescriptor: ClassDescriptor, original: ClassDescriptorWrapper?):
    TypedDescriptor, ClassDescribedType {
    val originalWrapper : ClassDescriptorWrapper
    private val sourceDescriptor: ClassDescriptor

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }

    override val type: AbstractSimpleType
        get() = classDescriptor.getDefaultType()

    init {
        // With no original given, the wrapper is its own original, so originalWrapper is never
        // null.
        originalWrapper = original ?: this
        sourceDescriptor = classDescriptor
    }
}
