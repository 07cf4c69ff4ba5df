/*
 * Binds a delivery-widget item's title into a banner row. A tap sends a reacting event and opens
 * the item's link URL through WebLauncher. Video error and completion events are forwarded to
 * VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class LinkBannerViewHolder internal constructor(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<LinkBannerBinding, TEmDeliveryWidgetEmptyUiData>(
        LinkBannerBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    override fun onDataChanged(data: TEmDeliveryWidgetEmptyUiData, position: Int) {
        binding.tvDesc.text = data.title
    }

    init {
        itemView.setOnClickListener { v: View -> onlinkclick(v) }
    }

    override fun onErrorVideo(viewHolder: VideoItemConfig) {
        VideoEventHelper.handleError(this, viewHolder)
    }

    override fun onVideoCompleted(viewHolder: VideoItemConfig) {
        VideoEventHelper.handleCompleted(this, viewHolder)
    }

    fun onlinkclick(v: View) {
        // The data is read back from itemView.tag, so a tap does nothing when the tag is null or
        // holds another type.
        val uiData = itemView.tag
        if (uiData is TEmDeliveryWidgetEmptyUiData) {
            // The reacting event is sent before the URL is loaded.
            sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "배송지설정"))
            WebLauncher.get().loadUrl(uiData.linkUrl)
        }
    }
}
