/*
 * Gives a filtered view of another Annotations set that keeps only annotations whose fully
 * qualified name passes a predicate. Name lookups and iteration both apply the predicate before
 * reading the delegate, and the secondary constructor sets invertResult to false.
 */
package unnamed

internal class FilteredAnnotations(
    private val delegate: Annotations,
    private val invertResult: Boolean,
    private val fqNameFilter: UnaryCallback<FqName, Boolean>
) : Annotations {
    constructor(
        delegate: Annotations,
        fqNameFilter: UnaryCallback<FqName, Boolean>
    ) : this(delegate, false, fqNameFilter)

    /**
     * An annotation with no fqName never matches, so iteration and isEmpty skip it.
     */
    fun matchesFilter(annotation: AnnotationInfo): Boolean {
        val fqName: FqName? = annotation.fqName
        return fqName != null && fqNameFilter.invoke(fqName)
    }

    override fun isEmpty(): Boolean {
        var result: Boolean = !delegate.any { matchesFilter(it) }
        // When invertResult is set, isEmpty returns true as soon as any annotation matches.
        if (invertResult) result = !result
        return result
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        // The filter runs first, so a rejected name is reported absent without asking the
        // delegate.
        return if (fqNameFilter.invoke(fqName)) delegate.hasAnnotation(fqName) else false
    }

    override fun findAnnotation(fqName: FqName): AnnotationInfo? {
        return if (fqNameFilter.invoke(fqName)) delegate.findAnnotation(fqName) else null
    }

    override fun iterator(): Iterator<AnnotationInfo> {
        return delegate.filter { matchesFilter(it) }.iterator()
    }
}
