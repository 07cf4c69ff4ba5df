/*
 * Shows a store coupon in an alert dialog with a close button; nothing is shown when the data is
 * null.
 */
package unnamed

import android.content.Context
import com.minolio.base.presentation.common.dialog.custom.store.StoreCouponView

fun showCouponPopup(context: Context, data: StoreCouponDao?) {
    data?.let {
        CustomAlertDialog.Builder(context)
            .setView(StoreCouponView(context).apply { setData(data) })
            .setNegativeButton(StringResourceIds.close)
            .show()
    }
}
