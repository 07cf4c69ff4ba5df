/*
 * Provides annotations and a deprecation flag; findAnnotation returns the first annotation whose
 * class id matches, else null.
 */
package unnamed

interface JavaAnnotationOwner : AnnotatedDeclaration {
    override val annotations: Collection<AnnotationDescriptorInfo>
    override val isDeprecatedInJavaDoc: Boolean
    
    override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo? =
        annotations.find { it.classId?.asSingleFqName() == fqName }
}
