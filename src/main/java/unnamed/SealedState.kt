package unnamed

/**
 * Each state is a singleton object, so match on it with is or ==.
 */
sealed class SealedState {
    object DefaultState : SealedState()
    object EmptyState : SealedState()
    object ErrorState : SealedState()

}
