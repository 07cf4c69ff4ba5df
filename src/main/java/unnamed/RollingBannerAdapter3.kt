/*
 * Feeds rolling banner items to a RecyclerView, with one holder kind for the whole list chosen by
 * data.scDispTypeCd. Default holders show an image, an ad icon and two titles, while Simple
 * holders show only the image and the ad icon. onCreateHolder and onBindHolder switch on the same
 * code, so the cast in bind matches the holder built in create. On a click, a holder reads its
 * item from the view tag, sends a tracking event, records an advert click for the top display mall
 * and opens the item's link.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.math.roundToInt

/**
 * 배너 롤링
 */
class RollingBannerAdapter3(
    bridgeCallback: BridgeCallback,
    private val data: ScRollingBannerLayerUiData,
) : AdvertiseRecyclerAdapter<BaseAdViewHolder>(bridgeCallback) {
    /**
     * There is one page per entry in rollingBannerList, and an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return data.rollingBannerList.size
    }

    /**
     * The item is cast to the subtype matching the display type. A list entry of the other subtype
     * would throw ClassCastException.
     */
    override fun onBindHolder(holder: BaseAdViewHolder, position: Int) {
        when (data.scDispTypeCd) {
            ScRollingBannerLayerUiData.DispType.DEFAULT -> {
                (holder as RollingBannerDefaultHolder).setData(data.rollingBannerList[position] as ModuleBannerItem.Default)
            }
            ScRollingBannerLayerUiData.DispType.SIMPLE -> {
                (holder as RollingBannerSimpleHolder).setData(data.rollingBannerList[position] as ModuleBannerItem.Simple)
            }
        }
    }

    /**
     * viewType is ignored, and the holder class follows scDispTypeCd alone.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
        return when(data.scDispTypeCd) {
            ScRollingBannerLayerUiData.DispType.DEFAULT -> {
                RollingBannerDefaultHolder(ItemRollingBannerDefaultBinding.inflate(parent.getInflater(), parent, false))
            }
            ScRollingBannerLayerUiData.DispType.SIMPLE -> {
                RollingBannerSimpleHolder(ItemRollingBannerSimpleBinding.inflate(parent.getInflater(), parent, false))
            }
        }
    }

    /**
     * 롤링 배너 홀더
     */
    class RollingBannerDefaultHolder(
        private val vBinding: ItemRollingBannerDefaultBinding,
    ) : BaseAdViewHolder(vBinding.root) {

        /**
         * The Fresco hierarchy and the click listener are set up once per holder. The listener
         * looks up the bound item in the view tag at click time, so it never holds a stale
         * captured item.
         */
        init {
            vBinding.sdBanner.apply {
                hierarchy = FrescoImageLoader.getHierarchy(this)
            }
            // If the tag is missing or is not a Default item, the click does nothing.
            itemView.setOnClickListener { view ->
                (view.tag as? ModuleBannerItem.Default)?.let {
                    sendReactingNew(
                        "t00080",
                        TrackingParams(TrackingParams.DtlInfo(it.dtlInfo)),
                        "",
                        ""
                    )

                    // The ad click is recorded after the tracking event, and the link opens last.
                    AdvertiseTracker.click(
                        it.origin,
                        "view",
                        DisplayMallProvider.getTopDisplayMall(),
                    )
                    WebLauncher.get().loadUrl(it.origin.lnkdUrl)
                }
            }
        }

        fun setData(data: ModuleBannerItem.Default) {
            // The body runs only when itemView.isChanged(data) returns true; otherwise the view
            // keeps what it already shows.
            if (itemView.isChanged(data)) {
                // The item's ratio sizes the banner, and a null imgFileNm is loaded as an empty
                // string.
                vBinding.sdBanner.aspectRatio = data.ratio
                FrescoImageLoader.loadImage(
                        ImageLoadTag(RollingBannerDefaultHolder::class.java, "setData"),
                        200,
                        vBinding.sdBanner,
                        data.origin.imgFileNm.orEmpty(),
                        null,
                )
                vBinding.vAdIcon.isVisible = data.origin.isAdvertise
                vBinding.tvMainTitle.setTextWithVisibility(data.mainTitle)
                vBinding.tvSubTitle.setTextWithVisibility(data.subTitle)

                // 타이틀/서브 타이틀 없으면 하단 패딩 1로 가변
                with(itemView) {
                    // This check must follow setTextWithVisibility, because it reads the
                    // visibility that call leaves. When both titles are gone, the bottom padding
                    // is 1.toPx(), otherwise 20.toPx(). For example, a banner with only a subtitle
                    // keeps 20.toPx().
                    if (vBinding.tvMainTitle.isGone && vBinding.tvSubTitle.isGone) setPadding(paddingLeft, paddingTop, paddingRight, 1.toPx().roundToInt()) else setPadding(paddingLeft, paddingTop, paddingRight, 20.toPx().roundToInt())
                }
            }
        }
    }

    /**
     * Uses the same click flow as the default holder, but binds no titles and never changes
     * padding.
     */
    class RollingBannerSimpleHolder(
        private val vBinding: ItemRollingBannerSimpleBinding,
    ) : BaseAdViewHolder(vBinding.root) {

        init {
            vBinding.sdBanner.apply {
                hierarchy = FrescoImageLoader.getHierarchy(this)
            }
            itemView.setOnClickListener { view ->
                (view.tag as? ModuleBannerItem.Simple)?.let {
                    sendReactingNew(
                        "t00080",
                        TrackingParams(TrackingParams.DtlInfo(it.dtlInfo)),
                        "",
                        ""
                    )

                    AdvertiseTracker.click(
                        it.origin,
                        "view",
                        DisplayMallProvider.getTopDisplayMall(),
                    )
                    WebLauncher.get().loadUrl(it.origin.lnkdUrl)
                }
            }
        }

        /**
         * Sets only the ratio, the image and the ad icon, and again only when isChanged returns
         * true.
         */
        fun setData(data: ModuleBannerItem.Simple) {
            if (itemView.isChanged(data)) {
                vBinding.sdBanner.aspectRatio = data.ratio
                FrescoImageLoader.loadImage(
                        ImageLoadTag(RollingBannerSimpleHolder::class.java, "setData"),
                        200,
                        vBinding.sdBanner,
                        data.origin.imgFileNm.orEmpty(),
                        null,
                )
                vBinding.vAdIcon.isVisible = data.origin.isAdvertise
            }
        }
    }
}
