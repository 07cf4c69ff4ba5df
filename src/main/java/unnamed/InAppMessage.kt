/*
 * Declares an in-app message contract covering display styling, text, timing, orientation,
 * dismissal, click behaviour and asset prefetch data, plus Boolean-returning hooks that log
 * impressions, clicks, button clicks and display failures.
 */
package unnamed

import android.net.Uri

interface InAppMessage : BaseInAppMessage {
    
    public override val messageType: MessageType
    public override var cropType: CropType
    public override var icon: String?
    public override var iconColor: Int
    public override var iconBackgroundColor: Int
    public override var backgroundColor: Int
    public override var messageTextColor: Int
    public override var message: String?
    public override var messageTextAlign: Alignment
    public override var durationInMilliseconds: Int
    public override var openUriInWebView: Boolean
    public override var orientation: Orientation
    public override var dismissType: DismissType
    public override val uri: Uri?
    public override var extras: MutableMap<String, String>

    /**
     * Along with logButtonClick, this is the only member without override, so it is introduced
     * here rather than taken from BaseInAppMessage.
     */
    public var localAssetsDirectoryUrl: String?
    public override var localPrefetchedAssetPaths: MutableMap<String?, String?>?
    public override val remoteAssetPathsForPrefetch: MutableList<String?>?
    public override var expirationTimestamp: Long

    public override var animateIn: Boolean
    public override var animateOut: Boolean

    public override val isControl: Boolean

    public override fun forJsonPut(): Any
    public override fun getClickAction(): NavigationTarget
    /**
     * This overload also takes a Uri, which the one-argument overload below leaves out.
     */
    public override fun setClickBehavior(action: NavigationTarget, uri: Uri?)
    public override fun setClickBehavior(action: NavigationTarget)
    public override fun logImpression(): Boolean
    public override fun logClick(): Boolean
    /**
     * Unlike logClick, this logs a click for a specific button, identified by a nullable id.
     */
    public fun logButtonClick(buttonId: String?): Boolean
    public override fun logDisplayFailure(failure: DisplayFailure): Boolean
    public override fun onAfterClosed()
}
