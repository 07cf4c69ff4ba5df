/*
 * Tracks a single search popup and opens or closes it from an anchor view. show either closes the
 * popup that is showing or builds a new one dropped down below the anchor, top-gravity aligned.
 * dismiss and onBackPressed both set the exit transition before closing, and neither does anything
 * if no popup is showing.
 */
package unnamed

import android.view.Gravity
import android.view.View
import androidx.core.widget.PopupWindowCompat

object PopupManager {
    private var currentPopup: SearchPopup? = null

    fun show(anchor: View, bridgeCallback: BridgeCallback?, onDismiss: () -> Unit) {
        // A second call while the popup is showing acts as a toggle and closes it instead of
        // opening another.
        if (currentPopup?.isShowing == true) {
            dismiss()
        } else {
            currentPopup = SearchPopup(
                anchor.context,
                bridgeCallback,
                onDismiss
            ).apply {
                PopupWindowCompat.showAsDropDown(
                    this,
                    anchor,
                    0,
                    0,
                    Gravity.TOP
                )
            }
        }
    }

    fun dismiss() {
        if (currentPopup?.isShowing == true) {
            currentPopup?.setExitTransition()
            currentPopup?.dismiss()
        }
    }

    /**
     * Returns true only when it handled the back press by closing a showing popup.
     */
    fun onBackPressed(): Boolean {
        return if (currentPopup?.isShowing == true) {
            currentPopup?.setExitTransition()
            currentPopup?.dismiss()
            true
        } else {
            false
        }
    }
}
