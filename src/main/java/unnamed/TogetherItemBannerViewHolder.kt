/*
 * Shows the TOGETHER_ITEM_02 banner: a banner image rounded at one corner, a badge, three title
 * lines and a horizontal swipe of items that can play video. init reads the global unit set once,
 * derives the corner radius and item spacing from it, wires the swipe to the bridge callback and
 * video listener, and sets the banner click. onDataChanged fills the badge, image, titles and
 * swipe from TEmTogetherItem02UiData, hiding the badge or the swipe when their data is absent.
 * Video callbacks go to VideoEventHelper, and getVideoView points the player at the first visible
 * video in the swipe.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams
import com.minolio.base.data.entity.globalset.GlobalUnitSet
import unnamed.StringUtils4 as StringUtils

/** The TOGETHER_ITEM_02 banner (layout banner_item): banner image, titles, badge and a swipe of together items. */
@Suppress("MemberVisibilityCanBePrivate")
class TogetherItemBannerViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<BannerItemBinding, TEmTogetherItem02UiData>(BannerItemBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        val keyValue = GlobalUnitSetManager.getUnitSet(property.bridgeCallback)
        // This when has no else, so it compiles only while BASIC and NON_FOOD cover every
        // GlobalUnitSet value; a new value needs a branch both here and at the spacing below.
        val radius = when (keyValue) {
            GlobalUnitSet.BASIC -> 20.toPx()
            GlobalUnitSet.NON_FOOD -> 0f
        }
        // fromCornersRadii takes top-left, top-right, bottom-right and bottom-left radii in that
        // order, so only the top-left corner is rounded, by 20.toPx() for BASIC and not at all for
        // NON_FOOD.
        binding.sdBanner.hierarchy.roundingParams = RoundingParams.fromCornersRadii(radius, 0f, 0f, 0f)

        binding.vSwipe.run {
            initView(property.bridgeCallback, property.videoListener)
            // Clearing first leaves exactly one spacing decoration on the swipe, whatever initView
            // may have installed.
            removeAllItemDecorations()
            val spacing = when (keyValue) {
                GlobalUnitSet.BASIC -> 10
                GlobalUnitSet.NON_FOOD -> 5
            }
            addItemDecoration(SpacingItemDecoration2(20, spacing))
            setPadding(0, 0, 0, 0)
        }

        binding.sdBanner.setOnClickListener(fun(view: View) {
            onBannerClicked(view)
        })
    }

    override fun getVideoView(): View? = binding.vSwipe.findFirstVisibleVideoView()

    override fun onDataChanged(data: TEmTogetherItem02UiData, position: Int) {
        binding.lcBadge.apply {
            visibility = if (StringUtils.isValid(data.badgeTxt)) {
                // Colors and text are set only when the badge text is valid; a hidden badge keeps
                // the previous item's values.
                binding.lcBadge.setBackgroundColor(data.badgeBgColor)
                binding.lcBadge.text = data.badgeTxt
                binding.lcBadge.setTextColor(data.badgeTxtColor)
                View.VISIBLE
            } else View.GONE
        }
        FrescoImageLoader.loadImage(ImageLoadTag(TogetherItemBannerViewHolder::class.java, "setData"), 200, binding.sdBanner, data.banr.imgFileNm ?: "", null)
        binding.tvMainTitle.run {
            setTextWithVisibility(data.banr.maiTitleNm1)
            setTextColor(data.titleTxtColor)
        }

        binding.tvSubTitle01.run {
            setTextWithVisibility(data.banr.subtitlNm1)
            setTextColor(data.titleTxtColor)
        }

        binding.tvSubTitle02.run {
            setTextWithVisibility(data.banr.subtitlNm2)
            setTextColor(data.titleTxtColor)
        }

        // A null itemList only hides the swipe; its previous items stay set until the next
        // non-null list arrives.
        if (data.itemList != null) {
            binding.vSwipe.setData(data.itemList)
            binding.vSwipe.visibility = View.VISIBLE
        } else {
            binding.vSwipe.visibility = View.GONE
        }
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }

    private fun onBannerClicked(view: View) {
        // The data comes from the item tag. Without such a tag, banner is null and loadUrl
        // receives null, while the reacting event above it is still sent.
        val data = itemView.tag as? TEmTogetherItem02UiData
        val banner = data?.banr

        sendReactingNew("t00001")

        WebLauncher.get().loadUrl(banner?.lnkdUrl)
    }
}
