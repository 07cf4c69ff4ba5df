/*
 * Makes a container take the focus itself, so that no child input field gets it first.
 */
package unnamed

import android.view.ViewGroup

/**
 * Keeps a container from handing focus to its first focusable child (an input field) on its own:
 * the container takes the focus itself, before its descendants.
 */
object AutoFocusUtils {
    @JvmStatic
    fun clearAutoFocusIn(container: ViewGroup) {
        container.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        // Both focusable flags are set before requestFocus, which fails on a view that cannot take
        // focus in touch mode.
        container.isFocusable = true
        container.isFocusableInTouchMode = true
        container.requestFocus()
    }
}
