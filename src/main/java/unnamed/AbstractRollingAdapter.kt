/*
 * Keeps the real items in dataList and maps each pager position to a real index with
 * getRealPosition before calling the typed hooks that subclasses override. The mapping depends on
 * the pager in pagerReference. When it reports infinite scroll, the count is multiplied and
 * positions wrap with a modulo; otherwise positions pass through unchanged. setData replaces the
 * list, notifies the adapter and sends the pager back to item 0.
 */
package unnamed

import androidx.annotation.CallSuper
import com.minolio.feature.abcmm.presentation.view.rvp.SCRollingViewPager
import java.lang.ref.WeakReference

/**
 * Rolling banner adapter of SCRollingViewPager, as InfiniteRollingAdapter is RollingViewPager's:
 * with the pager's infinite scroll on it exposes the real items many times over and maps every
 * pager position back onto the real list.
 */
abstract class AbstractRollingAdapter<VH : BaseAdViewHolder, DATA>(bridgeCallback: BridgeCallback? = null, logData: ReactingLogData? = null) :
    AdvertiseRecyclerAdapter<VH>(bridgeCallback, logData) {
    var reacting: IReacting? = null

    /**
     * Held weakly so the adapter does not keep the pager alive; once it is cleared, behaviour
     * reverts to finite mode.
     */
    var pagerReference: WeakReference<SCRollingViewPager>? = null
    protected val dataList = arrayListOf<DATA?>()

    fun getRealItemCount(): Int = dataList.size

    fun getRealPosition(position: Int): Int {
        return when {
            // For example, 3 items at pager position 7 give 7 % 3 = 1; an empty list makes
            // getItemCount 0, so no position reaches this modulo.
            pagerReference?.get()?.useInfiniteScroll == true -> position % dataList.size
            else -> position
        }
    }

    final override fun getItemCount(): Int {
        return when {
            // With 3 items the pager sees 300000 positions, the same 3 items repeated 100000
            // times.
            pagerReference?.get()?.useInfiniteScroll == true -> dataList.size * 100000
            else -> dataList.size
        }
    }

    final override fun getItemId(position: Int): Long {
        val realPosition = getRealPosition(position)
        // Subclass hooks always get the real index, never the pager position.
        return getItemId(dataList.safeGet(realPosition), realPosition)
    }

    open fun getItemId(data: DATA?, position: Int): Long {
        return -1L
    }

    final override fun getItemViewType(position: Int): Int {
        val realPosition = getRealPosition(position)
        return getItemViewType(dataList.safeGet(realPosition), realPosition)
    }

    open fun getItemViewType(data: DATA?, position: Int): Int {
        return 0
    }

    final override fun onBindHolder(holder: VH, position: Int) {
        val realPosition = getRealPosition(position)
        onBindViewHolder(holder, dataList.safeGet(realPosition), realPosition)
    }

    protected abstract fun onBindViewHolder(holder: VH, data: DATA?, position: Int)

    @CallSuper
    open fun setData(dataList: ArrayList<DATA?>, iReacting: IReacting?, isRangeChange: Boolean = false) {
        reacting = iReacting
        // Items are copied into this adapter's own list, so later changes to the caller's list do
        // not reach it.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        if (isRangeChange) {
            this.notifyItemRangeChangedAll()
        } else {
            notifyDataSetChanged()
        }

        // After new data the pager starts again at the first item.
        pagerReference?.get()?.setCurrentItem(0, false)
    }

    fun setReference(pager: SCRollingViewPager) {
        // Replaces any earlier pager; until this is first called, every position is used as is.
        pagerReference = WeakReference(pager)
    }

    /**
     * Takes a real index, not a virtual pager position.
     */
    open fun getCurrentItemData(position: Int): DATA? {
        return dataList.safeGet(position)
    }
}
