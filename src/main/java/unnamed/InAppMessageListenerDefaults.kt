/*
 * Supplies fallback behavior for each in-app message listener callback, taking the listener as the
 * first argument and never using it. Display goes ahead at once, the pressed and click-handled
 * queries answer false, and the view-open, view-close and dismiss hooks do nothing.
 */
package unnamed

import android.view.View

object InAppMessageListenerDefaults {
    fun beforeInAppMessageDisplayed(listener: InAppMessageEventListener, inAppMessage: InAppMessage2): DisplayOption {
        // Returns DISPLAY_NOW whatever the message is, so this default never holds a message back.
        return DisplayOption.DISPLAY_NOW
    }

    fun onInAppMessageButtonClicked(listener: InAppMessageEventListener, inAppMessage: InAppMessage2, button: InAppMessageButton, clickHandler: MessageClickHandler?): Boolean {
        // Ends by throwing SilentException, so no Boolean reaches the caller; the display-failure
        // handler below does the same.
        return throw SilentException
    }

    fun onInAppMessageDisplayFailed(listener: InAppMessageEventListener, inAppMessage: InAppMessage2, clickHandler: MessageClickHandler?): Boolean {
        return throw SilentException
    }

    fun onInAppMessageDismissed(listener: InAppMessageEventListener, inAppMessage: InAppMessage2) {}

    fun afterInAppMessageViewOpened(listener: InAppMessageEventListener, inAppMessageView: View, inAppMessage: InAppMessage2) {}

    fun afterInAppMessageViewClosed(listener: InAppMessageEventListener, inAppMessageView: View, inAppMessage: InAppMessage2) {}

    fun beforeInAppMessageViewOpened(listener: InAppMessageEventListener, inAppMessageView: View, inAppMessage: InAppMessage2) {}

    fun onInAppMessageButtonPressed(listener: InAppMessageEventListener, inAppMessage: InAppMessage2, button: InAppMessageButton): Boolean {
        return false
    }

    fun onInAppMessageClickHandled(listener: InAppMessageEventListener, inAppMessage: InAppMessage2): Boolean {
        return false
    }

    fun onInAppMessageViewDismissed(listener: InAppMessageEventListener, inAppMessage: InAppMessage2) {}
}
