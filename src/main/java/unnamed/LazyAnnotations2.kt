/*
 * Exposes a declaration's annotations lazily. Each raw annotation is converted through
 * AnnotationMapper once and the result is memoized by the storage manager. findAnnotation and
 * iterator both read through that cache. They also fall back to, or append, whatever
 * findMappedJavaAnnotation derives from the owner.
 */
package unnamed

class LazyAnnotations2(
    private val context: DescriptorContext,
    private val annotationOwner: AnnotatedDeclaration,
    private val includeDeprecated: Boolean = false
) : Annotations {
    private val annotationCache =
        context.components.storageManager
            .createMemoizedFunctionWithNullableValues {
                annonation : AnnotationDescriptorInfo -> AnnotationMapper.mapOrResolveJavaAnnotation(annonation, context, includeDeprecated)
            }

    override fun findAnnotation(fqName: FqName): AnnotationInfo? {

        return annotationOwner.findAnnotation(fqName)
            ?.let {
                annotationCache.invoke(it)
            }
            ?: AnnotationMapper.findMappedJavaAnnotation(fqName, annotationOwner, context)
    }

    /**
     * Not empty while a JavaDoc deprecation exists, because iterator can still yield the mapped
     * deprecated annotation without any raw annotation.
     */
    override fun isEmpty(): Boolean =
        annotationOwner.annotations.isEmpty()
                && !annotationOwner.isDeprecatedInJavaDoc

    override fun iterator(): Iterator<AnnotationInfo> {
        return annotationOwner.annotations.asSequence()
            .map(annotationCache)
            .plus(
                AnnotationMapper.findMappedJavaAnnotation(
                    DescriptorSourceKind.DeprecatedSourceKind.deprecated,
                    annotationOwner,
                    context
                ))
            .filterNotNull()
            .iterator()
    }
}
