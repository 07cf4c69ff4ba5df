/*
 * Shows a mall icon and, depending on a styled display-type attribute, the mall name beside it.
 * Construction runs init, which inflates the layout, then reads attributes (these may recolor the
 * name view, so inflation must come first), fixes the icon scaling and sets the name's initial
 * visibility. setData loads the icon through FrescoImageLoader and resizes the icon to the loaded
 * image's proportions. It then shows the name only in text mode when the name is non-empty, and
 * sets the view's content description. displayType is written only while attributes are read and
 * is read by both init and setData.
 */
package com.minolio.base.infrastructure.pdunit.view.component

import com.facebook.drawee.drawable.ScalingUtils
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import unnamed.AccessibilityUtils
import com.facebook.drawee.controller.BaseControllerListener
import unnamed.FrescoImageLoader
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.ImageLoadTag
import unnamed.LayoutIds
import unnamed.PUMallInfo
import unnamed.StyleableAttrs
import unnamed.ViewIds2

internal class ProductMallInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds one of the companion constants; stays the default when no attributes are given.
     */
    private var displayType = DEFAULT_DISPLAY_TYPE

    /**
     * Resolved on first use and cached, so the first access has to happen after init has inflated
     * the layout.
     */
    private val sdMallIcon by lazy {
        findViewById<SimpleDraweeView>(ViewIds2.sdMallIcon)
    }

    private val tvMallNm by lazy {
        findViewById<TextView>(ViewIds2.tvMallNm)
    }

    init {
        init(attrs)
    }

    fun readAttributes(attrs: AttributeSet?) {
        attrs?.also {
            context.obtainStyledAttributes(it, StyleableAttrs.ProductMallInfoView).apply {
                // Any value other than the text type falls back to the icon-only type
                displayType = if (getInteger(
                        StyleableAttrs.ProductMallInfoView_piv_displayType,
                        DEFAULT_DISPLAY_TYPE
                    ) == DISPLAY_TYPE_TEXT
                ) DISPLAY_TYPE_TEXT else DISPLAY_TYPE_ICON_ONLY

                // -1 marks the attribute as absent, in which case the color from the inflated
                // layout is kept.
                getColor(StyleableAttrs.ProductMallInfoView_piv_textColor, -1).takeIf {
                    it != -1
                }?.also {
                    tvMallNm.setTextColor(it)
                }

                // The TypedArray has to be released once all values are read.
                recycle()
            }
        }
    }

    fun init(attrs: AttributeSet?) {
        View.inflate(context, LayoutIds.item_unit_view_mall_info, this)

        readAttributes(attrs)

        sdMallIcon.apply {
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        }

        tvMallNm.apply {
            visibility = if (displayType == DISPLAY_TYPE_TEXT) View.VISIBLE else View.GONE
        }
    }

    fun setData(mallInfoData: PUMallInfo) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(ProductMallInfoView::class.java, "ProductMallInfoView"),
            700,
            sdMallIcon,
            mallInfoData.mallIconUrl,
            null,
            object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    imageInfo?.also {
                        // Aspect ratio is width over height, so a 200×100 image gives 2.0 and the
                        // drawee's height becomes half its width.
                        sdMallIcon.aspectRatio = it.width.toFloat() / imageInfo.height
                    }
                }
            }
        )

        if (displayType == DISPLAY_TYPE_TEXT) {
            val mallName = mallInfoData.mallNm
            // A null or empty name hides the text view even in text mode, so no blank gap is left.
            if (mallName.isNullOrEmpty()) {
                tvMallNm.visibility = View.GONE
            } else {
                tvMallNm.visibility = View.VISIBLE
                tvMallNm.text = mallName
            }
        } else {
            tvMallNm.visibility = View.GONE
        }

        AccessibilityUtils.setContentDescription(this@ProductMallInfoView, mallInfoData.viewRplcTxt)
    }

    companion object {
        /**
         * Attribute values expected in piv_displayType; any other value is treated as icon-only.
         */
        private const val DISPLAY_TYPE_TEXT = 0
        private const val DISPLAY_TYPE_ICON_ONLY = 1
        private const val DEFAULT_DISPLAY_TYPE = DISPLAY_TYPE_TEXT
    }
}
