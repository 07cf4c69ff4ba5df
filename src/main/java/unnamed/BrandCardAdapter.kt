/*
 * Shows brand cards in an ad recycler. setData replaces the backing list and redraws every row,
 * each holder binds one card, and a tap sends a reaction log before opening the card's link. Log
 * data for a position comes from the same list and is null when no card is found there.
 */
package unnamed

import android.graphics.PorterDuff
import android.view.ViewGroup

class BrandCardAdapter(
        bridgeCallback: BridgeCallback
) : AdvertiseRecyclerAdapter<BrandCardAdapter.BrandCardViewHolder>(bridgeCallback) {


    override fun getLogData(holder: BrandCardViewHolder, position: Int): ReactingLogData? {
        val card = cards.safeGet(position)
        return card?.logData
    }

    private val cards = java.util.ArrayList<BrandCard>()

    override fun getItemCount() = cards.size

    override fun onBindHolder(holder: BrandCardViewHolder, position: Int) {
        holder.setData(cards[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BrandCardViewHolder {
        return BrandCardViewHolder(
                BrandItemBinding.inflate(
                        parent.getInflater(), parent, false
                )
        )
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * show up only after another setData call.
     */
    fun setData(dataList: java.util.ArrayList<BrandCard>) {
        cards.clear()
        cards.addAll(dataList)
        notifyDataSetChanged()
    }

    class BrandCardViewHolder(
            private val vBinding: BrandItemBinding
    ) : BaseAdViewHolder(vBinding.root) {

        init {
            vBinding.apply {
                sdBrandImg.apply {
                    hierarchy = FrescoImageLoader.getHierarchy(sdBrandImg)
                    setColorFilter(
                            ResourceUtils2.getColor(ColorRes2.black_alpha3),
                            PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            itemView.setOnClickListener { itemView ->
                val card = (itemView.tag as? BrandCard) ?: return@setOnClickListener
                sendReactingNew("t00053")
                WebLauncher.get().loadUrl(card.linkUrl)
            }
        }

        fun setData(data: BrandCard) {
            // The image and name are updated only when ChangeChecker.isChanged returns true for
            // this view and card; otherwise the current content is left as it is.
            if (ChangeChecker.isChanged(itemView, data)) {
                val key = ImageLoadTag(this.javaClass, "setData")
                // A null image URL is passed to the loader as an empty string.
                FrescoImageLoader.loadImage(key, 700, vBinding.sdBrandImg, data.imgUrl ?: "", null)
                vBinding.tvBrandNm.text = data.brandNm
            }
        }
    }
}
