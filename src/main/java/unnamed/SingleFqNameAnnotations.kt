/*
 * Annotations view matching exactly one fully qualified name: lookups find it, while iteration
 * yields nothing.
 */
package unnamed

class SingleFqNameAnnotations(
    private val fqNameToMatch: FqName,
) : Annotations {
    /**
     * Returns the shared MatchedAnnotation only when the name equals the stored one, otherwise
     * null.
     */
    override fun findAnnotation(fqName: FqName): MatchedAnnotation? = MatchedAnnotation.takeIf { fqName == fqNameToMatch }
    override fun iterator(): Iterator<AnnotationInfo> = emptyList<AnnotationInfo>().iterator()
    override fun isEmpty(): Boolean = false
}
