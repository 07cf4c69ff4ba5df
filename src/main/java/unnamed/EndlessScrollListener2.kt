/*
 * Scroll listener that calls onLoadMore once each time it is armed. loadMore or setDataChanged
 * sets loadingMore. Vertical scrolls then recheck until the content left below the viewport is
 * within four viewport heights.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener2: RecyclerView.OnScrollListener() {
	/**
	 * 추가 데이터 요청 여부
	 */
	var loadingMore: Boolean = false
	
	// region OnScrollListener
	final override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(rv, dx, dy)
		if (dy != 0) checkLoadMore(rv)
	}
	// endregion

	fun loadMore(rv: RecyclerView) {
		loadingMore = true
		checkLoadMore(rv)
	}
	
	fun setDataChanged(recyclerView: RecyclerView) {
		recyclerView.post { loadMore(recyclerView) }
	}
	
	private fun checkLoadMore(rv: RecyclerView) {
		if (!rv.isAttachedToWindow || !loadingMore) return
		
		val totalItemCount = rv.computeVerticalScrollRange()
		// Example: range 10000, offset 5500 and extent 1000 leave 3500 below, which is under 4000,
		// so loading fires.
		val extent = rv.computeVerticalScrollOffset() + rv.computeVerticalScrollExtent()
		// 요청한 추가 데이터 아직 원하는 시점까지 도달하지 못함
		if (totalItemCount - extent > rv.computeVerticalScrollExtent() * 4) return
		
		// 다음 추가 데이터 요청
		loadingMore = false
		onLoadMore()
	}
	
	abstract fun onLoadMore()
	
	fun reset() {
		loadingMore = false
	}
	
	companion object {
	
	}
}
