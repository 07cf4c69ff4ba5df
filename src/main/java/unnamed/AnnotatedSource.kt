/*
 * Declares an Annotated type that must supply its own annotations.
 */
package unnamed

interface AnnotatedSource: Annotated {

    override val annotations: Annotations
}
