/*
 * Sealed set of three singleton states: loading, closed, opened.
 */
package unnamed

sealed class ScreenState3 {
    object LoadingState : ScreenState3()
    object ClosedState : ScreenState3()
    object OpenedState : ScreenState3()
}
