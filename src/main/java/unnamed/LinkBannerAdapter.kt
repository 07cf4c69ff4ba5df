/*
 * Shows link banners in an ad-aware recycler adapter. setData replaces the whole list. Each holder
 * binds the title, accessibility text and image, and stores its item as the item view's tag. A
 * click sends a reacting log and opens the link URL read back from that tag.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class LinkBannerAdapter(
    bridgeCallback: BridgeCallback
) : AdvertiseRecyclerAdapter<LinkBannerAdapter.LinkBannerViewHolder>(bridgeCallback) {

    private val items = ArrayList<GiftBanrItemUiData>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row, so later structural
     * changes to the caller's list are not seen.
     */
    fun setData(dataList: ArrayList<GiftBanrItemUiData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: LinkBannerViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun getLogData(holder: LinkBannerViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): LinkBannerViewHolder {
        val binding = GiftBannerInnerBinding.inflate(parent.getInflater(), parent, false)
        return LinkBannerViewHolder(binding)
    }

    inner class LinkBannerViewHolder(val binding: GiftBannerInnerBinding) :
        BaseAdViewHolder(binding.root) {

        init {
            itemView.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            // A repeated click detected by DoubleClickGuard returns before any log is sent or URL
            // is opened.
            if(DoubleClickGuard.checkDoubleClick()){
                return
            }

            sendReactingNew("t00001")
            (view.getTag() as? GiftBanrItemUiData)?.let {
                WebLauncher.get().loadUrl(it.origin.linkUrl)
            }
        }

        fun setData(data: GiftBanrItemUiData) {
            itemView.tag = data

            binding.tvTitle.text = data.origin.dispNm
            AccessibilityUtils.setContentDescription(binding.sdvImage, data.origin.dispNm)
            // The rounded placeholder resource is set before the optional load. A reused holder
            // whose new item has a blank imgUrl therefore shows this resource and not the earlier
            // item's image.
            binding.sdvImage.setActualImageResource(DrawableIds.ct_all_bg_round)
            binding.sdvImage.setRoundCorner(30.toPx())

            if (!data.origin.imgUrl.isNullOrBlank()) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(
                        LinkBannerViewHolder::class.java,
                        "setData"
                    ),
                    700,
                    binding.sdvImage,
                    data.origin.imgUrl,
                    null
                )
            }
        }
    }
}
