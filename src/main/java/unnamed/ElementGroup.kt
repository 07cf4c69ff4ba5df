/*
 * Annotation argument holding a list of nested arguments and an optional name.
 */
package unnamed

interface ElementGroup : AnnotationArgument2 {
	val elements: List<AnnotationArgument2>
	override val name: ClassIdName?
}
