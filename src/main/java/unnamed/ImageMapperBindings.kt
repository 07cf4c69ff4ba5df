/*
 * Binding adapter that loads a tag-mapped banner image into a SimpleDraweeView with the data's
 * aspect ratio and tells the holder how tall the image will be; it needs all three attributes and
 * does nothing when the data is null.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.SsgApplication

object ImageMapperBindings {
    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["app:bindImageMapperImage", "app:bindImageMapperType", "app:bindImageMapperItem"])
    fun bindImageMapperImage(
        simpleDraweeView: SimpleDraweeView,
        holder: ImageTagCallback?,
        type: ImageTagHolder.TagType?,
        imageTagBannerCtgUiData: ImageTagBannerCtgUiData?
    ) {
        if (imageTagBannerCtgUiData == null) return
        val ratio: Float = imageTagBannerCtgUiData.ratio
        val imgPath: String = imageTagBannerCtgUiData.imgFileNm
        simpleDraweeView.setAspectRatio(ratio)
        FrescoImageLoader.loadImage(
            ImageLoadTag(
                ImageMapperBindings::class.java,
                if (holder != null) holder.javaClass.getSimpleName() else "IMapperTagImg"
            ), 200, simpleDraweeView, imgPath, null
        )

        // nodata 케이스 대응
        if (imageTagBannerCtgUiData.isWidthHeightNoData) {
            // With no size data the height equals the display width; otherwise it is the width
            // divided by the ratio, e.g. 1080 / 1.5 = 720.
            if (holder != null) {
                holder.setTagImgHeight(DisplayUtils.getDisplayWidth(SsgApplication.getContext()).toFloat())
            }
        } else {
            holder?.setTagImgHeight(
                DisplayUtils.getDisplayWidth(SsgApplication.getContext())
                    .toFloat() / imageTagBannerCtgUiData.ratio
            )
        }

        // Normal tags are placed only for TYPE_MAPPING_TAG_NORMAL and only when the banner has at
        // least one tag target.
        if (!imageTagBannerCtgUiData.banrTagTgtList.isEmpty() && type == ImageTagHolder.TagType.TYPE_MAPPING_TAG_NORMAL) {
            holder?.setImageTagNormal(imageTagBannerCtgUiData)
        }
    }
}
