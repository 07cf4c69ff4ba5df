/*
 * Marks a screen as loaded or empty; because the type is sealed, a when over it can be exhaustive.
 */
package unnamed

sealed class ScreenState {
    object LoadedState: ScreenState()
    object EmptyState: ScreenState()
}
