/*
 * Binds a banner video item: the video view's clicks are forwarded to the item view. The item
 * view's click handler reads the bound VideoBannerUiData from the view's tag, sends a click event
 * and opens the linked URL. onDataChanged sets the video's aspect ratio and data, the
 * accessibility text and the ad icon. It then lays out the title block, with text sizes from
 * applyTitleTextSize and an optional link arrow, and applies corner and margin styling.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import unnamed.AbstractReactingViewHolder.HolderProperty

class BannerVideoViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) :
    BaseVideoItemHolder<ItemEmVideoBannerBinding, VideoBannerUiData>(
        ItemEmVideoBannerBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    override fun getVideoView(): View = vBinding.avvVideo

    init {
        vBinding.avvVideo.setVideoListener(property.videoListener)
        // Routing the video's own click to performClick sends it through the item view's listener
        // below, so logging and navigation happen in one place.
        vBinding.avvVideo.setClickCallback { view ->
            itemView.performClick()
        }
        itemView.setOnClickListener { v ->
            val data: VideoBannerUiData? = v.tag as? VideoBannerUiData
            // If the tag is missing or holds another type, the click does nothing.
            if (data != null) {
                sendReactingNew(
                    "t00001",
                    "배너_클릭",
                    data.origin.getBannerReplaceText()
                )
                WebLauncher.get().loadUrl(data.origin.lnkdUrl)
            }
        }
    }

    fun applyTitleTextSize(view: TextView, isMainTitle: Boolean, data: VideoBannerUiData) {
        // Example: a main title is 15sp with the dept UI and 23sp without it; a subtitle is 14sp
        // or 15sp.
        val size = if (isMainTitle) {
            if (data.isUsingDeptUi) 15.0F else 23.0F
        } else {
            if (data.isUsingDeptUi) 14.0F else 15.0F
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    override fun onDataChanged(data: VideoBannerUiData, position: Int) {
        vBinding.avvVideo.setAspectRatio(data.ratio)

        vBinding.avvVideo.setData(data.videoData, iReacting, logData)

        AccessibilityUtils.setContentDescription(vBinding.avvVideo, data.origin.banrRplcTextNm)
        vBinding.vAdIcon.setVisibility(if (data.origin.isAdvertise) View.VISIBLE else View.GONE)

        // When both titles are null or empty, the whole content block is hidden and the title,
        // size and arrow steps are skipped.
        if (data.mainTitle.isNullOrEmpty() && data.subTitle.isNullOrEmpty()) {
            vBinding.clContent.setVisibility(View.GONE)
        } else {
            vBinding.clContent.setVisibility(View.VISIBLE)

            vBinding.tvMainTitle.setTextWithVisibility(data.mainTitle)
            vBinding.tvSubTitle.setTextWithVisibility(data.subTitle)

            applyTitleTextSize(vBinding.tvMainTitle, true, data)
            applyTitleTextSize(vBinding.tvSubTitle, false, data)

            // The arrow is hidden for the dept UI or when isNotUsingArrow is set; otherwise it
            // shows only if lnkdUrl passes StringUtils4.isValid.
            if (data.isUsingDeptUi || data.isNotUsingArrow)
                vBinding.ivLink.setVisibility(View.GONE)
            else
                vBinding.ivLink.setVisibility(
                    if (StringUtils4.isValid(data.origin.lnkdUrl)) View.VISIBLE else View.GONE
                )
        }

        // Both branches set the corner and the margin, so a recycled holder never keeps the
        // previous item's styling.
        if (data.isCornerRound) {
            vBinding.avvVideo.setRoundCorner(
                itemView.resources.getDimension(R.dimen.t_cmm_corner_radius)
            )
            vBinding.avvVideo.setBannerMargin(
                itemView.resources.getDimensionPixelOffset(R.dimen.edge)
            )
        } else {
            vBinding.avvVideo.setRoundCorner(0f)
            vBinding.avvVideo.setBannerMargin(0)
        }
    }
}
