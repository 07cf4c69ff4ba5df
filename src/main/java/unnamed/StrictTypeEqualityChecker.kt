/*
 * Decides whether two Kotlin type markers are structurally identical through a TypeSystemContext,
 * with no subtyping. Simple types must agree on argument count, nullable mark, definitely-not-null
 * form and type constructor. Each non-star argument must then agree on variance and type, compared
 * recursively. Flexible types match only when both their lower and upper bounds match.
 */
package unnamed

object StrictTypeEqualityChecker {

    fun areTypesEqual(typeCheckerContext: TypeSystemContext, type1: SimpleTypeMarker, type2: SimpleTypeMarker): Boolean = with(typeCheckerContext) {
        val argumentsCount = type1.argumentsCount()
        if (argumentsCount != type2.argumentsCount())
            return false

        if (type1.isMarkedNullable() != type2.isMarkedNullable())
            return false

        if ((type1.asDefinitelyNotNullType() == null) != (type2.asDefinitelyNotNullType() == null))
            return false

        if (!areEqualTypeConstructors(type1.typeConstructor(), type2.typeConstructor()))
            return false

        // This is a fast path only; when it returns false, the loop below still compares each
        // argument.
        if (type1.identicalArguments(type2)) return true

        repeat(argumentsCount) { index ->
            val arg1 = type1.getArgument(index)
            val arg2 = type2.getArgument(index)
            if (arg1.isStarProjection() != arg2.isStarProjection()) {
                return false
            }

            // A star projection has no type or variance, so two stars count as equal without
            // further checks.
            if (!arg1.isStarProjection()) {
                if (arg1.getVariance() != arg2.getVariance()) return false

                if (!areTypesEqualOrFlexible(arg1.getType(), arg2.getType())) return false
            }
        }

        return true
    }

    fun strictEqualTypes(context: TypeSystemContext, a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean = with(context) {
        return areTypesEqualOrFlexible(a, b)
    }

    private fun TypeSystemContext.areTypesEqualOrFlexible(a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
        if (a === b) return true

        val simpleA = a.asSimpleType()
        val simpleB = b.asSimpleType()
        if (simpleA != null && simpleB != null) {
            return areTypesEqual(this, simpleA, simpleB)
        }

        val flexibleA = a.asFlexibleType()
        val flexibleB = b.asFlexibleType()

        if (flexibleA != null && flexibleB != null) {
            return areTypesEqual(this, flexibleA.lowerBound(), flexibleB.lowerBound()) &&
                    areTypesEqual(this, flexibleA.upperBound(), flexibleB.upperBound())
        }

        // This is reached when one type is simple and the other flexible, so, for example, String
        // never equals String!.
        return false
    }
}
