/*
 * Marks a type that exposes an Annotations value through a read-only property.
 */
package unnamed

interface Annotated {
    val annotations: Annotations
}
