/*
 * Checks whether a type, lowered if flexible, has a non-null supertype, using a checker state
 * where stub types match anything and error types do not.
 */
package unnamed

object SubtypeChecker {

    fun isSubtypeOfAny(type: SimpleType2): Boolean {
        val context = ClassicTypeSystemContext.newTypeCheckerState(
            errorTypesEqualToAnything = false,
            stubTypesEqualToAnything = true
        )

        return TypeSubtypingChecker.hasNotNullSupertype(
            context,
            type.lowerIfFlexible(),
            TypeCheckerState.SupertypePolicy.LowerIfFlexible
        )
    }
}
