/*
 * Base RecyclerView adapter that, on every bind, attaches reacting log data to the holder, sends
 * an ad tracking log once per distinct ad item, and sizes the item view to a fixed content width.
 * All secondary constructors funnel into the primary one, wrapping the bridge callback and video
 * listener in one HolderProperty that each created AbstractReactingViewHolder shares. Binding and
 * creation are final here: items found in currentList go to DataObserver holders, and everything
 * else goes to the subclass's onBindHolder. An impression tracker follows the adapter as it
 * attaches to and detaches from a RecyclerView.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.advertise.AdvertiseItem

abstract class BaseAdAdapter<VH : RecyclerView.ViewHolder, DATA> @JvmOverloads constructor(
    var property: AbstractReactingViewHolder.HolderProperty,
    var logData: ReactingLogData? = null,
    var adData: AdvertiseItem? = null,
    var contentWidth: Int? = null,
) : RecyclerView.Adapter<VH>() {

    constructor(
        bridgeCallback: BridgeCallback,
        videoEventListener: VideoEventListener,
        logData: ReactingLogData? = null,
    ) : this(
        AbstractReactingViewHolder.HolderProperty(bridgeCallback, videoEventListener),
        logData,
    )

    constructor(
        bridgeCallback: BridgeCallback,
        videoEventListener: VideoEventListener,
        logData: ReactingLogData? = null,
        contentWidth: Int? = null,
    ) : this(
        AbstractReactingViewHolder.HolderProperty(bridgeCallback, videoEventListener),
        logData,
        contentWidth = contentWidth,
    )

    constructor(
        bridgeCallback: BridgeCallback,
        videoEventListener: VideoEventListener,
        customProperty: AbstractReactingViewHolder.CustomProperty? = null,
        logData: ReactingLogData? = null,
        contentWidth: Int? = null,
    ) : this(
        AbstractReactingViewHolder.HolderProperty(bridgeCallback, videoEventListener, customProperty),
        logData,
        contentWidth = contentWidth,
    )

    /**
     * This is the only secondary constructor that forwards adData; the others leave it null until
     * setLogAndAdData is called.
     */
    constructor(
        bridgeCallback: BridgeCallback,
        videoEventListener: VideoEventListener,
        customProperty: AbstractReactingViewHolder.CustomProperty? = null,
        logData: ReactingLogData? = null,
        adData: AdvertiseItem? = null,
        contentWidth: Int? = null
    ) : this(
        AbstractReactingViewHolder.HolderProperty(bridgeCallback, videoEventListener, customProperty),
        logData,
        adData,
        contentWidth,
    )

    /**
     * Looked up by position in onBindViewHolder; a position past its end sends binding to
     * onBindHolder.
     */
    abstract val currentList: List<DATA>

    /**
     * RecyclerView의 필드에 추가적으로 세팅하고자 하는 ReactingLogData가 있는 경우 사용합니다.
     * 1. Adapter가 생성된 시점에 파라미터로 전달
     * 2. 이 메소드 오버라이드
     */
    open fun getLogDataFor(holder: VH, position: Int): ReactingLogData? = logData

    open fun getAdItem(holder: VH, position: Int): AdvertiseItem? = adData

    /**
     * Both fields are replaced, even with null, and take effect on later binds through the default
     * getLogDataFor and getAdItem.
     */
    fun setLogAndAdData(holderInfo: HolderInfo) {
        this.logData = holderInfo.logData
        this.adData = holderInfo.advertiseItem
    }

    /**
     * Stable ids are enabled in init, and the id is just the position, so an item that moves to
     * another position gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    abstract fun onBindHolder(holder: VH, position: Int)

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Example: a contentWidth of 300 with 3 items sets the width to 300, while a single item fills
     * the parent; a null contentWidth leaves the view untouched.
     */
    fun applyContentWidth(itemView: View) {
        if (contentWidth == null) return

        // The cast requires the item view to already have layout params.
        val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = if (itemCount > 1) contentWidth!! else ViewGroup.LayoutParams.MATCH_PARENT
        itemView.layoutParams = layoutParams
    }

    /** 중복 전송 확인을 위한 키 */
    private val sentAdKeys = ArrayList<String>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        logAttacher.attachToRecyclerView(recyclerView)
    }

    /**
     * Each bind runs in a fixed order: log data, ad tracking, width, then data dispatch, so
     * holders have their log data and width before their content is set.
     */
    final override fun onBindViewHolder(holder: VH, position: Int) {
        val logData = getLogDataFor(holder, position)
        logData?.also {
            (holder as? BaseAdViewHolder)?.also { adViewHolder ->
                adViewHolder.iReacting = it.tarea_cd_old?.toIReacting()
            }
            // Runs only when log data is non-null, so a reused holder that is bound without log
            // data keeps what an earlier bind set.
            logAttacher.setLogDataToHolder(holder, it)
        }

        val adData = getAdItem(holder, position)
        adData?.also { adItem ->
            val adKey = adItem.toString()
            // Keys are the item's toString, so ads with equal string forms count as one; nothing
            // here removes keys, so each ad is sent at most once per adapter instance, even when
            // it scrolls back into view.
            if (!sentAdKeys.contains(adKey)) {
                sentAdKeys.add(adKey)
                ReactLogSender.getInstance().sendLog(AdvertiseTrackingTask(adItem))
            }
        }

        // Called on every bind, so the width follows the current itemCount once the list grows
        // past one item.
        applyContentWidth(holder.itemView)

        // onBindHolder runs when the position is out of range or the holder is not a
        // DataObserver; a DataObserver gets onDataChanged or onDataDuplicated instead.
        currentList.safeGet(position)?.let {
            if (holder is DataObserver<*>) {
                // The holder observes this adapter's item type.
                @Suppress("UNCHECKED_CAST")
                val observer = holder as DataObserver<DATA>
                if (ChangeChecker.isChanged(holder.itemView, it)) {
                    observer.onDataChanged(it, position)
                } else {
                    observer.onDataDuplicated(it, position)
                }
            } else null
        } ?: run {
            onBindHolder(holder, position)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = onCreateHolder(parent, viewType)

        // Because of this check order, a holder of both types receives only the property, not the
        // bridge callback directly.
        if (holder is AbstractReactingViewHolder) {
            holder.property = this.property
        } else if (holder is BaseAdViewHolder) {
            holder.setBridgeCallback(this.property.bridgeCallback)
        }

        return holder
    }

    /**
     * One tracker per adapter, attached in onAttachedToRecyclerView and detached in
     * onDetachedFromRecyclerView.
     */
    private val logAttacher: RecyclerImpressionTracker = RecyclerImpressionTracker()

    init {
        // Makes RecyclerView use the position-based ids from getItemId.
        setHasStableIds(true)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Detaches before calling super, the reverse of the attach order.
        logAttacher.detachFromRecyclerView(recyclerView)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
