/*
 * Wraps raw values as annotation arguments, building a new list on each read; a null value throws.
 */
package unnamed

internal class ValueArrayElements(name: ClassIdName?, private val values: Array<Any?>) :
    AnnotationArgument(name), ElementGroup {

    override val elements: List<AnnotationArgument>
        get() = values.map { create(it!!, null) }
}
