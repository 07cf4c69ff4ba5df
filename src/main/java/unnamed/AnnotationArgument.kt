/*
 * Builds an annotation argument from a raw value, picking the subclass by the value's runtime
 * kind: an enum entry, an annotation, an array or a class literal, with any other value kept as a
 * constant.
 */
package unnamed

public sealed class AnnotationArgument(override val name: ClassIdName?) : AnnotationArgument2 {

    public companion object Factory {
        fun create(value: Any, name: ClassIdName?): AnnotationArgument {
            return when {
                isEnumClassOrSpecializedEnumEntryClass(value.javaClass) -> {
                    EnumEntryValue3(name, value as Enum<*>)
                }
                value is Annotation -> AnnotationInstanceArgument(name, value)
                value is Array<*> -> ValueArrayElements(name, value)
                value is Class<*> -> {
                    ClassLiteralType(name, value)
                }
                else -> ConstantValue(name, value)
            }
        }
    }
}
