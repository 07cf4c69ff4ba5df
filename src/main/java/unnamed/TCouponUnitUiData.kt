/*
 * Pairs coupon unit content with its optional styled display text.
 */
package unnamed

import android.text.Spannable
import com.minolio.base.data.entity.template.unit.coupon.TCouponUnitContentDiData

data class TCouponUnitUiData(
    val couponTxt: Spannable?,
    val origin: TCouponUnitContentDiData,
)
