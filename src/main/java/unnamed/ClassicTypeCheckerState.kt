/*
 * Builds a TypeCheckerState from the given flags and collaborators, filling in the classic type
 * system context and the default preparator and refiner, and always passing true as the third
 * flag.
 */
package unnamed

fun createClassicTypeCheckerState(
    errorTypesEqualToAnything: Boolean,
    stubTypesEqualToAnything: Boolean = true,
    typeSystemContext: TypeSystemContext = ClassicTypeSystemContext,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default,
): TypeCheckerState {
    return TypeCheckerState(
        errorTypesEqualToAnything,
        stubTypesEqualToAnything,
        true,
        typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner
    )
}
