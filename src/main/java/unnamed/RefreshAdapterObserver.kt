/*
 * Observes a fragment's RecyclerView adapter and toggles the refresh layout after every data
 * event, reading the current network state through a lambda on each call.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment

/**
 * 특정 Fragment내 RecyclerView의 Data변동을 수신하는 Observer
 */
class RefreshAdapterObserver(
    private val networkState: () -> ScreenState?,
    private val adapter: RecyclerView.Adapter<*>,
    private val helper: GlobalRefreshHelper,
    private val fragment: AbstractGlobalFragment
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        // The refresh layout is kept only when the state is EmptyState and the adapter has zero
        // items; any items, or any other state, removes it.
        if (networkState() is ScreenState.EmptyState) {
            if (adapter.itemCount == 0) {
                helper.inflateRefreshView(fragment) {
                    fragment.refreshData()
                }
            } else {
                helper.removeRefreshView(fragment)
            }
        } else {
            helper.removeRefreshView(fragment)
        }
    }

    /**
     * Every range event runs the same full check as onChanged.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onChanged()
    }
}
