/*
 * A view holder that shows a list of InfoListItem banners in rvBanrs through one PropertyAdapter
 * created with the holder. Each data change passes the holder's log data to the adapter, then the
 * new list. Video error and completion events are forwarded to VideoEventHelper with this holder.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.base.info.InfoListItem

class BannerInfoViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    HandleViewHolder<InfoBannerBinding, ArrayList<InfoListItem>, ReviewActionListener, ReviewStateProvider>(
        vBinding = InfoBannerBinding.inflate(parent.getInflater(), parent, false),
        property = property
    ) {

    val adapter = PropertyAdapter<InfoListItem>(property).apply {
        setAutoOnlyOne(InfoBannerViewHolder::class.java)
    }

    init {
        binding.rvBanrs.adapter = adapter
    }

    override fun onDataChanged(data: ArrayList<InfoListItem>, position: Int) {
        adapter.parentLogData = logData
        adapter.setData(data)
    }

    override fun onErrorVideo(videoItem: VideoItemConfig) {
        VideoEventHelper.handleError(this, videoItem)
    }

    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        VideoEventHelper.handleCompleted(this, videoItem)
    }
}
