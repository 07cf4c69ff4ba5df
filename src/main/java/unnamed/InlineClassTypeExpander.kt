/*
 * Replaces an inline class type with the type it is represented by, recursing through nested
 * inline classes and through type parameters' representative upper bounds. One visited set is
 * shared by the whole recursion, so reaching any type constructor a second time returns null; this
 * stops cycles. Each level then rebuilds nullability from the original type and the expanded
 * result.
 */
package unnamed

/**
 * Expands an inline class type to the type that represents it, or returns null when it cannot be expanded.
 */
fun TypeSystemContext.computeExpandedTypeForInlineClass(inlineClassType: KotlinTypeRef): KotlinTypeRef? =
    expandInlineClassType(inlineClassType, HashSet())

private fun TypeSystemContext.expandInlineClassType(
    kotlinType: KotlinTypeRef, visitedClasses: HashSet<TypeConstructorRef>
): KotlinTypeRef? {
    val typeConstructor = typeConstructor(kotlinType)
    // HashSet.add returns false for a constructor already seen on this expansion, which ends the
    // recursion with null.
    if (!visitedClasses.add(typeConstructor)) return null

    val typeParameterClassifier = getTypeParameterClassifier(typeConstructor)
    if (typeParameterClassifier != null) {
        // A type parameter expands through its representative upper bound, keeping the nullability of the original type.
        val representativeUpperBound = getRepresentativeUpperBound(typeParameterClassifier)
        val subType = expandInlineClassType(representativeUpperBound, visitedClasses) ?: return null

        val isUpperBoundInlineOrPrimitive =
            isInlineClass(typeConstructor(representativeUpperBound)) || (representativeUpperBound is MarkerInterface && isPrimitiveType(
                representativeUpperBound
            ))
        return when {
            // For a nullable type parameter whose bound expands to a primitive, the nullable bound
            // itself is returned instead. For example, T? with bound Int gives Int?.
            subType is MarkerInterface && isPrimitiveType(subType) && isNullableType(kotlinType) && isUpperBoundInlineOrPrimitive -> makeNullable(
                representativeUpperBound
            )
            !isNullableType(subType) && isMarkedNullable(kotlinType) -> makeNullable(subType)
            else -> subType
        }
    } else {
        // Base case: a type that is neither a type parameter nor an inline class is returned
        // unchanged.
        if (!isInlineClass(typeConstructor)) return kotlinType

        val underlyingTypeRef = getUnsubstitutedUnderlyingType(kotlinType) ?: return null
        val expandedUnderlyingType = expandInlineClassType(underlyingTypeRef, visitedClasses) ?: return null

        // A nullable inline class stays as it is when its expanded underlying type is already
        // nullable or is primitive. Otherwise the underlying type is made nullable; for example, a
        // nullable inline class over String becomes String?.
        return when {
            !isNullableType(kotlinType) -> expandedUnderlyingType
            isNullableType(expandedUnderlyingType) -> kotlinType
            expandedUnderlyingType is MarkerInterface && isPrimitiveType(expandedUnderlyingType) -> kotlinType
            else -> makeNullable(expandedUnderlyingType)
        }
    }
}
