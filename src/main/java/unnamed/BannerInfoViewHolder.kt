package unnamed

import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.base.info.InfoListItem

class BannerInfoViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    HandleViewHolder<InfoBannerBinding, ArrayList<InfoListItem>, ReviewActionListener, ReviewStateProvider>(
        binding = InfoBannerBinding.inflate(parent.getInflater(), parent, false),
        holderProperty = property
    ) {

    /**
     * The inner list shows at most one InfoBannerViewHolder via setAutoOnlyOne.
     */
    val adapter = PropertyAdapter<InfoListItem>(property).apply {
        setAutoOnlyOne(InfoBannerViewHolder::class.java)
    }

    init {
        binding.rvBanrs.adapter = adapter
    }

    override fun onDataChanged(data: ArrayList<InfoListItem>, position: Int) {
        // Parent log data is set before the data so the items bound by the new data carry it.
        adapter.setParentLogData(getLogData())
        adapter.data = data
    }

    /**
     * Video error and completion events are passed to VideoEventHelper with this holder.
     */
    override fun onErrorVideo(videoItem: VideoItemConfig) {
        VideoEventHelper.handleError(this, videoItem)
    }

    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        VideoEventHelper.handleCompleted(this, videoItem)
    }
}
