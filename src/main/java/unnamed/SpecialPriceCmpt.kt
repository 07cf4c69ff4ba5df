package unnamed

import android.content.Context
import kotlin.math.roundToInt

/** 전체 공간 기준 퍼센테이지 */
const val SPECIAL_PRICE_CMPT_PERCENTAGE_TO_FULL_WIDTH = 0.1865

/** 최대 개수 */
const val SPECIAL_PRICE_CMPT_MAX_COUNT = 4

const val SPECIAL_PRICE_CMPT_ITEM = 0
const val SPECIAL_PRICE_CMPT_MORE = 1

/** 스페셜 프라이스 컴포넌트 컨테이너 폭 구하기 */
private fun getSpecialPriceCmptContainerWidth(context: Context): Int {
    // Container is the display width minus the edge margin on both sides.
    return DisplayUtils.getDisplayWidth(context) - context.resources.getDimensionPixelSize(R.dimen.edge) * 2
}

/** 스페셜 프라이스 컴포넌트 사용 가능한 폭 */
private fun getSpecialPriceCmptAvailableWidth(context: Context): Int {
    val marginStart = context.resources.getDimensionPixelSize(R.dimen.special_price_product_media_right_margin)
    // What remains after one item view and its start margin is the room for the other views.
    return getSpecialPriceCmptContainerWidth(context) - getSpecialPriceCmptViewWidth(context) - marginStart
}

/** 스페셜 프라이스 컴포넌트 아이템뷰 폭 */
fun getSpecialPriceCmptViewWidth(context: Context): Int {
    // Item width is 18.65% of the container, rounded; e.g. a 1000px container gives 187px.
    return getSpecialPriceCmptContainerWidth(context).times(SPECIAL_PRICE_CMPT_PERCENTAGE_TO_FULL_WIDTH).roundToInt()
}

/** 스페셜 프라이스 컴포넌트 이너갭 */
fun getSpecialPriceCmptInnerGap(context: Context): Int {
    // Splits the space left after four item views into three gaps between them; integer division
    // drops any remainder pixels.
    return (getSpecialPriceCmptAvailableWidth(context) - getSpecialPriceCmptViewWidth(context) * 4) / 3
}
