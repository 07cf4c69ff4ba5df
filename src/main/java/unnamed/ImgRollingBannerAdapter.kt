/*
 * Adapter for the rolling banner. AbstractRollingAdapter calls onCreateHolder and
 * onBindViewHolder, and reads each position's ad item and log data after mapping it through
 * getRealPosition. A holder reloads the image, toggles the ad icon and sets its titles only when
 * the data differs from what it last bound. On tap it logs, tracks the advertise click and opens
 * the link. getEstimateTextHeight measures the titles' estimated height on a holder that has not
 * been bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.advertise.AdvertiseItem

class ImgRollingBannerAdapter(bridgeCallback: BridgeCallback) : AbstractRollingAdapter<ImgRollingBannerAdapter.AdvertiseBannerViewHolder, ImgRollingBanrItemUiData>(bridgeCallback) {

    override fun getAdItem(holder: RecyclerView.ViewHolder, position: Int): AdvertiseItem? {
        // position is mapped through getRealPosition, since the rolling list position need not
        // match the data index.
        return getCurrentItemData(getRealPosition(position))?.advertiseItem
    }

    override fun getLogData(holder: AdvertiseBannerViewHolder, position: Int): ReactingLogData? {
        // Uses the same position mapping as getAdItem, so the log data and the ad item always come
        // from the same entry.
        return getCurrentItemData(getRealPosition(position))?.logData
    }

    /**
     * Measures text height with one holder of view type 0; if the pool already has one it returns
     * 0 instead of measuring.
     */
    fun getEstimateTextHeight(parent: RecyclerView): Int {
        return parent.recycledViewPool.getRecycledView(0)
            ?.let { 0 }
            ?: run {
                // The new holder goes into the pool so it can be reused, and a later call then
                // returns 0.
                createViewHolder(parent, 0).let {
                    parent.recycledViewPool.putRecycledView(it)
                    it
                }.getEstimateTextHeight()
            }
    }

    override fun onBindViewHolder(holder: AdvertiseBannerViewHolder, data: ImgRollingBanrItemUiData?, position: Int) {
        // Null data leaves the holder showing what it last displayed.
        data?.let { holder.setData(it) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): AdvertiseBannerViewHolder {
        // viewType is ignored and every position gets the same layout; the type 0 holders that
        // getEstimateTextHeight creates go through this path too.
        return AdvertiseBannerViewHolder(ImgRollingBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class AdvertiseBannerViewHolder(val vBinding: ImgRollingBannerBinding) : BaseAdViewHolder(vBinding.root) {
        init {
            vBinding.sdBanner.apply {
                // The hierarchy is set once per holder, before any image is loaded into sdBanner.
                hierarchy = FrescoImageLoader.getHierarchy(this)
            }

            // The data is read from the clicked view's tag at tap time, so a tap does nothing when
            // the tag holds no ImgRollingBanrItemUiData.
            itemView.setOnClickListener {
                (it.tag as? ImgRollingBanrItemUiData)?.let {
                    sendReactingNew("t00001")
                    AdvertiseTracker.click(it.origin, "view", DisplayMallProvider.getTopDisplayMall())
                    WebLauncher.get().loadUrl(it.origin.lnkdUrl)
                }
            }
        }

        fun getEstimateTextHeight(): Int {
            // Sum of each title's estimated height plus its top margin; e.g. 40 + 8 and 30 + 4
            // gives 82.
            return vBinding.tvMainTitle.let { (it.getEstimateHeight() + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)) } +
                    vBinding.tvSubTitle.let { it.getEstimateHeight() + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) }
        }

        fun setData(data: ImgRollingBanrItemUiData) {
            // Rebinding identical data skips the image reload and the text updates.
            if (itemView.isChanged(data)) {
                vBinding.sdBanner.aspectRatio = data.ratio
                // The aspect ratio is set before loading so the view has its size before the image
                // arrives.
                FrescoImageLoader.loadImage(
                    ImageLoadTag(AdvertiseBannerViewHolder::class.java, "setData"),
                    200, vBinding.sdBanner, data.origin.imgFileNm.orEmpty(), null
                )

                // GONE rather than INVISIBLE, so a banner that is not an advertisement reserves no
                // space for the icon.
                vBinding.vAdIcon.visibility = if (data.origin.isAdvertise) View.VISIBLE else View.GONE

                vBinding.tvMainTitle.setTextWithVisibility(data.mainTitle)
                vBinding.tvSubTitle.setTextWithVisibility(data.subTitle)
                // The description is set on itemView, the view that receives the click, rather
                // than on the image.
                AccessibilityUtils.setContentDescription(itemView, data.rplcTxt)
            }
        }
    }
}
