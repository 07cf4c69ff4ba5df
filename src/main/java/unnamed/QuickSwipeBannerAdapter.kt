/*
 * Feeds the quick swipe banner grid from a list the adapter owns. setData copies banners into
 * items and refreshes everything, and onBindHolder and getLogData both read items by position.
 * Each BannerViewHolder loads its image, sets its label and corner rounding, and on click logs the
 * tap and opens the banner's link. Clicks rely on the item kept as the row's tag, not on a field
 * of the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams

/**
 * Adapter of the quick swipe banner's two-row grid (QuickBannerViewHolder): an image and a label
 * per banner, opening the banner's link on click, as QuickBannerAdapter does for the four-column
 * quick banner. Its list is replaced as a whole through setData.
 */
class QuickSwipeBannerAdapter(bridgeCallback: BridgeCallback) :
    AdvertiseRecyclerAdapter<QuickSwipeBannerAdapter.BannerViewHolder>(bridgeCallback) {

    /**
     * Filled by setData from a copy of the caller's list; getItemCount reports its size.
     */
    val items = ArrayList<TEmQuickSwipeBannerContentUiData>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = QuickSwipeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    /**
     * A position for which safeGet gives no item leaves the holder as it was.
     */
    override fun onBindHolder(holder: BannerViewHolder, position: Int) {
        items.safeGet(position)?.run { holder.setData(this) }
    }

    override fun getLogData(holder: BannerViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.run { logData }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given list's elements, so later changes to dataList do not reach the adapter.
     */
    fun setData(dataList: ArrayList<TEmQuickSwipeBannerContentUiData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    class BannerViewHolder(vBinding: QuickSwipeBannerBinding) :
        BaseAdViewHolder(vBinding.root) {

        val binding: QuickSwipeBannerBinding = vBinding

        /**
         * The click listener is set once per holder; the tapped item is read from the view's tag
         * at click time, not captured here.
         */
        init {
            // Created once so that setData can change the corner radius.
            vBinding.sdImage.hierarchy.roundingParams = RoundingParams()
            itemView.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            val data = view.tag as? TEmQuickSwipeBannerContentUiData ?: return
            sendReactingNew("t00001", "배너_클릭", iReacting?.reactingDepth4)
            WebLauncher.get().loadUrl(data.linkUrl)
        }

        /**
         * Nothing is reloaded unless ChangeChecker.isChanged reports a change for this view and
         * item. Example: isCornerRound true gives a 20 dp radius, and false resets it to 0.
         */
        fun setData(data: TEmQuickSwipeBannerContentUiData) {
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(BannerViewHolder::class.java, "TEmQuickSwipeBannerItemAdapter"),
                    0,
                    binding.sdImage,
                    data.imgUrl, null
                )
                binding.tvItem.text = data.dispTxt
                // 0 when not rounded, so a recycled holder does not keep an earlier item's corners.
                binding.sdImage.hierarchy.roundingParams = binding.sdImage.hierarchy.roundingParams?.setCornersRadius(
                    if (data.isCornerRound) itemView.context.dpToPx(20f) else 0f
                )
            }
        }
    }
}
