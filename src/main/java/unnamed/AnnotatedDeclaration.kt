/*
 * Declares a named item that exposes its annotations, a javadoc deprecation flag and an annotation
 * lookup.
 */
package unnamed

interface AnnotatedDeclaration : NamedItem {
    val annotations: Collection<AnnotationDescriptorInfo>
    val isDeprecatedInJavaDoc: Boolean

    fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo?
}
