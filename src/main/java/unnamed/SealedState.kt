package unnamed

import java.io.Serializable

/**
 * Each state is a singleton object, so match on it with is or ==; readResolve keeps a
 * deserialized state the same singleton.
 */
sealed class SealedState : Serializable {
    object DefaultState : SealedState() { private fun readResolve(): Any = DefaultState }
    object EmptyState : SealedState() { private fun readResolve(): Any = EmptyState }
    object ErrorState : SealedState() { private fun readResolve(): Any = ErrorState }

}
