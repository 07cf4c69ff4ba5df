/*
 * An annotation argument exposing a ClassIdName name and an untyped value.
 */
package unnamed

interface NamedValueItem : AnnotationArgument2 {
    override val name: ClassIdName?

    val value: Any?
}
