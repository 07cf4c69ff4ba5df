/*
 * Feeds banners to an infinite rolling pager. Each page is a BannerViewHolder bound with its
 * item's origin banner. A holder redraws only when ChangeChecker reports a change for its view; it
 * then loads the image, shows or hides the ad badge, and sets the accessibility text. A tap reads
 * the banner from the view's tag, sends a click log and an ad click, and opens the banner's link.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.RecommendBannerList

internal class MainBannerAdapter(bridgeCallback: BridgeCallback) :
    InfiniteRollingAdapter<MainBannerAdapter.BannerViewHolder, BannerUiItem>(bridgeCallback) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(
            BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // A page of the rolling pager (ViewPager2) fills it; banner_item also serves as a
                // list row, which wraps its content.
                root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        )

    /**
     * A null item leaves the holder showing what it held before.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, data: BannerUiItem?, position: Int) {
        data?.let { holder.setData(it.origin) }
    }

    override fun getLogData(holder: BannerViewHolder, position: Int): ReactingLogData? {
        return getCurrentItemData(getRealPosition(position))?.logData
    }

    internal class BannerViewHolder(val vBinding: BannerItemBinding) : BaseAdViewHolder(vBinding.root) {
        init {
            itemView.setOnClickListener(::onItemClick)
        }

        fun setData(data: BannerList) {
            // Binding the same banner to this view again skips the image reload and every other
            // step.
            if (!ChangeChecker.isChanged(itemView, data)) {
                return
            }

            FrescoImageLoader.loadImage(
                ImageLoadTag(BannerViewHolder::class.java, "TMainRollingBannerItemAdapter"),
                200,
                vBinding.sdBanner,
                data.imgFileNm,
                null
            )

            vBinding.vAdIcon.visibility = if (data.isAdvertise) View.VISIBLE else View.GONE
            AccessibilityUtils.setContentDescription(itemView, data.getBannerReplaceText())
        }

        private fun onItemClick(v: View) {
            (v.tag as? BannerList)?.let { banner ->
                sendReactingNew("t00001", "배너_클릭", BanrLogBuilder(banner.getBannerReplaceText() ?: "").apply {
                    // Only a RecommendBannerList has an id; other banners log an empty one.
                    appendBanrId(if (banner is RecommendBannerList) banner.id else "")
                }.build())

                val topDisplayMall = DisplayMallProvider.getTopDisplayMall()
                // logData comes from the base holder and may be null, and then a null area code is
                // passed on.
                AdvertiseTracker.click(banner, "view", topDisplayMall, logData?.tarea_cd)
                WebLauncher.get().loadUrl(banner.lnkdUrl)
            }
        }
    }
}
