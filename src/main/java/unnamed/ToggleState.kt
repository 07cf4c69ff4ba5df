/*
 * Models an on/off value as two singleton objects, so when-expressions over it can be exhaustive.
 */
package unnamed

sealed class ToggleState {
    object On : ToggleState()
    object Off : ToggleState()
}
