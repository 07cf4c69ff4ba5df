/*
 * Store coupon display fields; only title takes part in data-class equals, hashCode and copy.
 */
package unnamed

import android.text.Spanned

data class StoreCouponDao(val title: String) {
    var dcRate: Spanned? = null
    var couponCnt : Int = 0
    var downloadedInfo: String = ""
    var validDate : String = ""
    var desc : String = ""
    var notice : String = ""
    var viewRplcTxt : String = ""
}
