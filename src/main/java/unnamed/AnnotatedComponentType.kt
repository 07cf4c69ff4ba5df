/*
 * Adds a component type, itself annotated element info, to AnnotatedElementInfo and re-declares
 * its annotation queries.
 */
package unnamed

interface AnnotatedComponentType : AnnotatedElementInfo {
    fun getComponentType(): AnnotatedElementInfo
    override fun isDeprecatedInJavaDoc(): Boolean
    override fun getAnnotations(): Collection<AnnotationDescriptorInfo>
    override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo?
}
