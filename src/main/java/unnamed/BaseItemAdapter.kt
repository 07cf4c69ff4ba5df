/*
 * Keeps a list of ListItem2 rows and answers per-position questions from it: span, view type,
 * sticky flag, section key and prefetch item. When a position is out of range, the answer falls
 * back to a default. Subclasses supply only onBindVHolder. The final onBindViewHolder first wires
 * reacting and advertise data into the holder and sends an impression, then calls onBindVHolder,
 * then applies the row's span config. Attaching to a RecyclerView hooks up the sticky and endless
 * helpers, and the endless helper is given the sticky one. Detaching unhooks both helpers before
 * the superclass call.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalEndlessHelper
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalStickyHelper

abstract class BaseItemAdapter<VH : RecyclerView.ViewHolder>(_mall: DisplayMall?) : RecyclerView.Adapter<VH>(),
    PrefetchCandidateProvider,
    GlobalStickyHelper.StickableProvider,
    GlobalEndlessHelper.SectionKeyProvider {

    var bridgeCallback: BridgeCallback? = null
    var videoEventListener: VideoEventListener? = null

    val displayMall: DisplayMall

    init {
        // When no mall is passed, the top display mall is used, so displayMall is never null.
        displayMall = _mall ?: DisplayMallProvider.getTopDisplayMall()
    }

    var baseItemList: ArrayList<ListItem2> = ArrayList()

    private val impressionTracker = ImpressionManager()

    /**
     * The helper is lazy, so the lifecycle is read on first access. It is null if bridgeCallback
     * or its lifecycle owner is unset at that moment.
     */
    val stickyHelper: GlobalStickyHelper by lazy { GlobalStickyHelper(bridgeCallback?.getViewLifecycleOwner()?.lifecycle
    ) }
    private val endlessHelper: GlobalEndlessHelper by lazy { GlobalEndlessHelper(bridgeCallback?.getViewLifecycleOwner()?.lifecycle
    ) }

    override fun getItemCount(): Int = baseItemList.size

    abstract fun onBindVHolder(holder: VH, position: Int)

    fun getBaseItemPosition(baseItem: ListItem2) = baseItemList.indexOf(baseItem)

    fun getItemSpanCount(position: Int): Int {
        return baseItemList.safeGet(position)?.spanCount ?: SpanItemConfig.UniversalSpanA().spanSize
    }

    fun getItemSpanItem(position: Int): SpanItemConfig {
        return baseItemList.safeGet(position)?.spanItem ?: SpanItemConfig.UniversalSpanA()
    }

    override fun getItemViewType(position: Int): Int {
        baseItemList.safeGet(position)?.let {
            // Only rows that carry the TAG_VIEW_TYPE key use their own viewType. All other rows
            // get the superclass default.
            return if (it.containsKey("TAG_VIEW_TYPE")) {
                it.viewType
            } else super.getItemViewType(position)
        }
        return super.getItemViewType(position)
    }

    override fun getPrefetchCandidateItem(position: Int): Any? {
        return baseItemList.safeGet(position)?.item
    }

    override fun getSectionKey(position: Int): Int? {
        return baseItemList.safeGet(position)?.index
    }

    fun getSpanItem(position: Int): SpanItemConfig? {
        return baseItemList.safeGet(position)?.spanItem
    }

    /**
     * Header дЅбьаД ьЌгвХђ(Sticky)
     * @param position targetPosition
     */
    override fun isStickableHolder(position: Int): Boolean {
        return baseItemList.safeGet(position)?.isSticky ?: false
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        stickyHelper.attachToRecyclerView(recyclerView, this)
        endlessHelper.attachToRecyclerView(recyclerView, this, stickyHelper)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        baseItemList.safeGet(position)?.apply {
            // BaseAdViewHolder is checked first, so a holder of that type always takes the first
            // branch.
            if (holder is BaseAdViewHolder) {
                holder.iReacting = iReacting
                AdvertiseViewHolderBinder.onBindViewHolder(holder, logData, advertise)
            } else if (holder is AbstractReactingViewHolder) {
                holder.iReacting = iReacting
                AdvertiseViewHolderBinder.onBindViewHolder(holder, logData, advertise)
            }

            // No impression is sent while bridgeCallback is unset.
            bridgeCallback?.let { bridge ->
                impressionTracker.sendBaseItemImpression(this, bridge)
            }
        }
        onBindVHolder(holder, position)
        if (holder is UniversalConfigurable) {
            baseItemList[position].spanItem?.let {
                holder.onUniversalConfiguration(it)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        stickyHelper.detachFromRecyclerView(recyclerView)
        endlessHelper.detachFromRecyclerView(recyclerView)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
