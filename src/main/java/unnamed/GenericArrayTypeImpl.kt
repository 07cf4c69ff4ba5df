/*
 * Reflection GenericArrayType wrapping a component type. Its type name is the element's rendered
 * name plus "[]". Equality accepts any GenericArrayType with an equal component type, and hashCode
 * uses only that component type to stay consistent.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(val elementType: Type) : GenericArrayType, TypeNameProvider {
    override fun getGenericComponentType(): Type = elementType
    override fun getTypeName(): String = "${typeToString(elementType)}[]"
    override fun equals(other: Any?): Boolean = when (other) {
        is GenericArrayType -> genericComponentType == other.genericComponentType
        else -> false
    }
    override fun hashCode(): Int = genericComponentType.hashCode()
    override fun toString(): String = typeName
}
