/*
 * Closed set of three stateless singleton states carrying no data.
 */
package unnamed

sealed class FloatingState {
    object Shown : FloatingState()
    object Hidden : FloatingState()
    object Idle : FloatingState()
}
