/*
 * Merges two annotation sets, and wraps them in a composite only when both are non-empty.
 */
package unnamed

fun composeAnnotations(first: Annotations, second: Annotations): Annotations {
    return if (first.isEmpty()) {
        second
    } else if (second.isEmpty()) {
        first
    } else {
        CompositeAnnotations(first, second)
    }
}
