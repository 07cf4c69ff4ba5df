/*
 * Gives RecyclerView holders shared plumbing for section indexing, tracking-log sends and video
 * callbacks. At construction it reads debug preferences once and may attach a holder-name overlay,
 * a unit-data overlay and a log preview that reads logData whenever it needs it. Callers must pass
 * a SectionIndex to setIndexInfo before section or requiredIndexInfo is read, and should set
 * iReacting and logData before sending, since every send reads them at call time. Video callbacks
 * go to getVideoView only when it is a VideoPlayerCallback, and the base returns null, so they do
 * nothing until a subclass supplies a view.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ViewHolder 의 기본 구현을 제공하는 추상 클래스
 */
abstract class ViewHolderBase(view: View, val property: AbstractReactingViewHolder.HolderProperty) : RecyclerView.ViewHolder(view), VideoPlayerCallback {
    /**
     * Supplies depth1 and depth2 for sendReactingOld; when it is null, both go out as null.
     */
    var iReacting: IReacting? = null
    private var indexInfo: SectionIndex? = null
    var adapterTag: SparseArray<Any?>? = null

    /**
     * Reads through requiredIndexInfo, so it throws IllegalArgumentException until setIndexInfo
     * has been called.
     */
    val section: Enum<*>? get() = requiredIndexInfo.sectionKey
    val displayMall get() = mall
    var logData: ReactingLogData? = null
    /**
     * Lazy, so the mall is read from the bridge callback once, on the first access of displayMall,
     * and later changes there are not seen here.
     */
    private val mall: DisplayMall by lazy { property.bridgeCallback.displayMall }
    override fun getVideoView(): View? = null

    /**
     * Declared before the init block because property initializers and init run in textual order;
     * if they were moved below it, these would still be null when init uses them.
     */
    private val viewHolderLogger = ViewHolderDebugOverlay()
    /**
     * The lambda reads logData each time it runs, so values assigned after construction reach the
     * preview.
     */
    private val logPreview = LogPreviewer({ logData })

    init {
        if (AppPreferences2.isShowViewHolderName()) {
            viewHolderLogger.setShowViewHolderName(this)
        }

        if (AppPreferences2.isShowingUnitData()) {
            viewHolderLogger.setShowUnitData(this)
        }

        if (ReactingConfig.isShowNewReactingLog()) {
            logPreview.showLogPreview(this)
        }
    }

    /**
     * 설정된 [SectionIndex] 를 반환함. 설정되지 않았다면 예외를 던짐.
     */
    val requiredIndexInfo: SectionIndex get() = requireNotNull(indexInfo)

    open fun onAttachedToWindow() {}

    open fun onDetachedFromWindow() {}

    fun enqueueImpression() {
        ReactingLogger.enqueueImpression(property.bridgeCallback, logData)
    }

    /**
     * [ReactingLogger.sendReactingOld] 로 전송함.
     * 핸들 속성인 경우 displayMall 이 없으면 전송하지 않음.
     */
    fun sendReactingOld(depth3: String?, depth4: String? = "") {
        // For handle holders, a parameter carrying the handle model's itemId is built here, and
        // nothing is sent when displayMall is null. Other holders pass null, so the three-argument
        // overload builds a parameter from the site number alone.
        if (property.customProperty is HandleViewHolder.HandleProperty<*, *>) {
            val siteMall = property.bridgeCallback.displayMall ?: return
            val reactingParam = ReactingParam.Builder(siteMall.siteNo)
                .toParam().apply {
                    itemId =
                        (property.customProperty as HandleViewHolder.HandleProperty<*, *>).handle.model?.state?.itemId
                }
            sendReactingOld(depth3, depth4, reactingParam)
        } else {
            sendReactingOld(depth3, depth4, null)
        }
    }

    /**
     * [ReactingLogger.sendReactingOld] 로 전송함.
     */
    fun sendReactingOld(
        depth3: String?,
        depth4: String? = "",
        param: ReactingParam? = null
    ) {
        // A caller-given param wins; otherwise one is made from displayMall.siteNo.
        ReactingLogger.sendReactingOld(
            iReacting?.reactingDepth1,
            iReacting?.reactingDepth2,
            depth3,
            depth4,
            param
                ?: ReactingParam(property.bridgeCallback.displayMall.siteNo)
        )
    }

