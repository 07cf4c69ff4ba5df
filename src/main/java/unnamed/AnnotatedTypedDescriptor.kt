package unnamed

/**
 * An annotated descriptor that also carries an optional type; type may be null.
 */
internal interface AnnotatedTypedDescriptor : AnnotatedDescriptor {
    override val annotations: Collection<AnnotationDescriptorInfo>
    
    val type: DescriptorType?
    
    /**
     * Finds an annotation that matches to given fully qualified name.
     */
    override fun findAnnotation(serialName: FqName): AnnotationDescriptorInfo?
    
    override val isDeprecatedInJavaDoc: Boolean
}
