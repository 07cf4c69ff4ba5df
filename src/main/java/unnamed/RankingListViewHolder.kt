/*
 * Shows a ranking as a vertical list nested in the outer list, using the RecyclerView that is the
 * root of NestedListBinding. Its RankingAdapter gets the property's bridge callback and the custom
 * property when that is a UnitActionViewModel, or null otherwise. Each bind passes the row list to
 * the adapter, and video events go to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class RankingListViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) :
    BaseDataViewHolder<NestedListBinding, RankingData>(
        vBinding = NestedListBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ), property = property
    ) {
    private val adapter =
        RankingAdapter(property.bridgeCallback, property.customProperty as? UnitActionViewModel)

    init {
        with(vBinding.root) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // With nested scrolling off, the inner list does not take part in the outer list's
            // scrolling.
            isNestedScrollingEnabled = false
            adapter = this@RankingListViewHolder.adapter
        }
    }

    override fun onDataChanged(data: RankingData, position: Int) {
        adapter.setData(data.dataList)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
