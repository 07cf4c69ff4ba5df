/*
 * Toggle states: edit mode and activation, each carrying its own on/off flag.
 */
package unnamed

sealed class ToggleState2 {
    class EditModeState(val isEditMode: Boolean) : ToggleState2()

    class ActivatedState(val isActivated: Boolean) : ToggleState2()
}
