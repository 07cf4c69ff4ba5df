/*
 * Describes a property as a class member with a type and a vararg flag. The ClassMember members
 * are redeclared here, and name is given the type ClassIdName.
 */
package unnamed

interface KotlinPropertyDescriptor : ClassMember {
    val type: TypeDescriptor

    /**
     * 프로퍼티가 vararg인지 여부를 나타냅니다.
     */
    val isVararg: Boolean

    override val containingClass: ClassMetadata
    override val annotations: Collection<AnnotationDescriptorInfo>
    override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo?
    override val isStatic: Boolean
    override val isDeprecatedInJavaDoc: Boolean
    override val visibility: Visibility
    override val isAbstract: Boolean
    override val isFinal: Boolean

    /**
     * 프로퍼티의 이름을 나타냅니다.
     */
    override val name: ClassIdName
}
