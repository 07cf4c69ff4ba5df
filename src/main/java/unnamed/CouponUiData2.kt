/*
 * Holds the display values of one coupon row. Only dcContent and url take part in the data class's
 * equals, hashCode and copy. The other strings are vars set after construction that start empty,
 * so a copy resets them. couponTitle joins dcValue and dcContent into a spannable on every read.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

data class CouponUiData2(
    val dcContent: String,
    val url: String
) {
    var dcTitle = ""
    var dcDate = ""
    var dcValue = ""
    var maxDcValue = ""
    var limitQty = ""
    var couponUrl = ""
    var offerId = ""
    var offerDtlSeq = ""
    var siteNo = ""
    var wantedCpnQty = ""
    /**
     * Defaults to "00", which is not "02", so isLoginCheck returns true until type is set.
     */
    var type = "00"

    /**
     * Rebuilt on each read, so it reflects the current var fields.
     */
    val couponTitle: SpannableString
        get() = getCouponMainText()

    /**
     * The discount value in bold followed by the coupon message (inferred from MomkidsCouponViewHolder,
     * which reads the same coupon as dcValue + dcContent).
     */
    private fun getCouponMainText(): SpannableString =
        SpannableString(dcValue + dcContent).also {
            // With dcValue "10%" and dcContent " off", the text is "10% off" and indices 0 to 3
            // are bold.
            it.setSpan(StyleSpan(Typeface.BOLD), 0, dcValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    fun isLoginCheck(): Boolean {
        // Every type except "02" requires a login check.
        return type != "02"
    }
}
