/*
 * Describes one field of a class for code that inspects class metadata. It gives the field's type,
 * owning class, modifiers, visibility and annotations, and whether it is an enum entry or has a
 * constant non-null initializer.
 */
package unnamed

interface FieldDescriptor : ClassMember {
    val isEnumEntry: Boolean

    override val isStatic: Boolean

    val type: TypeArgument

    override val isFinal: Boolean

    override val containingClass: ClassMetadata

    override val isDeprecatedInJavaDoc: Boolean

    val hasConstantNotNullInitializer: Boolean

    override val isAbstract: Boolean

    override val annotations: Collection<AnnotationDescriptorInfo>

    override val name: ClassIdName

    override val visibility: Visibility

    override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo?
}
