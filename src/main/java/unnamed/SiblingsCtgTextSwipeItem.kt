/*
 * A category text chip for a swipe list. Its mutable selection and style fields are body
 * properties.
 */
package unnamed

import android.graphics.Color

import androidx.annotation.ColorInt

data class SiblingsCtgTextSwipeItem(
        val dispCtgId: String?,
        val dispCtgNm: String?,
        val linkUrl: String?
) {
        /**
         * Fields declared in the body are left out of the generated equals, hashCode and copy.
         */
        var isSelected = false
        var logData: ReactingLogData? = null

        @ColorInt
        var selectedBgColor: Int = Color.parseColor("#0038F0")

        //선택시 라운드효과
        var isCornerRound: Boolean = true

        /**
         * Prints only the three constructor values.
         */
        override fun toString(): String {
                return "SiblingsCtgTextSwipeItemUiData(dispCtgId=$dispCtgId, dispCtgNm=$dispCtgNm, linkUrl=$linkUrl)"
        }
}
