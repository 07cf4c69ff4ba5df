/*
 * An annotation argument that carries a plain constant value.
 */
package unnamed

class ConstantValue(classId: ClassIdName?, override val value: Any) : AnnotationArgument(classId), NamedValueItem
