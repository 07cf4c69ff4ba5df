/*
 * Feeds a rolling pager from one item list and can repeat that list so the pager scrolls without
 * end. Every pager position passes through getRealPosition before data lookup, view type, id or
 * bind, so subclasses only see indices into currentData. Infinite mode needs setReference; setData
 * replaces the list, notifies, then moves the pager to item 0.
 */
package unnamed

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.tool.viewpager2.GlobalRollingViewPager
import java.lang.ref.WeakReference

internal abstract class BaseRollingAdapter<VH : RecyclerView.ViewHolder, DATA : Any>(
    bridgeCallback: BridgeCallback,
    videoEventListener: VideoEventListener,
    logData: ReactingLogData? = null
) : BaseAdAdapter<VH, DATA>(bridgeCallback, videoEventListener, logData) {

    /**
     * Held weakly so the adapter does not keep the pager alive; once it is cleared, counts and
     * positions act as non-infinite.
     */
    private var pagerReference: WeakReference<GlobalRollingViewPager>? = null

    var currentData: ArrayList<DATA> = arrayListOf()
        private set

    open fun getCurrentItemData(position: Int): DATA? = currentData.safeGet(position)

    override val currentList: List<DATA> get() = currentData

    fun getRealItemCount(): Int = currentData.size

    fun getRealPosition(position: Int): Int {
        val isInfinity = pagerReference?.get()?.useInfiniteScroll ?: false

        return when {
            !isInfinity -> position
            // Example: with three items, virtual position 7 maps to 7 % 3 = 1. With one item or
            // none, itemCount is not above 1, so the position passes through unchanged.
            itemCount > 1 -> position % currentData.size
            else -> position
        }
    }

    final override fun getItemCount(): Int {
        val isInfinity = pagerReference?.get()?.useInfiniteScroll ?: false

        return when {
            !isInfinity -> currentData.size
            // Repeats the list 100000 times; a single item is never repeated.
            currentData.size > 1 -> currentData.size * 100000
            else -> currentData.size
        }
    }

    /**
     * Ids come from the real index, so every repeat of an item shares one id.
     */
    final override fun getItemId(position: Int): Long = getRealPosition(position).toLong()

    final override fun getItemViewType(position: Int): Int {
        val realPosition = getRealPosition(position)
        return getItemViewType(currentData.safeGet(realPosition), realPosition)
    }

    open fun getItemViewType(data: DATA?, position: Int): Int = 0

    abstract fun onBindViewHolder(holder: VH, data: DATA?, position: Int)

    final override fun onBindHolder(holder: VH, position: Int) {
        // BaseAdAdapter.onBindViewHolder has already given the holder the adapter's log data.
        val realPosition = getRealPosition(position)
        onBindViewHolder(holder, currentData.safeGet(realPosition), position = realPosition)
    }

    @CallSuper
    open fun setData(dataList: ArrayList<DATA>, logData: ReactingLogData? = null, isRangeChange: Boolean = false) {
        this.logData = logData

        // The same list instance is refilled, not replaced.
        this.currentData.clear()
        this.currentData.addAll(dataList)

        if (isRangeChange.not()) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeChangedAll()
        }

        pagerReference?.get()?.setCurrentItem(0, false)
    }

    fun setReference(pager: GlobalRollingViewPager) {
        this.pagerReference = WeakReference(pager)
    }
}
