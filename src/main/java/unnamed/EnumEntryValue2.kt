/*
 * Annotation argument exposing a nullable enum class id and entry name.
 */
package unnamed

interface EnumEntryValue2 : AnnotationArgument2 {
    val enumClassId: ClassId?
    override val name: ClassIdName?
    val entryName: ClassIdName?
}
