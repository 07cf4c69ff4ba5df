/*
 * Handles the customer-center, settings and suggestion buttons. A click is dropped if
 * DoubleClickGuard reports a double click. Otherwise it logs a reaction with the button's label
 * and then opens a web link or the settings screen.
 */
package unnamed

import unnamed.ReactingLogData.DtlInfo as AreaDetailInfo
import unnamed.UnitTextInfo as LogParam
import unnamed.ReactingLogger as ReactingSender

import unnamed.WebLauncher as WebNavigator

import android.view.View

import com.minolio.base.SsgApplication

class ServiceButtonsViewHolder(
    view: View,
    val displayMall: DisplayMall
) : ViewBindingHolder2<BaseViewBinding>(view) {

    private fun sendUnitTextLog(unitTextValue: String?) {
        // Nothing is logged when logData is null; otherwise its area detail is overwritten with a
        // text entry before sending.
        logData?.run {
            val detailArea = AreaDetailInfo("text")
            detailArea.setUnitText(LogParam("tarea_addt_val", unitTextValue))
            tarea_dtl_info = detailArea
            ReactingSender.sendReacting("t00060", this)
        }
    }

    fun onCSButtonClicked(item: CustomerServiceLinks) {
        if (DoubleClickGuard.checkDoubleClick()) {
            return
        }
        sendUnitTextLog("고객센터")
        val link = item.customCenterLink
        // A link that fails StringUtils4.isValid is skipped only after logging, so the click is
        // still recorded.
        if (StringUtils4.isValid(link)) {
            WebNavigator.get().loadUrl(link)
        }
    }

    fun onSettingButtonClicked() {
        if (DoubleClickGuard.checkDoubleClick()) {
            return
        }
        sendUnitTextLog("설정")
        FragmentManagerUtils.showSettingScreen(SsgApplication.sActivityContext)
    }

    fun onSuggestButtonClicked(item: CustomerServiceLinks) {
        if (DoubleClickGuard.checkDoubleClick()) {
            return
        }
        sendUnitTextLog("제안하기")
        val link = item.suggestSsgLink
        if (StringUtils4.isValid(link)) {
            WebNavigator.get().loadUrl(link)
        }
    }
}
