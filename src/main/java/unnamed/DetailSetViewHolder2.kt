/*
 * Binds a detail set of up to three images to three fixed image views. Slot i pairs img i, imgAlt
 * i and view sdSetCImg i. Each slot is shown and loaded on its own when its image passes
 * StringUtils.isValid, and it is hidden otherwise. Video error and completion events go to
 * VideoEventHelper with this holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Detail
import unnamed.StringUtils4 as StringUtils

class DetailSetViewHolder2(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty)
    : BaseViewHolder<DetailSetBinding, Detail.DetailSet, VideoEventListener2, ReviewStateProvider>(
    DetailSetBinding.inflate(parent.getInflater(), parent, false),
        property
) {
    override fun onDataChanged(detailSet: Detail.DetailSet, position: Int) {
        binding.apply {
            // The image, alt and view lists are matched by index. If a fourth image is added to
            // only one list, get(index) throws IndexOutOfBoundsException.
            listOf(
                    detailSet.img1,
                    detailSet.img2,
                    detailSet.img3
            ).forEachIndexed { index, img ->
                listOf(
                        detailSet.imgAlt1,
                        detailSet.imgAlt2,
                        detailSet.imgAlt3
                ).get(index).also { imgAlt ->
                    with(listOf(
                            sdSetCImg1,
                            sdSetCImg2,
                            sdSetCImg3
                    ).get(index)) {
                        // Slots are decided one at a time. With img1 and img3 valid and img2
                        // invalid, views 1 and 3 are visible and view 2 is GONE.
                        if (StringUtils.isValid(img)) {
                            visibility = View.VISIBLE
                            AccessibilityUtils.setContentDescription(this, imgAlt)
                            GlideImageLoader.loadImage(ImageLoadTag(DetailSetBinding::class.java, "setSetC"), 200, this, img, true)
                        } else {
                            // Hiding here also resets a view that was made visible for an earlier
                            // item bound to this holder.
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.handleVideoError(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }
}
