/*
 * Shows a product's delivery icon and a delivery text, and collapses the whole view when neither
 * ends up visible. setData stores the item in tag together with the listener and log data, and
 * loads any icon through FrescoImageLoader. It then sets the text's visibility and its leading
 * filter drawable according to the icon's state. A tap on the icon later reads those stored values
 * back, so clicks before the first setData do nothing.
 */
package com.minolio.base.infrastructure.pdunit.view.component

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.minolio.base.data.entity.themeset.getComponentDrawable
import kotlin.math.roundToInt
import unnamed.DeliveryInfo
import unnamed.DrawableIds
import unnamed.FIT_CENTER_VERTICAL
import unnamed.FrescoImageLoader
import unnamed.IReacting
import unnamed.ImageLoadTag
import unnamed.ProductDeliveryInfoBinding
import unnamed.ProductItemUiData
import unnamed.ReactingLogData
import unnamed.getInflater
import unnamed.setBouncyClickListener
import unnamed.setTextWithVisibility
import unnamed.onActionDeliveryEmblem

class ProductDeliveryInfoView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {

        // The item comes from tag rather than a captured reference, so each click uses whatever
        // setData stored last. If tag does not hold a ProductItemUiData, nothing happens.
        private fun onDeliveryIconClicked(deliveryInfoView: ProductDeliveryInfoView, view: View) {
            (deliveryInfoView.tag as? ProductItemUiData)?.let {
                onActionDeliveryEmblem(
                    it, deliveryInfoView.reactingListener, deliveryInfoView.logData)
            }
        }
    }

    private var reactingListener: IReacting? = null
    private var logData: ReactingLogData? = null

    /**
     * Inflation into this layout runs as a property initializer, so it happens inside each of the
     * three constructors, before any setData call.
     */
    private val vBinding = ProductDeliveryInfoBinding.inflate(
        getInflater(),
        this
    ).apply {
        sdDeliveryIcon.apply {
            // Icon은 Scale Type CENTER_VERTICAL 형태로 이미지 핸들링
            hierarchy.setActualImageScaleType(FIT_CENTER_VERTICAL)
            setBouncyClickListener { onDeliveryIconClicked(this@ProductDeliveryInfoView, it) }
        }
    }

    /**
     * Once the final image arrives, the drawee's aspect ratio is set to the image's width divided
     * by its height, so a 60 by 20 icon gets a ratio of 3.0.
     */
    private class AspectRatioListener(
        private val view: SimpleDraweeView
    ) : BaseControllerListener<ImageInfo?>() {

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (imageInfo != null) {
                view.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
            }
        }
    }

    /**
     * Passing false clears the left compound drawable; passing true puts a 12 dp wide sorting icon
     * there.
     */
    private fun setBothShppFilterIcon(isVisibleFilterIcon: Boolean) {

        val filterDrawable = if (isVisibleFilterIcon) {
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics
            ).roundToInt()

            getComponentDrawable(
                context, DrawableIds.svg_sorting_horizontal, width
            )
        } else null

        vBinding.tvBothShpp.setCompoundDrawables(filterDrawable, null, null, null)
    }

    fun setData(
        data: ProductItemUiData,
        iReacting: IReacting?,
        logData: ReactingLogData?,
        showOnlyDeliveryIcon: Boolean? = null
    ) {
        tag = data

        reactingListener = iReacting
        this.logData = logData

        data.deliveryInfoData?.let { deliveryInfoData ->
            var layoutNeeded = false

            vBinding.sdDeliveryIcon.apply {
                val hasDeliveryIcon = deliveryInfoData.deliveryIconUrl.isNotEmpty()
                if (hasDeliveryIcon) {
                    FrescoImageLoader.loadImage(
                        ImageLoadTag(
                            DeliveryInfo::class.java,
                            "ProductDeliveryInfoView"
                        ),
                        700,
                        this,
                        deliveryInfoData.deliveryIconUrl,
                        null,
                        AspectRatioListener(this)
                    )
                    // Clickability is only updated when an icon exists; without one, the drawee is
                    // hidden instead.
                    isClickable = deliveryInfoData.isClickable
                }

                layoutNeeded = hasDeliveryIcon
                visibility = if (hasDeliveryIcon) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // 딜리버리 이미지 클릭 접근성 설명을 위해 추가.
                contentDescription = deliveryInfoData.viewRplcTxt
            }

            vBinding.tvBothShpp.apply {

                // Only true takes this branch; null and false both show the text.
                if (showOnlyDeliveryIcon == true) {
                    visibility = View.GONE
                } else {
                    // This reads the icon visibility set just above, so the filter drawable
                    // appears only beside a visible icon.
                    val hasBothShpp = vBinding.sdDeliveryIcon.isVisible
                    setBothShppFilterIcon(hasBothShpp)

                    setTextWithVisibility(deliveryInfoData.otherDeliTxt)
                    // The view is kept when either the icon or the text is visible. For example,
                    // with no icon and a visible text, the drawable is cleared and the view stays
                    // visible. With showOnlyDeliveryIcon true and no icon, the view goes GONE.
                    if (!layoutNeeded) {
                        layoutNeeded = isVisible
                    }
                }
            }

            // update custom component layout visibility
            visibility = if (layoutNeeded) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: run {
            // Without delivery data the whole view is hidden, although tag, listener and log data
            // have already been updated.
            visibility = View.GONE
        }
    }
}
