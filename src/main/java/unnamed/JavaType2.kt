/*
 * Base for reflection-backed Java types, where equality and hash depend only on the wrapped
 * java.lang.reflect.Type. A factory picks the wrapper by the kind of Type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

sealed class JavaType : JavaAnnotationOwner {
    abstract val reflectType: Type

    abstract override val annotations: Collection<JavaAnnotation>

    abstract override val isDeprecatedInJavaDoc: Boolean

    override fun findAnnotation(fqName: FqName) = super.findAnnotation(fqName)

    override fun equals(other: Any?) = other is JavaType && reflectType == other.reflectType

    override fun hashCode() = reflectType.hashCode()

    override fun toString() = "${javaClass.name}: $reflectType"

    companion object Factory {
        /**
         * Primitive classes map to ReflectJavaClass, generic arrays and array classes to
         * ReflectJavaArrayType, and wildcards to ReflectJavaWildcardType. Every other Type maps to
         * ReflectJavaType.
         */
        fun create(type: Type): JavaType = when {
            type is Class<*> && type.isPrimitive -> ReflectJavaClass(type)
            type is GenericArrayType || (type is Class<*> && type.isArray) ->
                ReflectJavaArrayType(type)
            type is WildcardType -> ReflectJavaWildcardType(type)
            else -> ReflectJavaType(type)
        }
    }
}
