/*
 * Binds a text banner row: an icon, an HTML-formatted title, and a title color that is reused as
 * the arrow tint. Clicking the row sends a reacting log and opens the banner's link through
 * WebLauncher, but only when the link is valid. Subclasses can replace the icon loading by
 * overriding setLeftIcon.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.BannerList

/**
 * 기본 텍스트 공통 배너
 */
open class TextBannerViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<ItemEmTextBannerBinding, TEmTextBannerUiData>(
        ItemEmTextBannerBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    companion object {
        /**
         * The tag is filtered to TEmTextBannerUiData before the cast, so the cast cannot fail; any
         * other tag, or an invalid link, makes the click do nothing.
         */
        private fun onItemClick(holder: TextBannerViewHolder, view: View) {
            view.tag?.takeIf { it is TEmTextBannerUiData }
                ?.let { it as TEmTextBannerUiData }
                ?.let {
                    if (it.textBanr?.lnkdUrl.isValid()) {
                        holder.sendReactingNew("t00001")
                        WebLauncher.get().loadUrl(it.textBanr?.lnkdUrl)
                    }
                }
        }
    }

    init {
        itemView.setOnClickListener { onItemClick(this@TextBannerViewHolder, it) }
    }

    override fun onDataChanged(data: TEmTextBannerUiData, position: Int) {
        // When textBanr is null, the views keep whatever was bound before.
        data.textBanr?.let { textBanr ->
            with(binding) {
                setLeftIcon(textBanr, this.ivIcon)
                this.tvTitle.text = fromHtml(textBanr.maiTitleNm1.orEmpty())
                this.tvTitle.setTextColor(textBanr.subtitlNm1.toColorIntSafe())
                this.ivArrow.backgroundTintList =
                    ColorStateList.valueOf(textBanr.subtitlNm1.toColorIntSafe())
            }
        }
    }

    open fun setLeftIcon(data: BannerList, iconView: SimpleDraweeView) {
        FrescoImageLoader.loadImage(ImageLoadTag(javaClass, "setData"), 700, iconView, data.imgFileNm.orEmpty(), null)
    }
}
