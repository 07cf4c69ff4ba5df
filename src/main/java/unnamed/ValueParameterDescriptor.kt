/*
 * Describes a parameter by optional name, type and vararg flag, plus annotation lookups.
 */
package unnamed

interface ValueParameterDescriptor : AnnotatedDeclaration {
    fun isVararg(): Boolean

    /**
     * Unlike AnnotatedDescriptor, the name here is nullable.
     */
    fun getName(): ClassIdName?

    fun getType(): ParameterType

    override fun isDeprecatedInJavaDoc(): Boolean

    override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo?

    override fun getAnnotations(): Collection<AnnotationDescriptorInfo>
}
