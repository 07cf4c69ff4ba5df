/*
 * Provides a base RecyclerView holder that passes video playback calls on to its video view,
 * tracks whether it sits in a sticky container, and sends or queues reacting and impression logs
 * built from its logData and the bridge callback. Construction inflates a layout or takes a given
 * view, stores the ViewProperty, then turns on debug overlays according to preference flags.
 * Subclasses supply getVideoView and setData. Each video call is forwarded only when that view
 * also implements VideoPlayerCallback; otherwise it does nothing. setIndexInfo must be called with
 * a non-null value before getIndexInfo is used.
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
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCStickyHelper
import com.minolio.feature.abcmm.presentation.abcmm.view.SCStickyLayout

abstract class BaseVideoViewHolder2 : RecyclerView.ViewHolder, VideoPlayerCallback, SCStickyHelper.StickyHolder {

    private val debugLogs = HolderNameLabeler()
    /**
     * Receives a lambda that reads logData when it runs, so it sees the holder's current value
     * rather than the value at construction.
     */
    private val reactingLog = LogPreviewer { logData }
    private val advertiseLog = AdBadgeDecorator { advAdvertiseItem }
    /**
     * Lazy so that property is first read after the constructor body has assigned it, since
     * property initializers run before that body.
     */
    private val displayMall by lazy { property.bridgeCallback.displayMall }

    var iReacting: IReacting? = null

    var logData: ReactingLogData? = null
        set(value) {
            field = value
        }

    /**
     * Only setAdvertiseItem writes this, and the AdBadgeDecorator lambda reads the current value
     * through it.
     */
    internal var advAdvertiseItem: AdvertiseItem? = null
        private set

    fun setAdvertiseItem(advertiseItem: AdvertiseItem?) {
        advAdvertiseItem = advertiseItem
    }

    private var indexInfo: ScHolderInfo.IndexInfo? = null
    /**
     * Changed only by the sticky container callbacks below.
     */
    internal var stickyAttached: Boolean = false

    /**
     * With this default of null, every video callback does nothing and getVideoData returns null
     * until a subclass supplies a view.
     */
    override fun getVideoView(): View? = null

    /**
     * Final so that subclasses supply data only by overriding getVideoView.
     */
    final override fun getVideoData(): VideoItemConfig? =
        (getVideoView() as? VideoPlayerCallback)?.getVideoData()


    override val stickyLayout: SCStickyLayout?
        get() = null

    @get:Px
    override val stickyOffset: Int
        get() = 0

    /**
     * Inflates with attachToRoot false because RecyclerView attaches holder views itself.
     */
    constructor (parent: ViewGroup, @LayoutRes layoutRes: Int, property: ViewProperty) : this(
        view =
        LayoutInflater.from(parent.context).inflate(
            layoutRes, parent, false
        ), property = property
    )

    /**
     * Assigns the property declared below, which has no initializer, then turns on the debug
     * overlays.
     */
    constructor (view: View, property: ViewProperty) : super(view) {
        this.property = property
        initLogHelpers()
    }

    val property: ViewProperty

    /**
     * Throws IllegalArgumentException if setIndexInfo was never called or was last given null.
     */
    fun getIndexInfo(): ScHolderInfo.IndexInfo = requireNotNull(indexInfo)

    fun setIndexInfo(indexInfo: ScHolderInfo.IndexInfo?) {
        this.indexInfo = indexInfo
    }

    fun isStickyAttached(): Boolean = stickyAttached

    open fun onAttachedToWindow() {
    }

    open fun onDetachedFromWindow() {
    }

    abstract fun setData(holderInfo: ScHolderInfo, position: Int)


    /**
     * Overrides must call super or stickyAttached stops matching the real container state.
     */
    @CallSuper
    override fun onAttachedToStickyContainer() {
        stickyAttached = true
    }

    @CallSuper
    override fun onDetachedFromStickyContainer() {
        stickyAttached = false
    }

    @CallSuper
    override fun onPauseVideo() {
        (getVideoView() as? VideoPlayerCallback)?.onPauseVideo()
    }

    @CallSuper
    override fun onStopVideo() {
        (getVideoView() as? VideoPlayerCallback)?.onStopVideo()
    }

    @CallSuper
    override fun onPlayVideo(videoData: VideoItemConfig?) {
        (getVideoView() as? VideoPlayerCallback)?.onPlayVideo(videoData)
    }

    @CallSuper
    override fun onSeek(videoData: VideoItemConfig?) {
        (getVideoView() as? VideoPlayerCallback)?.onSeek(videoData)
    }


    /** 노출 로그를 큐에 넣는다.*/
    fun enqueueImpression() {
        // Impressions are queued through bridgeCallback rather than sent at once.
        ReactingLogger.enqueueImpression(property.bridgeCallback, logData)
    }

    /** 반응 로그를 날린다.*/
    fun sendReactingNew(
        tareaDtlCd: String,
        vararg unitTextInfos: UnitTextInfo
    ) {
        // Each send overload fills any depth it lacks with an empty string and volatileInfo with
        // null before calling ReactingLogger.sendReacting.
        ReactingLogger.sendReacting(tareaDtlCd, logData, null, "", "", *unitTextInfos)
    }

    fun sendReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        vararg unitTextInfos: UnitTextInfo
    ) {
        ReactingLogger.sendReacting(tareaDtlCd, logData, null, depth3, "", *unitTextInfos)
    }

    fun sendReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        depth4: String? = "",
        vararg unitTextInfos: UnitTextInfo
    ) {
        ReactingLogger.sendReacting(tareaDtlCd, logData, null, depth3, depth4, *unitTextInfos)
    }

    fun sendReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        depth4: String? = "",
        volatileInfo: TrackingParams? = null,
        vararg unitTextInfos: UnitTextInfo
    ) {
        ReactingLogger.sendReacting(tareaDtlCd, logData, volatileInfo, depth3, depth4, *unitTextInfos)
    }

    /** 반응 로그를 큐에 넣는다.*/
    fun enqueueReactingNew(
        tareaDtlCd: String, depth3: String? = "", depth4: String? = "",
        vararg unitTextInfos: UnitTextInfo
    ) {
        // Unlike the send overloads, the enqueue variants also pass bridgeCallback to
        // ReactingLogger.
        ReactingLogger.enqueueReacting(property.bridgeCallback, tareaDtlCd, logData, null, depth3, depth4, *unitTextInfos)
    }

    fun enqueueReactingNew(
        tareaDtlCd: String, depth3: String? = "", depth4: String? = "", volatileInfo: TrackingParams? = null,
        vararg unitTextInfos: UnitTextInfo
    ) {
        ReactingLogger.enqueueReacting(property.bridgeCallback, tareaDtlCd, logData, volatileInfo, depth3, depth4, *unitTextInfos)
    }

    /** 이전 반응코드기준 로그를 날린다.*/
    fun sendReactingOld(
        depth3: String?,
        depth4: String? = "",
        param: ReactingParam? = null
    ) {
        // Both depths are null when iReacting has not been set, and they are passed on as null.
        val reactingDepth1 = iReacting?.getReactingDepth1()
        val reactingDepth2 = iReacting?.getReactingDepth2()
        // When the caller passes no param, a default ReactingParam is built from the current
        // mall's siteNo.
        ReactingLogger.sendReactingOld(
            reactingDepth1,
            reactingDepth2,
            depth3,
            depth4,
            param ?: ReactingParam(property.bridgeCallback.displayMall.siteNo)
        )
    }

    private fun initLogHelpers() {
        // Each flag is checked on its own, and isDebugClientUnit alone is enough to turn on both
        // log previews.
        if (AppPreferences2.isShowViewHolderName()) debugLogs.setShowViewHolderName(holder = this)
        if (AppPreferences2.isShowingUnitData()) debugLogs.setShowUnitData(holder = this)
        if (ReactingConfig.isShowNewReactingLog() || AppSettings.isDebugClientUnit()) reactingLog.showLogPreview(holder = this)
        if (ReactingConfig.isShowAdvertiseTrackingLog() || AppSettings.isDebugClientUnit()) advertiseLog.showLogPreview(holder = this)
    }

    /**
     * JvmOverloads lets Java callers leave out customProperty.
     */
    class ViewProperty @JvmOverloads constructor(
        val bridgeCallback: BridgeCallback,
        val videoListener: VideoEventListener,
        var customProperty: CustomProperty? = null
    )

    /**
     * Abstract base for values stored in ViewProperty.customProperty.
     */
    abstract class CustomProperty
}
