/*
 * Exposes a live enum constant as an annotation argument that names the entry and its enum class.
 */
package unnamed

internal class EnumEntryValue3(name: ClassIdName?, private val value: Enum<*>) : AnnotationArgument(name, null), EnumEntryValue2 {
    override val entryName: ClassIdName?
        get() = ClassIdName.identifier(value.name)

    override val enumClassId: ClassId?
        get() {
            var enumClass: Class<*> = value.javaClass
            // A constant with its own body is an anonymous subclass that is not an enum itself, so
            // its enclosing enum class is used instead.
            if (!enumClass.isEnum) {
                enumClass = enumClass.enclosingClass
            }
            return enumClass.getClassId()
        }
}
