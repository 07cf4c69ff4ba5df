/*
 * Swaps the annotations stored in an Attributes2 set and turns Annotations into default attributes
 * through AnnotationToAttributesConverter.
 */
package unnamed

fun Attributes2.replaceAnnotations(newAnnotations: Annotations): Attributes2 {
    if (getAnnotations(this) === newAnnotations) return this

    var newBase = this
    getAnnotationsAttribute(this)?.let { newBase = newBase.remove(it) ?: newBase }

    return when {
        // Empty new annotations add no entry back.
        !newAnnotations.iterator().hasNext() && newAnnotations.isEmpty() -> newBase
        else -> newBase + AnnotationsKey(newAnnotations)
    }
}

fun Annotations.toDefaultAttributes(): Attributes2 = AnnotationToAttributesConverter.toAttributes(this)
