/*
 * Binds a sticker title unit. It fills two main titles in mainTxtColor and two subtitles in
 * subTxtColor, each through setTextWithVisibility. It then loads imageUrl through GlideImageLoader
 * into a CustomTarget. When the bitmap arrives, the target sets the sticker view's height from the
 * bitmap height, capped at 54dp, and shows the bitmap. Inside data.run, bare names such as
 * mainTitle1 and imageUrl read fields of the bound data.
 */
package unnamed

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup

class StickerTitleHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<StickerTitleBinding, TEmStickerTitleUnitUiData>(
    StickerTitleBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * The cap is computed once per holder from the parent's context and reused for every bound
     * sticker.
     */
    private val imageMaxHeight = DisplayUtils.dpToPx(parent.context, 54)

    override fun onDataChanged(data: TEmStickerTitleUnitUiData, position: Int) {
        data.run {

            vBinding.tvMainTitle1.setTextWithVisibility(mainTitle1)
            data.mainTxtColor.let {
                vBinding.tvMainTitle1.setTextColor(data.mainTxtColor)
            }

            vBinding.tvMainTitle2.setTextWithVisibility(mainTitle2)
            data.mainTxtColor.let {
                vBinding.tvMainTitle2.setTextColor(data.mainTxtColor)
            }

            vBinding.tvSubTitle1.setTextWithVisibility(subTitle1)
            data.subTxtColor.let {
                vBinding.tvSubTitle1.setTextColor(data.subTxtColor)
            }

            vBinding.tvSubTitle2.setTextWithVisibility(subTitle2)
            data.subTxtColor.let {
                vBinding.tvSubTitle2.setTextColor(data.subTxtColor)
            }

            val loadTag = ImageLoadTag(TEmStickerTitleUnitUiData::class.java, "TEmStickerTitleUnitHolder")
            GlideImageLoader.loadImage(
                loadTag,
                0,
                imageUrl,
                object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        vBinding.sdvSticker.run {
                            // The bitmap's pixel height is converted with xxxhdpiToPx before
                            // comparison, so the raw bitmap height is not used as the view height
                            // directly.
                            val adjustHeight = DisplayUtils.xxxhdpiToPx(context, resource.height)
                            // For example, with imageMaxHeight at 162, an adjusted height of 200
                            // is clamped to 162, while 120 is kept. A value equal to the cap takes
                            // the first branch and yields the cap.
                            layoutParams.height = when {
                                adjustHeight >= imageMaxHeight -> imageMaxHeight
                                else -> adjustHeight
                            }
                            setImageBitmap(resource)
                        }
                    }

                    // The sticker bitmap is dropped from the view when the load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        vBinding.sdvSticker.setImageDrawable(placeholder)
                    }

                }, vBinding.sdvSticker
            )
        }
    }
}
