package com.minolio.base.infrastructure.pdunit.view.component.pm

import android.graphics.drawable.Animatable
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.ItemProductMediaBinding
import unnamed.ComponentSize
import unnamed.dpToPx

/**
 * Fresco 에서 이미지를 표출할 때 실제 이미지 사이즈(가로값, 세로값)를 알아 낼 수 있는 Callback class
 * 실제 이미지 사이즈 값을 통해 뷰의 가로값/세로값을 알아 내어 최종적으로 비율값을 구해 낸다.
 * 가로값은 itemSize 의 festaImgWidthDp 로 고정한다. (width 만 정해 놓으면 height 자동 비율 계산)
 */
class FestaImageLoadCallback(private val vBinding: ItemProductMediaBinding, private val view: ProductMediaView, private val itemSize: ComponentSize?) : BaseControllerListener<ImageInfo>() {

    /**
     * Runs once Fresco has the decoded image, which is the first point its real pixel size is
     * known.
     */
    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        // With no image info the badge keeps its current layout size.
        imageInfo?.let {
            // 실제 이미지 비율로 aspect ratio 를 맞추고 width 는 고정값 사용
            vBinding.sdFesta.updateLayoutParams<ViewGroup.LayoutParams> {
                val imageWidth = it.width
                val imageHeight = it.height
                // Example: a 300x100 image gives 3.0, so a fixed 100dp width yields about 33dp of
                // height. A zero height gives an infinite ratio.
                val aspectRatio = imageWidth.toFloat() / imageHeight

                // Falls back to the M size when no item size was supplied.
                this.width = view.context.dpToPx((itemSize ?: ComponentSize.M).festaImgWidthDp)
                vBinding.sdFesta.setAspectRatio(aspectRatio)
            }
        }
    }
}
