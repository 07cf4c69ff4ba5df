package unnamed

/**
 * Type parameter with its annotations, name and upper bounds.
 */
interface TypeParameterInfo : AnnotatedDescriptor {
    /**
     * Narrows the return type to AnnotationDescriptorInfo.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo?
    override val annotations: Collection<AnnotationDescriptorInfo>

    /**
     * Returns the name of this type parameter.
     *
     * @return the type parameter name.
     */
    override val name: DeclarationName

    /**
     * Returns the upper bounds of this type parameter.
     *
     * @return the upper bound types.
     */
    val upperBounds: Collection<ClassifierType>
    /**
     * True when the type parameter is marked deprecated in its JavaDoc.
     */
    override val isDeprecatedInJavaDoc: Boolean
}
