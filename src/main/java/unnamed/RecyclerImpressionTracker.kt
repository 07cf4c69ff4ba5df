/*
 * Enqueues impressions on view holders that are AbstractReactingViewHolder or BaseAdViewHolder.
 * After attachToRecyclerView registers it, a plain RecyclerView reports each child as it attaches
 * to the window. A RecyclerView whose direct parent is a ViewPager2 reports only the holder at the
 * selected page position. Both paths post the work so it runs on a later main-thread pass.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference

/**
 * RecyclerView 자식 뷰의 노출(impression)을 추적한다. ViewPager2 안에서는 페이지 선택 시점에 추적한다
 */
class RecyclerImpressionTracker : ViewPager2.OnPageChangeCallback(), RecyclerView.OnChildAttachStateChangeListener {
    /**
     * True when the attached RecyclerView's direct parent was a ViewPager2; then child attach
     * events are ignored and only page selection tracks impressions.
     */
    private var attachedToPager = false
    /**
     * Held weakly so this tracker does not keep the list alive; cleared on detach, after which
     * page selection does nothing.
     */
    private var recyclerView: WeakReference<RecyclerView>? = null

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    private fun trackViewImpression(view: View) {
        view.parent.let {
            val viewHolder = (it as? RecyclerView)?.getChildViewHolder(view)
            // BaseAdViewHolder is matched first; any other holder type is skipped.
            when (viewHolder) {
                is BaseAdViewHolder -> viewHolder.enqueueImpression()
                is AbstractReactingViewHolder -> viewHolder.enqueueImpression()
            }
        }
    }

    private fun trackPageImpression(recyclerView: RecyclerView, page: Int) {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(page)
        when (viewHolder) {
            is BaseAdViewHolder -> viewHolder.enqueueImpression()
            is AbstractReactingViewHolder -> viewHolder.enqueueImpression()
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = WeakReference(recyclerView)
        recyclerView.addOnChildAttachStateChangeListener(this)
        attachedToPager = (recyclerView.parent as? ViewPager2)?.also {
            it.registerOnPageChangeCallback(this)
        } != null
    }

    fun detachFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnChildAttachStateChangeListener(this)
        (recyclerView.parent as? ViewPager2)?.unregisterOnPageChangeCallback(this)
        this.recyclerView?.clear()
        this.recyclerView = null
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (!attachedToPager) {
            view.post { trackViewImpression(view) }
        }
    }

    override fun onPageSelected(position: Int) {
        recyclerView?.get()?.let {
            val recyclerView = it
            recyclerView.post { trackPageImpression(recyclerView, position) }
        }
    }

    /**
     * Other holder types are left unchanged.
     */
    fun setLogDataToHolder(holder: RecyclerView.ViewHolder, logData: ReactingLogData?) {
        when (holder) {
            is AbstractReactingViewHolder -> holder.logData = logData
            is BaseAdViewHolder -> holder.setLogData(logData)
            is BaseVideoViewHolder2 -> holder.logData = logData
        }
    }
}
