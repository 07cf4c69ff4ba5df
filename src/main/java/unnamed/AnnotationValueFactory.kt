/*
 * Converts raw Kotlin values into typed constant holders: primitives, strings and null map to
 * single holders, and the eight primitive array types map to an ExpressionList.
 * createConstantValue picks the holder by runtime type and passes primitive arrays to
 * createPrimitiveArrayValue, which calls createConstantValue again for each element. The list's
 * Kotlin type is resolved later from a ModuleDescriptor's built-ins, while createArrayValue wraps
 * holders the caller has already converted under a fixed type.
 */
package unnamed

internal object AnnotationValueFactory {
    fun createPrimitiveArrayValue(value: List<*>, componentType: PrimitiveType): ExpressionList {
        val valuesList = ArrayList<ValueHolder2<*>>()
        // Elements that convert to null are dropped, so the result can be shorter than the input;
        // a null element is kept because it becomes NullableNothingValue.
        value.toList().forEach {
            val constantValue = createConstantValue(it)
            if (constantValue != null) {
                valuesList.add(constantValue)
            }
        }
        // The type is looked up per module when the lambda is called, not when the list is built.
        return ExpressionList(valuesList) { module: ModuleDescriptor ->
            module.builtIns
                .getPrimitiveArrayKotlinType(componentType)
        }
    }

    fun createArrayValue(value: List<ValueHolder2<*>>, type: KotlinType): ExpressionList {
        // The lambda ignores the module and always returns the given type.
        return ExpressionList(value) { type }
    }

    /**
     * 상수 값을 ValueHolder2로 변환하며, 지원하지 않는 유형이면 null을 반환
     */
    fun createConstantValue(value: Any?): ValueHolder2<*>? {
        return when (value) {
            is Byte -> ByteConstant(value)
            is Short -> ShortValue(value)
            is Int -> IntValue(value)
            is Long -> LongValue(value)
            is Char -> CharValue(value)
            is Float -> FloatConstantValue(value)
            is Double -> DoubleValue(value)
            is Boolean -> BooleanConstantValue(value)
            is String -> ConstantStringValue(value)
            is ByteArray -> createPrimitiveArrayValue(value.toList(), PrimitiveType.BYTE)
            is ShortArray -> createPrimitiveArrayValue(value.toList(), PrimitiveType.SHORT)
            is IntArray -> createPrimitiveArrayValue(value.toList(), PrimitiveType.INT)
            is LongArray -> createPrimitiveArrayValue(value.toList(), PrimitiveType.LONG)
            is CharArray -> createPrimitiveArrayValue(value.toList(), PrimitiveType.CHAR)
            is FloatArray -> createPrimitiveArrayValue(value.toList(), PrimitiveType.FLOAT)
            is DoubleArray -> createPrimitiveArrayValue(value.toList(), PrimitiveType.DOUBLE)
            is BooleanArray -> createPrimitiveArrayValue(value.toList(), PrimitiveType.BOOLEAN)
            // Only unmatched types return null; object arrays such as Array<*> fall to the else
            // branch.
            null -> NullableNothingValue()
            else -> null
        }
    }
}
