/*
 * Wraps another RecyclerView adapter and forwards each call it overrides to it, adding one step:
 * after creating a holder, it posts a pass that finds every RecyclerView, ViewPager and
 * HorizontalScrollView inside the holder's view tree and calls setOverScroll on it. Observer
 * registration, stable-id and restoration settings go straight to the wrapped adapter, so its
 * notify calls reach the RecyclerView without passing through this wrapper. Prefetch candidates
 * are also asked of the wrapped adapter when it provides them.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * 현재 RecyclerView 에 대해서만 Listener 를 달아주는데, 이로 인해 Nested 된 RecyclerView 들은 overScroll 이
 * 돌지 않는 경우가 있다. 이 어댑터를 적용하면 Nested 된 View 들은 모두 overScroll 이 돌도록 했다.
 * */
class OverScrollAdapter(
    val originAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PrefetchCandidateProvider {

    /**
     * Scans the tree as it is when the posted task runs, so scroll views added to the holder later
     * are not included; the list is cleared afterwards.
     */
    private fun applyOverScroll(who: OverScrollAdapter, holder: RecyclerView.ViewHolder) {
        val list: ArrayList<View> = ArrayList()
        who.collectScrollViews(list, holder.itemView)

        list.forEach { scrollView ->
            when (scrollView) {
                is RecyclerView -> {
                    scrollView.setOverScroll()
                }
                is ViewPager -> {
                    scrollView.setOverScroll()
                }
                is HorizontalScrollView -> {
                    scrollView.setOverScroll()
                }
            }
        }
        list.clear()
    }

    /**
     * Returns null when the wrapped adapter is not a PrefetchCandidateProvider.
     */
    override fun getPrefetchCandidateItem(position: Int): Any? {
        return (originAdapter as? PrefetchCandidateProvider)?.getPrefetchCandidateItem(position)
    }

    /**
     * Depth-first walk that adds a matching container before visiting its children, so a
     * RecyclerView nested inside another RecyclerView's item is found too; plain Views end the
     * walk because only ViewGroups are examined.
     */
    private fun collectScrollViews(list: ArrayList<View>, itemView: View) {

        // ViewGroup 인 경우에만 탐색 대상이다.
        if (itemView is ViewGroup) {
            when (itemView) {
                is RecyclerView,
                is ViewPager,
                is HorizontalScrollView -> {
                    list.add(itemView)
                }
            }

            for (i in 0 until itemView.childCount) {
                val child = itemView.getChildAt(i)
                collectScrollViews(list, child)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        originAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        originAdapter.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        originAdapter.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = originAdapter.onCreateViewHolder(parent, viewType)

        // Posted rather than run at once so the pass sees the holder's view after the current
        // message finishes; it runs once per created holder, not on each bind.
        holder.itemView.post {
            applyOverScroll(this, holder)
        }

        return holder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        originAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return originAdapter.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        originAdapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        originAdapter.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        originAdapter.onViewRecycled(holder)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        originAdapter.registerAdapterDataObserver(observer)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        originAdapter.setHasStableIds(hasStableIds)
    }

    override fun setStateRestorationPolicy(strategy: StateRestorationPolicy) {
        originAdapter.stateRestorationPolicy = strategy
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        originAdapter.unregisterAdapterDataObserver(observer)
    }

    override fun getItemCount(): Int {
        return originAdapter.itemCount
    }

    override fun getItemId(position: Int): Long {
        return originAdapter.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return originAdapter.getItemViewType(position)
    }
}