    /**
     * [ReactingLogger.sendReacting] 로 전송함.
     */
    fun sendReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        depth4: String? = "",
        vararg unitTextInfos: UnitTextInfo,
    ) {
        ReactingLogger.sendReacting(tareaDtlCd, logData, null, depth3, depth4, *unitTextInfos)
    }

    /**
     * [ReactingLogger.sendReacting] 로 전송함.
     */
    fun sendReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        depth4: String? = "",
        volatileInfo: TrackingParams? = null,
        vararg unitTextInfos: UnitTextInfo,
    ) {
        ReactingLogger.sendReacting(
            tareaDtlCd,
            logData,
            volatileInfo,
            depth3,
            depth4,
            *unitTextInfos
        )
    }

    /**
     * [ReactingLogger.sendReacting] 로 전송함.
     */
    fun sendReactingNew(tareaDtlCd: String, vararg unitTextInfos: UnitTextInfo) {
        // Both depths go out as empty strings and volatileInfo as null, matching the depth3/depth4
        // overload called with its defaults.
        ReactingLogger.sendReacting(tareaDtlCd, logData, null, "", "", *unitTextInfos)
    }

    /**
     * [ReactingLogger.sendReacting] 로 전송함.
     */
    fun sendReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        vararg unitTextInfos: UnitTextInfo,
    ) {
        ReactingLogger.sendReacting(tareaDtlCd, logData, null, depth3, "", *unitTextInfos)
    }

    /**
     * [ReactingLogger.sendReacting] 로 전송함.
     */
    fun sendReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        brazeLogData: BrazeLogData?,
    ) {
        ReactingLogger.sendReacting(
            tareaDtlCd,
            logData,
            null,
            depth3,
            "",
            brazeLogData = brazeLogData
        )
    }

    /**
     * [ReactingLogger.sendReacting] 로 전송함.
     */
    fun sendReactingNew(
        tareaDtlCd: String,
        volatileInfo: TrackingParams?,
        vararg unitTextInfos: UnitTextInfo
    ) {
        ReactingLogger.sendReacting(
            tareaDtlCd,
            logData,
            volatileInfo,
            "",
            "",
            *unitTextInfos
        )
    }

    /**
     * [ReactingLogger.enqueueReacting] 로 전송함.
     */
    fun enqueueReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        depth4: String? = "",
        vararg unitTextInfos: UnitTextInfo,
    ) {
        // Unlike the sendReactingNew overloads, the enqueue paths also hand over the bridge
        // callback.
        ReactingLogger.enqueueReacting(
            property.bridgeCallback,
            tareaDtlCd,
            logData,
            null,
            depth3 = depth3,
            depth4 = depth4,
            unitTextInfos = *unitTextInfos,
        )
    }

    /**
     * [ReactingLogger.enqueueReacting] 로 전송함.
     */
    fun enqueueReactingNew(
        tareaDtlCd: String,
        depth3: String? = "",
        depth4: String? = "",
        volatileInfo: TrackingParams? = null,
        vararg unitTextInfos: UnitTextInfo,
    ) {
        ReactingLogger.enqueueReacting(
            property.bridgeCallback,
            tareaDtlCd,
            logData,
            volatileInfo,
            depth3 = depth3,
            depth4 = depth4,
            unitTextInfos = *unitTextInfos,
        )
    }

    /**
     * 해당 ViewHolder 의 섹션명, 뷰명을 보여줌 (디버그 용도)
     */
    fun setShowSectionViewName(sectionNm: String?, viewNm: String?) {
        // Re-checks the preference, so the overlay text is only updated while holder names are
        // shown.
        if (AppPreferences2.isShowViewHolderName()) {
            viewHolderLogger.setShowViewHolderName(this, sectionNm, viewNm)
        }
    }

    /**
     * Null when no tag array is set or the key is absent.
     */
    fun getAdapterTag(key: Int): Any? = adapterTag?.get(key)

    fun setIndexInfo(indexInfo: SectionIndex) {
        this.indexInfo = indexInfo
    }

    abstract fun setData(data: Any?, position: Int)

    companion object {
        const val NO_KEY = -1
    }

    /**
     * videoView 가 [VideoPlayerCallback] 인 경우에만 해당 뷰에 위임함.
     */
    override fun getVideoData(): VideoItemConfig? {
        return (videoView as? VideoPlayerCallback)?.getVideoData()
    }

    /**
     * CallSuper makes lint flag overrides that skip this call, which would stop the forwarding to
     * the video view.
     */
    @CallSuper
    override fun onPauseVideo() {
        (videoView as? VideoPlayerCallback)?.onPauseVideo()
    }

    @CallSuper
    override fun onPlayVideo(videoData: VideoItemConfig?) {
        (videoView as? VideoPlayerCallback)?.onPlayVideo(videoData)
    }

    @CallSuper
    override fun onSeek(videoData: VideoItemConfig?) {
        (videoView as? VideoPlayerCallback)?.onSeek(videoData)
    }

    @CallSuper
    override fun onStopVideo() {
        (videoView as? VideoPlayerCallback)?.onStopVideo()
    }

    /**
     * Completion and errors are not forwarded to the video view but reported through
     * VideoEventHelper with this holder.
     */
    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.reportCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.reportError(this, videoItemConfig)
    }
}
