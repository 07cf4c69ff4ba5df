package unnamed

import android.view.View

interface InAppMessageEventListener {
    /**
     * Runs before display, and the returned DisplayOption decides how the message is shown.
     */
    fun beforeInAppMessageDisplayed(inAppMessage: InAppMessage): DisplayOption

    /**
     * The before/after pairs run around the view opening and closing; afterInAppMessageViewClosed
     * receives no view.
     */
    fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: InAppMessage)
    fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: InAppMessage)
    fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: InAppMessage)
    /**
     * Called after the close finishes, by which time the view may already be gone.
     */
    fun afterInAppMessageViewClosed(inAppMessage: InAppMessage)

    /**
     * Called when an in-app message is dismissed.
     *
     * @param inAppMessage the [InAppMessage] that was dismissed.
     */
    fun onInAppMessageDismissed(inAppMessage: InAppMessage)

    /**
     * Called when the user clicks on a button belonging to an in-app message.
     *
     * @param inAppMessage The [InAppMessage] that this button belongs to.
     * @param button The [InAppMessageButton] that was clicked.
     * @return `true` if the click was handled.
     */
    fun onInAppMessageButtonClicked(inAppMessage: InAppMessage, button: InAppMessageButton): Boolean

    /**
     * Called when the user clicks on a button belonging to an in-app message. As
     * well as a boolean return value, you may optionally throw [SilentException].
     * @param inAppMessage The [InAppMessage] that this button belongs to.
     * @param button The [InAppMessageButton] that was clicked.
     * @param inAppMessageCloser The [InAppMessageCloser] which controls when an [InAppMessage] closes.
     * @return `true` if the click was handled.
     */
    @Throws(SilentException::class)
    fun onInAppMessageButtonClicked(inAppMessage: InAppMessage, button: InAppMessageButton, inAppMessageCloser: InAppMessageCloser?): Boolean

    /**
     * Called when the user clicks on an in-app message.
     *
     * @param inAppMessage the [InAppMessage] that was clicked
     * @return `true` if the click was handled.
     */
    fun onInAppMessageClicked(inAppMessage: InAppMessage): Boolean

    /**
     * Called when the user clicks on an in-app message. As
     * well as a boolean return value, you may optionally throw [SilentException].
     * @param inAppMessage the [InAppMessage] that was clicked
     * @param inAppMessageCloser the [InAppMessageCloser] which controls when an [InAppMessage] closes.
     * @return `true` if the click was handled.
     */
    @Throws(SilentException::class)
    fun onInAppMessageClicked(inAppMessage: InAppMessage, inAppMessageCloser: InAppMessageCloser?): Boolean
}
