package unnamed

/**
 * A hook to find and fix possible loops in type constructor supertypes during supertypes
 * construction.
 */
interface SupertypeLoopChecker {
    /**
     * Finds loops in given [superTypes] using [neighbors] function and returns
     * the collection of [superTypes] where all detected possible loops are disconnected.
     * Detected loops are reported to [reportLoop].
     */
    fun findLoopsInSupertypesAndDisconnect(
            currentTypeConstructor: TypeConstructor,
            superTypes: Collection<KotlinType>,
            neighbors: Function1<TypeConstructor, Iterable<KotlinType>>,
            reportLoop: Function1<KotlinType, Unit>
    ): Collection<KotlinType>

    /** Performs no loop check and returns [superTypes] as is. */
    object Default : SupertypeLoopChecker {
        // neighbors and reportLoop are never called, so no loop is ever reported and cycles pass
        // through unchanged.
        override fun findLoopsInSupertypesAndDisconnect(
                currentTypeConstructor: TypeConstructor,
                superTypes: Collection<KotlinType>,
                neighbors: Function1<TypeConstructor, Iterable<KotlinType>>,
                reportLoop: Function1<KotlinType, Unit>
        ): Collection<KotlinType> {
            return superTypes
        }
    }
}
