/*
 * Shows banners in a recycler view. setData replaces the whole list and redraws it. Each holder
 * binds an image, text, colour and corner rounding, and a click on a holder opens the banner's
 * link. Items are read by position with safeGet, so a position with no item binds nothing and
 * yields no log data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams

class QuickBannerAdapter(bridgeCallback: BridgeCallback) :
    AdvertiseRecyclerAdapter<QuickBannerAdapter.BannerViewHolder>(bridgeCallback) {

    val items = ArrayList<BannerContentUiData2>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val qy = ItemQuickBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(qy)
    }

    override fun onBindHolder(holder: BannerViewHolder, position: Int) {
        items.safeGet(position)?.run { holder.setData(this) }
    }

    override fun getLogData(holder: BannerViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.run { logData }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown until setData is called again.
     */
    fun setData(dataList: ArrayList<BannerContentUiData2>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }


    class BannerViewHolder(vBinding: ItemQuickBannerBinding) :
        BaseAdViewHolder(vBinding.root) {

        init {
            vBinding.sdImage.hierarchy.roundingParams = RoundingParams()
            itemView.setOnClickListener { onItemClick(it) }
        }

        val binding: ItemQuickBannerBinding = vBinding

        private fun onItemClick(view: View) {
            // Returns without logging or navigating unless the view's tag holds a banner item.
            val data = view.tag as? BannerContentUiData2 ?: return
            sendReactingNew("t00001", "배너_클릭", iReacting?.reactingDepth4)
            WebLauncher.get().loadUrl(data.linkUrl)
        }

        fun setData(data: BannerContentUiData2) {
            // Image, text and rounding are only rebound when ChangeChecker.isChanged returns true
            // for this view and item.
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(BannerViewHolder::class.java, "TEmQuick4ColumnBannerItemAdapter"),
                    0,
                    binding.sdImage,
                    data.imgUrl, null
                )
                binding.tvItem.text = data.dispTxt
                binding.tvItem.setTextColor(data.txtColor)
                // The radius is 20 dp converted to pixels for rounded banners and 0 otherwise. The
                // safe call keeps the existing params, which init always sets.
                binding.sdImage.hierarchy.roundingParams = binding.sdImage.hierarchy.roundingParams?.setCornersRadius(
                    if (data.isCornerRound) itemView.context.dpToPx(20f) else 0f
                )
            }
        }
    }
}
