/*
 * Accepts const val types: non-null primitive or unsigned types, or String.
 */
package unnamed

fun KotlinType.canBeUsedForConstVal() =
    ((isPrimitiveType() || isUnsignedType()) && !isNullableType()) || isString()
