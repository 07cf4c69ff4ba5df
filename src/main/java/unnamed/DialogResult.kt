/*
 * Sealed set of three singleton outcomes: Confirm, Skip, Dismiss.
 */
package unnamed

sealed class DialogResult {
    object Confirm : DialogResult()
    object Skip : DialogResult()
    object Dismiss : DialogResult()
}
