/*
 * Provides a base RecyclerView holder that ties a row's view to reaction logging, sticky-container
 * state and video playback. Subclasses bind rows through setData and may expose a video view; each
 * video callback checks whether that view itself implements VideoPlayerCallback and forwards to
 * it, otherwise doing nothing. Logging calls read logData at the moment they run, so it should be
 * assigned before impressions or reactions are sent. Debug overlays are attached once, during
 * construction, from the flags checked in setupDebugLogging.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalStickyHelper
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout

abstract class AbstractReactingViewHolder(view: View, property: HolderProperty):
    RecyclerView.ViewHolder(view),
    VideoPlayerCallback, GlobalStickyHelper.StickyCallback{

    var iReacting: IReacting? = null
    var logData: ReactingLogData? = null
    var advertiseItem: AdvertiseItem? = null

    // Throws if the index info has not been set yet.
    var indexInfo: HolderInfo.IndexInfo? = null
        get() = requireNotNull(field)

    protected val debugLogger = ViewHolderNameDecorator()
    /**
     * These helpers receive lambdas rather than values, so they see logData and advertiseItem as
     * they stand when invoked, not as they were when the holder was built.
     */
    protected val logPreviewHelper = LogPreviewer { logData }
    protected val advertiseLogHelper = AdBadgeDecorator { advertiseItem }

    class HolderProperty @JvmOverloads constructor(
        val bridgeCallback: BridgeCallback,
        val videoListener: VideoEventListener,
        val customProperty: CustomProperty? = null,
    )

    abstract class CustomProperty

    /**
     * Mutable, so a holder can be handed a new property later, but displayMall below keeps
     * whatever it read on first access.
     */
    var property = property

    val displayMall by lazy { this.property.bridgeCallback.displayMall }

    /**
     * Runs inside the base constructor, after the helper fields above exist but before any
     * subclass initializers, so setupDebugLogging must not depend on subclass state.
     */
    init {
        setupDebugLogging()
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView adds the view itself while the parent's
     * layout params still apply.
     */
    constructor(parent: ViewGroup, @LayoutRes layoutRes: Int, property: HolderProperty) :
        this(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false), property)

    abstract fun setData(holderInfo: HolderInfo, position: Int)

    /**
     * Only the two sticky callbacks below change this, so overriders must call super to keep it
     * accurate.
     */
    var attachedToSticky = false
        private set

    @CallSuper
    override fun onAttachedToStickyContainer() {
        attachedToSticky = true
    }

    @CallSuper
    override fun onDetachedFromStickyContainer() {
        attachedToSticky = false
    }

    open fun onAttachedToWindow() {}
    open fun onDetachedFromWindow() {}

    /*** Video ***/
    @Px
    override fun getStickyOffset(): Int = 0
    override fun getStickyLayout(): StickyLayout? = null

    override fun getVideoView(): View? = null

    /**
     * Returns null when there is no video view or when that view does not implement
     * VideoPlayerCallback.
     */
    override fun getVideoData(): VideoItemConfig? {
        return getVideoView()?.let {
            (it as? VideoPlayerCallback)?.getVideoData()
        }
    }

    /**
     * The seek, play, stop and pause callbacks all forward this way; overriders must call super or
     * the video view is not informed.
     */
    @CallSuper
    override fun onSeek(videoData: VideoItemConfig?) {
        getVideoView()?.let {
            (it as? VideoPlayerCallback)?.onSeek(videoData)
        }
    }

    @CallSuper
    override fun onPlayVideo(videoData: VideoItemConfig?) {
        getVideoView()?.let {
            (it as? VideoPlayerCallback)?.onPlayVideo(videoData)
        }
    }

    @CallSuper
    override fun onStopVideo() {
        getVideoView()?.let {
            (it as? VideoPlayerCallback)?.onStopVideo()
        }
    }

    @CallSuper
    override fun onPauseVideo() {
        getVideoView()?.let {
            (it as? VideoPlayerCallback)?.onPauseVideo()
        }
    }

    /*** new Reacting ***/
    fun setupDebugLogging() {
        // Each flag is checked on its own, so several overlays can be attached to the same holder.
        if (AppPreferences2.isShowViewHolderName()) {
            debugLogger.setShowViewHolderName(this)
        }

        if (AppPreferences2.isShowingUnitData()) {
            debugLogger.setShowUnitData(this)
        }

        // Either this config flag or client-unit debug mode enables the log preview; the ad
        // preview below uses the same pairing.
        if (ReactingConfig.isShowNewReactingLog() || AppSettings.isDebugClientUnit()) {
            logPreviewHelper.showLogPreview(this)
        }

        if(ReactingConfig.isShowAdvertiseTrackingLog() || AppSettings.isDebugClientUnit()) {
            advertiseLogHelper.showLogPreview(this)
        }
    }

    /**
     * Queues rather than sends, and like the enqueue overloads passes the bridge callback along;
     * the send overloads do not.
     */
    fun enqueueImpression() {
        ReactingLogger.enqueueImpression(property.bridgeCallback, logData)
    }

    fun enqueueReactingNew(tareaDtlCd: String, depth3: String? = "", depth4: String? = "", volatileInfo: TrackingParams? = null, vararg unitTextInfos: UnitTextInfo) {
        ReactingLogger.enqueueReacting(
            property.bridgeCallback, tareaDtlCd, logData, volatileInfo, depth3, depth4, *unitTextInfos
        )
    }

    fun sendReactingNew(tareaDtlCd: String, depth3: String? = "", depth4: String? = "", volatileInfo: TrackingParams? = null, vararg unitTextInfos: UnitTextInfo) {
        ReactingLogger.sendReacting(
            tareaDtlCd, logData, volatileInfo, depth3, depth4, *unitTextInfos
        )
    }

    /**
     * Same as the first enqueue overload with volatileInfo fixed to null.
     */
    fun enqueueReactingNew(tareaDtlCd: String, depth3: String? = "", depth4: String? = "", vararg unitTextInfos: UnitTextInfo) {
        ReactingLogger.enqueueReacting(
            property.bridgeCallback, tareaDtlCd, logData, null, depth3, depth4, *unitTextInfos
        )
    }

    fun sendReactingNew(tareaDtlCd: String, depth3: String? = "", depth4: String? = "", vararg unitTextInfos: UnitTextInfo) {
        ReactingLogger.sendReacting(
            tareaDtlCd, logData, null, depth3, depth4, *unitTextInfos
        )
    }

    /**
     * Shorter overloads fill any omitted depth with an empty string and volatileInfo with null.
     */
    fun sendReactingNew(tareaDtlCd: String, depth3: String? = "", vararg unitTextInfos: UnitTextInfo) {
        ReactingLogger.sendReacting(
            tareaDtlCd, logData, null, depth3, "", *unitTextInfos
        )
    }
    fun sendReactingNew(tareaDtlCd: String, vararg unitTextInfos: UnitTextInfo) {
        ReactingLogger.sendReacting(
            tareaDtlCd, logData, null, "", "", *unitTextInfos
        )
    }

    /**
     * Depth1 and depth2 come from iReacting and are null while it is unset; with no param, a
     * ReactingParam built from the current display mall's site number is used.
     */
    fun sendReactingOld(depth3: String?, depth4: String? = "", param: ReactingParam? = null) {
        ReactingLogger.sendReactingOld(
            iReacting?.reactingDepth1, iReacting?.reactingDepth2, depth3, depth4, param
                ?: ReactingParam(property.bridgeCallback.displayMall.siteNo)
        )
    }
}
