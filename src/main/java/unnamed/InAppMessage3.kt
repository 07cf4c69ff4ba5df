/*
 * Describes an in-app message that adds a header, header styling, a list of buttons, a
 * close-button colour, a frame colour and an image style to the base InAppMessage contract. Most
 * members re-declare the base getters and setters unchanged. Logging calls return a Boolean, and
 * click behaviour can be set with or without a Uri.
 */
package unnamed

import android.net.Uri

interface InAppMessage3 : InAppMessage {

    fun getHeader(): String?
    fun setHeader(header: String?)

    fun getHeaderTextColor(): Int
    fun setHeaderTextColor(headerTextColor: Int)

    /**
     * The getter's type is non-null while the setter accepts null, so an implementation must still
     * return some alignment after null is set.
     */
    fun getHeaderTextAlign(): Alignment
    fun setHeaderTextAlign(headerTextAlign: Alignment?)

    /**
     * The setter takes a read-only List while the getter returns a MutableList or null.
     */
    fun getMessageButtons(): MutableList<InAppMessageButton>?
    fun setMessageButtons(messageButtons: List<InAppMessageButton>?)

    override fun setClickBehavior(clickBehavior: NavigationTarget)
    /**
     * Overload that also carries a Uri, which may be null.
     */
    override fun setClickBehavior(clickBehavior: NavigationTarget, uri: Uri?)

    /**
     * Logs clicks on one button, separately from the message-wide logClick below.
     */
    fun logButtonClick(messageButton: InAppMessageButton): Boolean

    override fun logClick(): Boolean

    override fun getAnimateIn(): Boolean
    override fun setAnimateIn(animateIn: Boolean)

    override fun getAnimateOut(): Boolean
    override fun setAnimateOut(animateOut: Boolean)

    override fun getDurationInMilliseconds(): Int
    override fun setDurationInMilliseconds(durationInMilliseconds: Int)

    override fun getLocalPrefetchedAssetPaths(): Map<String, String>?
    override fun setLocalPrefetchedAssetPaths(localPrefetchedAssetPaths: Map<String, String>?)

    override fun getRemoteAssetPathsForPrefetch(): List<String>?
    override fun logImpression(): Boolean
    override fun logDisplayFailure(errorCode: DisplayFailure): Boolean
    override fun onAfterClosed()
    override fun isControl(): Boolean

    override fun forJsonPut(): Any?

    override fun getMessageType(): SheetStyle
    override fun getMessageTextColor(): Int
    override fun setMessageTextColor(messageTextColor: Int)
    override fun getMessageTextAlign(): Alignment
    override fun setMessageTextAlign(messageTextAlign: Alignment?)
    override fun getExtras(): Map<String, String>?
    override fun setExtras(extras: Map<String, String>?)
    override fun getBackgroundColor(): Int
    override fun setBackgroundColor(backgroundColor: Int)
    override fun getIcon(): String?
    override fun setIcon(icon: String?)
    override fun getIconColor(): Int
    override fun setIconColor(iconColor: Int)
    override fun getIconBackgroundColor(): Int
    override fun setIconBackgroundColor(iconBackgroundColor: Int)
    override fun getCropType(): ImageScaleMode?
    override fun setCropType(cropType: ImageScaleMode?)
    override fun getOrientation(): Orientation?
    override fun setOrientation(orientation: Orientation?)
    /**
     * Reading may give null, but the setter accepts only a non-null type.
     */
    override fun getDismissType(): DismissType?
    override fun setDismissType(dismissType: DismissType)
    override fun getExpirationTimestamp(): Long
    override fun setExpirationTimestamp(expirationTimestamp: Long)
    override fun getClickAction(): NavigationTarget?

    override fun getMessage(): String?
    override fun setMessage(message: String?)
    override fun getUri(): Uri?
    override fun getOpenUriInWebView(): Boolean
    override fun setOpenUriInWebView(openUriInWebView: Boolean)

    fun getCloseButtonColor(): Int
    fun setCloseButtonColor(closeButtonColor: Int)
    /**
     * Frame colour is nullable, unlike the other colour members, which are plain Ints.
     */
    fun getFrameColor(): Int?
    fun setFrameColor(frameColor: Int?)

    /**
     * The only member declared as a property rather than as a getter and setter pair.
     */
    var imageStyle: DisplayPosition?
}
