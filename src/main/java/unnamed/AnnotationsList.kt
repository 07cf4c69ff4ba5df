/*
 * Wraps a list of AnnotationInfo as Annotations and hands emptiness checks, iteration and toString
 * straight to that list.
 */
package unnamed

class AnnotationsList(
    private val annotations: List<AnnotationInfo>
): Annotations {

    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationInfo> = annotations.iterator()

    override fun toString(): String = annotations.toString()
}
