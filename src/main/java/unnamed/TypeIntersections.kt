/*
 * Intersects a list of simple types. Each input is reduced to its lower form. An error input makes
 * the result an error type, and a dynamic input is returned at once. If any input was flexible,
 * the result is flexible, spanning the intersections of lower and upper forms.
 */
package unnamed

public fun intersectTypes(types: List<SimpleType2>): SimpleType2 {
    when (types.size) {
        // Empty input throws IllegalStateException through error; a single type is returned
        // unchanged.
        0 -> error("Expected some types")
        1 -> return types.single()
    }
    var isResultNullable = false
    var someTypeIsFlexible = false
    val inputTypesConverted = types.map {
        // Set when any input is an error type; it then selects the error result.
        isResultNullable = isResultNullable || isError(it)
        when (it) {
            is AbstractSimpleType -> it
            is AbbreviatedType -> when {
                // Returns from the whole function, skipping the remaining inputs and the checks
                // below.
                it.isDynamic() -> return it
                else -> {
                    someTypeIsFlexible = true
                    it.lowerBound
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    return when {
        isResultNullable -> ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
        !someTypeIsFlexible -> IntersectionTypes.intersectTypes(inputTypesConverted)
        else -> {
            // Maps the original inputs, not the converted list, so flexible ones contribute their
            // upper side.
            val transformedTypes = types.map { it.upperIfFlexible()}
            FlexibleTypeFactory.flexibleType(IntersectionTypes.intersectTypes(inputTypesConverted), IntersectionTypes.intersectTypes(transformedTypes) )
        }
    }
}
