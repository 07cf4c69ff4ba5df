/*
 * Binds a layer info entry to a row showing an icon, an optional link button, a title and a
 * description. onDataChanged keeps the link URL in the link view's tag, and handleLinkClick reads
 * it back on click, logs a reacting event and opens the URL in a web layer. Video errors and
 * completions go to VideoEventHelper.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

class TxtItemViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<TxtItemBinding, LayerInfo, ReviewActionListener, ReviewStateProvider>(
    TxtItemBinding.inflate(parent.getInflater(), parent, false),
    property,
) {
    companion object {

        /**
         * Does nothing unless the tag holds a String, so a click on a view whose tag is null or of
         * another type is ignored.
         */
        @JvmStatic
        fun handleLinkClick(holder: TxtItemViewHolder, v: View) {
            val link = v.tag
            if (link is String) {
                holder.sendReactingNew(
                    "t00020",
                    "안내_클릭",
                    "예약서비스",
                    UnitTextInfo("text", "예약서비스")
                )
                WebLauncher.get().loadUrlLayer(holder.displayMall, link, null)
            }
        }
    }

    init {
        binding.sdLink.setOnClickListener { v ->
            handleLinkClick(this@TxtItemViewHolder, v)
        }
    }

    override fun onDataChanged(txtData: LayerInfo, position: Int) = with(binding) {
        val iconUrl = txtData.infoImgUrl
        // A null or empty icon URL falls back to a local drawable resource instead of loading an
        // image from the URL.
        if (TextUtils.isEmpty(iconUrl)) {
            FrescoImageLoader.loadImage(sdIcon, DrawableIds2.itm_all_ic_custommade)
        } else {
            FrescoImageLoader.loadImage(
                ImageLoadTag(javaClass, "setDescInfoItem"),
                700,
                sdIcon,
                iconUrl,
                null
            )
        }

        val linkUrl = txtData.layerUrl
        val linkIconUrls = txtData.layerImgUrl
        // Set on every bind, even when the link is hidden, so a recycled row never keeps the
        // previous item's URL.
        sdLink.tag = linkUrl
        if (TextUtils.isEmpty(linkUrl)) {
            sdLink.visibility = View.GONE
        } else {
            sdLink.visibility = View.VISIBLE
            if (TextUtils.isEmpty(linkIconUrls)) {
                FrescoImageLoader.loadImage(sdLink, DrawableIds2.itm_all_bt_what_c)
            } else {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(TxtItemBinding::class.java, "setDescInfoItem"),
                    700,
                    sdLink,
                    linkIconUrls,
                    null
                )
            }
        }

        tvTitle.text = txtData.title
        tvDesc.text = txtData.infoTxt
    }

    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, event)
    }


}
