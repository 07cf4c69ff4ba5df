/*
 * Joins AnnotatedDeclaration and TitledItem, returning names as ClassIdName and annotation state
 * through properties.
 */
package unnamed

interface AnnotatedDescriptor : AnnotatedDeclaration, TitledItem {
    override fun getName(): ClassIdName

    override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo?

    override val isDeprecatedInJavaDoc: Boolean

    override val annotations: Collection<AnnotationDescriptorInfo>
}
