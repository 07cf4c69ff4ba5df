package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * 배송안내 ui 모델
 *
 * @param iconUrl 아이콘 url
 * @param dispTxt 표시문구
 * @param linkUrl 배송안내링크 정보
 */
data class TDeliveryGuide02UiItem(
    val iconUrl            : String,
    val dispTxt            : String?,
    val linkUrl            : String?,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var logData: ReactingLogData? = null

    @ColorInt
    var txtColor: Int = Color.WHITE
}
