/*
 * Each bind passes the gift banner list to a single LinkBannerAdapter, which is created with the
 * holder and set on a horizontal RecyclerView in init. Video error and completion callbacks are
 * forwarded to VideoEventHelper together with this holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal list of link banners, one adapter reused across bindings.
 */
class GiftBanrViewHolder(parent: ViewGroup, property: ViewProperty) : BaseDataViewHolder<GiftKeywordListBinding, GiftBanrUiData>(
    vBinding = GiftKeywordListBinding.inflate(parent.getInflater(), parent, false),
    property = property
) {
    /**
     * Built once per holder, so each bind only replaces its data.
     */
    val adapter = LinkBannerAdapter(property.bridgeCallback)

    init {
        with(binding.rvKeyword) {
            // Inside with, adapter resolves to the RecyclerView's property, so the holder's own
            // field has to be reached through this@GiftBanrViewHolder.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@GiftBanrViewHolder.adapter
            // Spacing arguments 12 and 4 are passed as they stand to SpacingItemDecoration2.
            addItemDecoration(SpacingItemDecoration2(12, 4))
        }
    }

    /**
     * Replaces the whole banner list on each bind.
     */
    override fun onDataChanged(data: GiftBanrUiData, position: Int) {
        adapter.setData(data.giftBanrList)
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, config)
    }
}
