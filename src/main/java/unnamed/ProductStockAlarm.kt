/*
 * Runs the restock-alert action after a login attempt, and does nothing if the login failed. On
 * success it logs a reacting event, using the newer logger when logData exists and otherwise
 * falling back to iReacting's depths. It then opens the alert page.
 */
package unnamed

import unnamed.UserInfoStore as MenuStateHolder

import android.net.Uri
import com.minolio.base.data.entity.ItemUnit

class ProductStockAlarm(
        private val productUnit: ProductItemUiData,
        private val iReacting: IReacting?,
        private val bridgeCallback: BridgeCallback,
        private val logData: ReactingLogData?
) : LoginCallback {
    override fun finishLogin(loginSuccess: Boolean) {
        if (!loginSuccess) return

        if (logData != null) {
            ReactingLogger.sendReacting("t00006", logData, "상품_입고알림", getUnitReactingDepth4(productUnit))
        } else {
            iReacting?.let {
                ReactingLogger.sendReactingOld(it.reactingDepth1, it.reactingDepth2, "상품_입고알림", getUnitReactingDepth4(productUnit))
            }
        }

        val inStockAlarmUrl = productUnit.repMediaData.inStockAlarmUrl
        // With no item-specific URL, the page is built from the common arrivalNoti URL plus the
        // item identifiers and the displayed mall's site number, then opened through loadUrlFP for
        // that mall.
        if (inStockAlarmUrl.isNullOrEmpty()) {
            val iu: ItemUnit = productUnit.itemUnit
            val builder = Uri.parse(MenuStateHolder.getUrlCommonUrlInfo("arrivalNoti")).buildUpon()
            builder.appendQueryParameter("itemId", iu.itemId)
            builder.appendQueryParameter("uitemId", iu.uitemId)
            builder.appendQueryParameter("siteNo", iu.siteNo)
            builder.appendQueryParameter("salestrNo", iu.salestrNo)
            builder.appendQueryParameter("infloSiteNo", bridgeCallback.displayMall.siteNo)
            WebLauncher.get().loadUrlFP(bridgeCallback.displayMall, builder.build().toString())
        } else {
            WebLauncher.get().loadUrl(inStockAlarmUrl)
        }
    }
}
