/*
 * Converts coupon display data into UI data, building a styled string that joins the benefit value
 * and its unit. It returns null only when the input is null. Otherwise it always returns UI data,
 * whose styled text is null when both value and unit are invalid.
 */
package unnamed

import android.text.SpannableString
import com.minolio.base.data.entity.template.unit.coupon.TCouponUnitContentDiData
import unnamed.StringUtils4 as StringUtils

fun getCouponUnitUiData(diData: TCouponUnitContentDiData?): TCouponUnitUiData? {

    var prvdPrftVal : SpannableString? = null

    if (diData != null) {

        if (StringUtils.isValid(diData.prvdPrftVal) || StringUtils.isValid(diData.prvdPrftUnit)) {
            // For value "5000" and this unit, the text "5000" plus unit has length 5: range 0..5
            // is scaled by 0.64, then range 4..5 by 0.48.
            if (diData.prvdPrftUnit == "원") {
                prvdPrftVal = SpannableString(diData.prvdPrftVal + diData.prvdPrftUnit)
                prvdPrftVal.applyRelativeSize(0.64f, 0, prvdPrftVal.length)
                prvdPrftVal.applyRelativeSize(0.48f, prvdPrftVal.length - 1, prvdPrftVal.length)
            } else {
                prvdPrftVal = SpannableString(diData.prvdPrftVal + diData.prvdPrftUnit)
                prvdPrftVal.applyRelativeSize(0.48f, prvdPrftVal.length - 1, prvdPrftVal.length)
            }
        }


        val data = TCouponUnitUiData(prvdPrftVal, diData)
        return data
    } else {
        return null
    }
}
