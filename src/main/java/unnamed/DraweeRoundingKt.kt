package unnamed

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * SimpleDraweeView 추가 확장 함수
 */
val FIT_CENTER_VERTICAL: ScalingUtils.ScaleType
    inline get() = FitCenterVerticalScaleType.INSTANCE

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
