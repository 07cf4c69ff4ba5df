/*
 * Lets a RollingViewPager scroll endlessly by reporting a very large item count and folding each
 * adapter position back onto the real list with a modulo. The pager is held weakly and attached
 * through setReference. Its useInfiniteScroll flag decides both the count and the position
 * mapping. Subclasses bind items, and may supply ids and view types, through overloads that
 * receive the item and its real position. setData replaces the list, notifies the adapter, and
 * then moves the pager back to item 0.
 */
package unnamed

import androidx.annotation.CallSuper
import com.minolio.base.presentation.common.widget.avp.RollingViewPager
import java.lang.ref.WeakReference

abstract class InfiniteRollingAdapter<VH : BaseAdViewHolder, DATA>(bridgeCallback: BridgeCallback? = null, logData: ReactingLogData? = null): AdvertiseRecyclerAdapter<VH>(bridgeCallback, logData) {
    var reacting: IReacting? = null
    /**
     * Held weakly so the adapter does not keep the pager alive; once the reference is cleared,
     * every infinite-scroll check reads as false.
     */
    var pagerReference: WeakReference<RollingViewPager>? = null
    protected val dataList = arrayListOf<DATA?>()

    fun getRealItemCount(): Int = dataList.size

    fun getRealPosition(position: Int): Int {
        return when {
            // With infinite scroll on and 3 items, adapter position 7 maps to 7 % 3 = 1; otherwise
            // the position is used as it is.
            pagerReference?.get()?.useInfiniteScroll == true -> position % dataList.size
            else -> position
        }
    }

    final override fun getItemCount(): Int {
        // 무한 스크롤일 때는 실제 아이템 수의 100000배를 노출
        return when {
            // With 3 items this reports 300000 positions, and getRealPosition folds each of them
            // back into the range 0 to 2.
            pagerReference?.get()?.useInfiniteScroll == true -> dataList.size * 100000
            else -> dataList.size
        }
    }

    final override fun getItemId(position: Int): Long {
        val realPosition = getRealPosition(position)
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
        this.dataList.clear()
        this.dataList.addAll(dataList)
        when {
            isRangeChange.not() -> {
                notifyDataSetChanged()
            }
            else -> {
                this.notifyItemRangeChangedAll()
            }
        }

        // 데이터 변경 후 현재 위치를 0으로 초기화
        pagerReference?.get()?.setCurrentItem(0, false)
    }

    fun setReference(pager: RollingViewPager) {
        pagerReference = WeakReference(pager)
    }

    open fun getCurrentItemData(position: Int): DATA? {
        return dataList.safeGet(position)
    }
}
