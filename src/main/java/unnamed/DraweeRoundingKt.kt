package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * SimpleDraweeView 추가 확장 함수
 */
val FIT_CENTER_VERTICAL: ScalingUtils.ScaleType
    inline get() = FitCenterVerticalScaleType

/**
 * Scales the image to the view's height (keeping its aspect ratio) and centres it horizontally.
 */
object FitCenterVerticalScaleType : ScalingUtils.AbstractScaleType() {
    override fun getTransformImpl(
        outTransform: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float
    ) {
        val dx = parentRect.left + (parentRect.width() - childWidth * scaleY) * 0.5f
        val dy = parentRect.top.toFloat()
        outTransform.setScale(scaleY, scaleY)
        outTransform.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
    }

    override fun toString(): String = "fit_center_vertical"
}

/**
 * SimpleDraweeView의 RoundingParams를 업데이트한다.
 *
 * @param block 처리할 람다
 */
inline fun SimpleDraweeView.updateRoundingParams(
    block: RoundingParams.() -> Unit
) {
    // Reuses the existing params when present, so the block changes only what it sets and keeps
    // other rounding settings.
    val roundingParams = (hierarchy.roundingParams ?: RoundingParams()).apply(block)
    // Assigned back so the hierarchy applies the changed params.
    hierarchy.roundingParams = roundingParams
}
