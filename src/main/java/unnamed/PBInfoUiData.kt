/*
 * Carries the display values of a progress bar plus the ProgressBarDiData they came from, and
 * setReactUnitText copies two of those values into a log detail.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import androidx.annotation.ColorRes
import androidx.annotation.IntRange

import com.minolio.base.data.entity.progressbar.ProgressBarDiData
import unnamed.ReactingLogData as LogData

data class PBInfoUiData(
    val deliveryType: String,
    val deliveryIconUrl: String?,
    @ColorRes val indicatorColor: Int?,
    val recomBtnTxt: String?,
    val isRecomBtnClickable: Boolean,
    val freeShppTxt: String?,
    @IntRange(from = 0, to = 100) val shppProgress: Int,
    val purchInfoTxt: String?,
    val capaTxt: String?,
    val origin: ProgressBarDiData,
) {
    /**
     * Starts empty and is declared outside the constructor, so equals, hashCode and copy ignore
     * it.
     */
    var initialAccessibilityMsg = ""

    /**
     * Adds the two units in a fixed order: deliveryType first, then origin.cartRemainAmt.
     */
    fun setReactUnitText(dtlInfo: LogData.DtlInfo) {
        dtlInfo.addUnitText(LogParam("text", deliveryType))
        dtlInfo.addUnitText(LogParam("text", origin.cartRemainAmt))
    }
}
