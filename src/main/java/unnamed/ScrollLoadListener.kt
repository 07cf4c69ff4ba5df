/*
 * Scroll listener that asks for the next page once new data has been announced and fewer than four
 * screen heights remain below the viewport. setDataChanged arms the check and runs it at once.
 * onLoadMore fires at most once per arming, and reset disarms it.
 */
package unnamed

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

abstract class ScrollLoadListener : RecyclerView.OnScrollListener() {
    private var dataChanged = false

    private val tempRect = Rect()

    final override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        if (!rv.isAttachedToWindow) return

        if (dataChanged) {
            // Remaining scrollable distance below the visible area
            val viewHeight = rv.computeVerticalScrollRange() -
                    (rv.computeVerticalScrollOffset() + rv.computeVerticalScrollExtent())
            // Example: range 10000, offset 5500 and extent 1000 leave 3500 below, which is under
            // 4000, so the listener disarms and loads.
            if (viewHeight < rv.computeVerticalScrollExtent() * 4) {
                dataChanged = false
                onLoadMore()
            }
        }
    }

    abstract fun onLoadMore()

    fun reset() {
        dataChanged = false
    }

    fun setDataChanged(recyclerView: RecyclerView) {
        dataChanged = true
        onScrolled(recyclerView, 0, 0)
    }

    companion object
}
