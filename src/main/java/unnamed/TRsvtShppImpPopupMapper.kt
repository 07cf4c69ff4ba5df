/*
 * Maps template dialog data into a PopupAction.DialogAction. Missing titles become empty strings.
 * Each of the first two buttons goes through toButtonInfo, which matches the button's type against
 * LinkType, defaults its text and link, and parses its colours.
 */
package unnamed

import android.graphics.Color
import com.minolio.base.data.entity.template.unit.popup.TRsvtShppImpPopupButtonDiData
import com.minolio.base.data.entity.template.unit.popup.TRsvtShppImpPopupDiData

/**
 * [TRsvtShppImpPopupDiData] 에서 예약배송 불가 안내 팝업 action 을 생성한다.
 * The first two buttons of btnList become button1/button2; a button whose type is not one of
 * [PopupAction.DialogAction.LinkType] (or that is missing) is left out and hidden by the popup.
 */
fun getEmRsvtShppImpPopup(data: TRsvtShppImpPopupDiData, logData: ReactingLogData?): PopupAction.DialogAction =
    PopupAction.DialogAction(
        mainTitle1 = data.maiTitleNm1.orEmpty(),
        mainTitle2 = data.maiTitleNm2.orEmpty(),
        subTitle = data.subtitlNm1.orEmpty(),
        button1 = data.btnList?.getOrNull(0)?.toButtonInfo(),
        button2 = data.btnList?.getOrNull(1)?.toButtonInfo(),
        logData = logData
    )

/**
 * Null when the type is unknown. Colours that cannot be read fall back to a white button with
 * black text.
 */
private fun TRsvtShppImpPopupButtonDiData.toButtonInfo(): PopupAction.DialogAction.ButtonInfo? {
    // The first LinkType whose type string equals the button's type, ignoring case, is used; with
    // no match the whole button is dropped rather than shown with a default type.
    val linkType = PopupAction.DialogAction.LinkType.values().firstOrNull { it.type.equals(type, true) }
        ?: return null
    // A missing title or link URL becomes an empty string, so ButtonInfo never receives null text
    // or a null URL.
    return PopupAction.DialogAction.ButtonInfo(
        type = linkType,
        text = title.orEmpty(),
        bgColor = bakgrndColrCdVal.toColorIntSafe(Color.WHITE),
        textColor = textColrCdVal.toColorIntSafe(Color.BLACK),
        linkUrl = lnkdUrl.orEmpty()
    )
}
