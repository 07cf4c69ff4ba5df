/*
 * Handles a dial request from a day-off mall row: it ignores blank numbers and sends two reacting
 * logs. It then opens the dialer if READ_PHONE_STATE is granted, or else stores the number under
 * code 1007 and asks for that permission.
 */
package unnamed

import android.Manifest
import com.minolio.base.SsgApplication
import android.view.ViewGroup

class DialMallViewHolder(
    layoutRes: Int,
    parent: ViewGroup,
    var displayMall: DisplayMall,
    var query: String
) : ViewBindingHolder2<DayOffItemBinding>(layoutRes, parent) {

    fun showDial(number: String?) {
        // Null, empty or whitespace-only numbers return before any logging or dialing.
        if (number == null || number.isBlank()) return

        sendReactingOld("휴점일_전화걸기", "", iReacting?.reactingParam)

        // This log carries the search query and the mall's origin as its site number.
        ReactingLogger.sendReacting(
            "t00060",
            LogBuilders.createBuilder(
                mBridgeCallback,
                "00001_000000028",
                ShopLinkType.SRCHWD,
                query,
                ReactingLogData.DtlInfo("text", null, null)
                    .setUnitText(UnitTextInfo("tarea_addt_val", "휴점일_전화걸기"))
            )
                .setTareaCdOld(ReactingDepths(iReacting.reactingDepth1, iReacting.reactingDepth2))
                .setSiteNo(displayMall.origin)
                .get(),
            "휴점일_전화걸기"
        )

        if (PermissionUtils.hasPermissions(Manifest.permission.READ_PHONE_STATE)) {
            MarketNavigator.showDial(SsgApplication.sActivityContext, number)
        } else {
            // 권한이 없으면 번호를 저장해 두고 권한을 요청한다
            val params = RequestParams.create()
            // The saved entry and the permission request below both use code 1007, which keeps the
            // dial number paired with that request.
            params.put("dial", number)
            PermissionRequester.savePermissionData(1007, params)
            PermissionUtils.requestPermissions(
                SsgApplication.sActivityContext,
                1007,
                Manifest.permission.READ_PHONE_STATE
            )
        }
    }
}
