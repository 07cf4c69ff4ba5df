/*
 * Binds one Detail.DetailSet into the A-type layout, showing or hiding the title, image, subtitle
 * and body by whether each has content.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Detail

/**
 * A타입 문구/이미지 타입
 */
class DetailSetViewHolder(parent: ViewGroup,
                          property: HolderProperty,
) : HandleViewHolder<ProductDetailSetAtypeBinding, Detail.DetailSet, ReviewActionListener, ReviewStateProvider>(
    ProductDetailSetAtypeBinding.inflate(parent.getInflater(), parent, false),
    property,
), VideoEventHelper {

    /**
     * position is not used. On every call the title and image views have their visibility set in
     * both branches, so a recycled holder does not keep a previous set's title or image.
     */
    override fun onDataChanged(detailSet: Detail.DetailSet, position: Int) {
        vBinding.apply {
            val title = detailSet.title
            val img = detailSet.img
            val imgAlt = detailSet.imgAlt
            val subTitle = detailSet.subTitle
            val cntt = detailSet.cntt
            // A null or empty title hides the top bar and the title text together.
            if (TextUtils.isEmpty(title)) {
                vTitleTopBar.visibility = View.GONE
                tvSetATitle.visibility = View.GONE
            } else {
                vTitleTopBar.visibility = View.VISIBLE
                tvSetATitle.visibility = View.VISIBLE
                tvSetATitle.text = title
            }
            if (TextUtils.isEmpty(img)) {
                sdSetAImg.visibility = View.GONE
            } else {
                sdSetAImg.visibility = View.VISIBLE
                // The alt text becomes the image's content description before loading starts, and
                // the load is tagged with this binding class and call site.
                AccessibilityUtils.setContentDescription(sdSetAImg, imgAlt)
                GlideImageLoader.loadImage(
                    ImageLoadTag(ProductDetailSetAtypeBinding::class.java, "setSetA"),
                    200,
                    sdSetAImg,
                    img,
                )
            }
            // Subtitle and body go through setTextWithVisibility rather than the explicit empty
            // checks used above.
            tvSetASubTitle.setTextWithVisibility(subTitle)
            tvSetACntt.setTextWithVisibility(cntt)
        }
    }
}
