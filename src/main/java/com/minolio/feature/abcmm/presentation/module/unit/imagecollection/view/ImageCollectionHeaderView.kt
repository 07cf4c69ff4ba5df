/*
 * Lays out up to four image URLs in a header grid, with a plus icon on the fourth slot. setData
 * hides every image, picks a layout by list size, and each layout passes URLs to setImage.
 * setImage shows the view, resets its aspect ratio to 1 and starts a Fresco load. Afterward
 * setData matches the fourth slot's container to its image and colors the container and plus icon
 * by whether the list holds fewer than four images.
 */
package com.minolio.feature.abcmm.presentation.module.unit.imagecollection.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.facebook.drawee.view.SimpleDraweeView
import unnamed.ColorRes2
import unnamed.FrescoImageLoader
import unnamed.ImageCollectionHeaderBinding
import unnamed.ImageCollectionUiData
import unnamed.ImageLoadTag
import unnamed.IconSize
import unnamed.getInflater

class ImageCollectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ImageCollectionHeaderBinding.inflate(getInflater(), this)

    fun setData(data:ImageCollectionUiData) {
        // Hiding every slot first clears slots left visible by a previous, longer list when this
        // view is reused.
        binding.sdImg01.isVisible = false
        binding.sdImg02.isVisible = false
        binding.sdImg03.isVisible = false
        binding.sdImg04.isVisible = false
        binding.lyImg04.isVisible = false

        // Sizes 0, 1 and 5 or more all fall to setAsSingle, so a five-image list shows only its
        // first image and the fourth slot stays hidden.
        when (data.imgList.size) {
            2 -> setAsDouble(data.imgList)
            3 -> setAsTriple(data.imgList)
            4 -> setAsQuad(data.imgList)
            else -> setAsSingle(data.imgList)
        }

        // The fourth slot's container follows the visibility of its image
        binding.lyImg04.isVisible = binding.sdImg04.isVisible

        // With fewer than four images, the fourth slot is a gray tile with a black plus; with
        // exactly four, it is a translucent black layer with a white plus over the fourth image.
        binding.lyImg04.setBackgroundColor(
            if (data.imgList.size < 4)
                ContextCompat.getColor(context, ColorRes2.gray150)
            else
                ContextCompat.getColor(context, ColorRes2.black_alpha45)
        )

        TextViewCompat.setCompoundDrawableTintList(
            binding.gcPlus, ColorStateList.valueOf(
                if (data.imgList.size < 4)
                    0xff000000.toInt()
                else
                    0xffffffff.toInt()
            )
        )
    }

    fun setPlusIconSize(size: IconSize) {
        binding.gcPlus.setComponentIconSize(size)
    }

    private fun setAsDouble(imageList: List<String>) {
        setImage(binding.sdImg01, imageList[0])
        setImage(binding.sdImg03, imageList[1])
        // A null URL becomes an empty string, so the fourth slot appears as a blank tile beside
        // the two images.
        setImage(binding.sdImg04, null)

        // Set after setImage, which would otherwise leave it at 1; the first image is then twice
        // as wide as it is tall.
        binding.sdImg01.aspectRatio = 2f
    }

    private fun setAsTriple(imageList: List<String>) {
        // The second URL goes to sdImg03 and the third to sdImg02, the same order setAsQuad uses.
        setImage(binding.sdImg01, imageList[0])
        setImage(binding.sdImg03, imageList[1])
        setImage(binding.sdImg02, imageList[2])
        setImage(binding.sdImg04, null)
    }

    private fun setAsQuad(imageList: List<String>) {
        setImage(binding.sdImg01, imageList[0])
        setImage(binding.sdImg03, imageList[1])
        setImage(binding.sdImg02, imageList[2])
        setImage(binding.sdImg04, imageList[3])
    }

    private fun setAsSingle(imageList: List<String>) {
        // getOrNull keeps an empty list from throwing, and an empty URL is loaded into the first
        // slot instead.
        setImage(binding.sdImg01, imageList.getOrNull(0))
    }

    fun setImage(draweeView: SimpleDraweeView, imageUrl: String?) {
        draweeView.visibility = View.VISIBLE
        draweeView.aspectRatio = 1f
        FrescoImageLoader.loadImage(
            ImageLoadTag(ImageCollectionHeaderView::class.java, "loadImage"),
            201,
            draweeView,
            imageUrl.orEmpty(),
            null
        )
    }
}
