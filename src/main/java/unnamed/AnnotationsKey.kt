/*
 * Wraps an Annotations value as a Combinable key whose equality and hash depend only on that
 * value. Adding merges two keys through composeAnnotations and treats a null summand as no change;
 * intersecting keeps this only when the two keys are equal.
 */
package unnamed

import kotlin.reflect.KClass

class AnnotationsKey(val annotations: Annotations) : Combinable<AnnotationsKey>() {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is AnnotationsKey -> other.annotations == annotations
            else -> false
        }
    }

    override fun hashCode(): Int {
        return annotations.hashCode()
    }

    override fun add(summand: AnnotationsKey?): AnnotationsKey =
        if (summand == null) this else AnnotationsKey(composeAnnotations(annotations, summand.annotations))

    override fun intersect(subtrahend: AnnotationsKey?) = if (subtrahend == this) this else null

    override val key: KClass<out AnnotationsKey>
        get() = AnnotationsKey::class
}
