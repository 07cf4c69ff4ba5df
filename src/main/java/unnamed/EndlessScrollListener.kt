/*
 * Scroll listener that calls onLoadMore once per request, when the list is attached and near its
 * bottom; a request stays pending until a vertical scroll or a posted recheck finds the condition
 * met.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {
    abstract fun onLoadMore()

    private var loadPending = false

    fun requestLoadMore(recyclerView: RecyclerView) {
        loadPending = true
        checkLoadMore(recyclerView)
    }

    fun checkLoadMore(rv: RecyclerView) {
        // loads more once the remaining scroll range is within four visible heights
        if (rv.isAttachedToWindow && loadPending) {
            // Example: range 5000, offset 1000 and extent 800 leave 3200, which is within 4 × 800,
            // so loading fires and the pending flag clears.
            if (rv.computeVerticalScrollRange() - (rv.computeVerticalScrollOffset() + rv.computeVerticalScrollExtent())
                <= rv.computeVerticalScrollExtent() * 4
            ) {
                loadPending = false
                onLoadMore()
            }
        }
    }

    final override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        if (dy != 0) checkLoadMore(rv)
    }

    fun reset() {
        loadPending = false
    }

    fun setDataChanged(recyclerView: RecyclerView) {
        recyclerView.post { requestLoadMore(recyclerView) }
    }

    companion object
}
