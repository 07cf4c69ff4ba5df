package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * One delivery guide row (DELIVERY_GUIDE_03, DeliveryViewHolder): the mall icon and message, the
 * row's link and the link of the delivery address list.
 */
data class DeliveryData(
    val siteNo: String?,
    val iconUrl: String?,
    val dispTxt: String?,
    val linkUrl: String?,
    val shpplocListUrl: String?,
    @ColorInt val bgColor: Int,
    val uiOption: UiOption = UiOption()
) {
    /**
     * The row's look: corner radius and icon gap in dp, side margins as dimension resources (0 = no
     * margin).
     */
    data class UiOption(
        val cornerRadiusDp: Float = 0f,
        @DimenRes val leftMarginRes: Int = 0,
        @DimenRes val rightMarginRes: Int = 0,
        val iconGapDp: Float = 4f
    )
}
