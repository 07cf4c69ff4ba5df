/*
 * Shows a horizontal, snapping list of filter units inside a parent list item. Each bind passes
 * data.unitList and this holder's logData to its own FilterUnitListAdapter. Pause and resume are
 * passed on to each attached child holder that is BannerBindable. Video errors and completion are
 * handed to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NestedListViewHolder(parent: ViewGroup, property: HolderProperty) : BaseVideoItemHolder<NestedListItemBinding, TesterZoneUiData>(NestedListItemBinding.inflate(parent.getInflater(), parent, false), property), BannerBindable {

    private val adapter = FilterUnitListAdapter(property)

    init {
        binding.rvContent.apply {
            // With nested scrolling off, this list's scrolls are not dispatched to the enclosing
            // scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(10))
            adapter = this@NestedListViewHolder.adapter
        }

        OffsetPagerSnapHelper2(binding.rvContent.paddingLeft).attachToRecyclerView(binding.rvContent)
    }

    /**
     * The RecyclerView is found as the first child of root rather than via rvContent; if that
     * child is not a RecyclerView, nothing happens. Only children currently attached are visited,
     * so detached or recycled holders are not paused.
     */
    override fun onPauseView() {
        (binding.root[0] as? RecyclerView)?.also { recyclerView ->
            (0..<recyclerView.childCount).forEach { i ->
                (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? BannerBindable)?.onPauseView()
            }
        }
    }

    /**
     * Same traversal as onPauseView, calling onResumeView on each attached BannerBindable child.
     */
    override fun onResumeView() {
        (binding.root[0] as? RecyclerView)?.also { recyclerView ->
            (0..<recyclerView.childCount).forEach { i ->
                (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? BannerBindable)?.onResumeView()
            }
        }
    }

    /**
     * Runs on every bind; the nested adapter gets the new unitList together with logData.
     */
    override fun onDataChanged(data: TesterZoneUiData, position: Int) {
        adapter.setData(data.unitList, logData)
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, config)
    }

}
