/*
 * Presents several Annotations sources as one: lookups return the first match in delegate order,
 * checks pass if any delegate matches, and iteration lazily concatenates all delegates.
 */
package unnamed

class CompositeAnnotations(private val delegates: List<Annotations>) : Annotations {
    constructor(vararg delegates: Annotations) : this(delegates.toList())

    override fun findAnnotation(fqName: FqName): AnnotationInfo? =
        delegates.asSequence().mapNotNull { it.findAnnotation(fqName) }.firstOrNull()

    override fun hasAnnotation(fqName: FqName): Boolean = delegates.asSequence().any { it.hasAnnotation(fqName) }

    override fun isEmpty(): Boolean = delegates.all { it.isEmpty() }

    override fun iterator(): Iterator<AnnotationInfo> =
        delegates.asSequence().flatMap { it.asSequence() }.iterator()
}
