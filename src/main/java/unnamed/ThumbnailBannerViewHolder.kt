/*
 * Shows a banner with an image, a title and a subtitle, and handles clicks on the whole item.
 * onDataChanged fills the views from BannerItem4. onBannerClick reads the item from the clicked
 * view's tag and sends a campaign event; for a banner with a link, it also sends a reacting event
 * and opens the URL through WebNavigator, an alias of WebLauncher.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

class ThumbnailBannerViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseViewHolder<ThumbnailBannerBinding, BannerItem4, VideoEventListener2, ReviewStateProvider>(
    ThumbnailBannerBinding.inflate(parent.getInflater(), parent, false), property
) {

    init {
        // The listener is registered once, and the handler takes its data from the tag on each
        // click, so it never needs to be rebound.
        itemView.setOnClickListener(::onBannerClick)
    }

    private fun onBannerClick(view: View) {
        // The clicked item is read from the view tag rather than bound state, so a tag that is not
        // a BannerItem4 is ignored.
        view.tag.let { item ->
            if (item is BannerItem4) {
                // The campaign event is sent before the link check, so it fires even for banners
                // without a link.
                sendCampaign(
                    item.marketingBanrCampnId, item.curDate
                )

                val action = item.linkUrl
                // A banner without a link sends no reacting event and does not navigate.
                if (TextUtils.isEmpty(action)) {
                    return
                }

                // iReacting may be null; the safe calls then pass null for both depths instead of
                // skipping the event.
                sendReactingNew("t00001", iReacting?.reactingDepth3, iReacting?.reactingDepth4)
                action.let { url ->
                    WebNavigator.get().loadUrl(url)
                }
            }
        }
    }

    override fun onDataChanged(data: BannerItem4, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(ThumbnailBannerViewHolder::class.java, "setBanner"),
            201,
            binding.sdThumbnail,
            data.imgUrl,
            null
        )

        // A null title or subtitle clears the text left by the previous item, because the text is
        // set on every bind.
        binding.tvTitle.text = data.maiTitleNm
        binding.tvSub.text = data.subtitlNm
    }
}
