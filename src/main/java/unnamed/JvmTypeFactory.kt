package unnamed

/**
 * Builds JVM types of type T from primitives, internal names or strings, boxes them, and renders
 * them as strings.
 */
interface JvmTypeFactory<T : Any> {
    fun getJavaLangClassType(): T

    fun boxType(type: T): T

    fun createFromString(representation: String): T

    fun createPrimitiveType(type: JvmPrimitiveType): T

    fun createObjectType(internalName: String): T

    fun toString(type: T): String
}
