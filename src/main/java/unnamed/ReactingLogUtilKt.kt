/*
 * Sends reacting logs for the point app widget. getReactingLogData builds the base record, and
 * sendReactingLogData fills in the depth path from the action and mall name. sendLogData then
 * posts the record with event code t00060 on an IO coroutine. tarea_cd_old is set on the record
 * that is passed in, so a record reused across calls carries whatever the last action set.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

const val MALL_SSG = "SSG"
const val MALL_EMALL = "이마트몰"
const val D1_WIDGET_CONCAT = "%s위젯"
const val D2_S_POINT = "신세계포인트"
const val D1_WIDGET_INSTALL = "위젯설치"
const val D2_POINT_CONCAT = "%s_포인트"
const val D3_INSTALL = "설치"
const val D3_LOGIN_CLICK = "로그인_클릭"
const val D3_JOIN_CLICK = "통합회원_가입_클릭"

/**
 * 로그 전송
 *
 */
internal fun ReactingLogData.sendLogData(
    unitTextInfo: UnitTextInfo,
    addLabel: String = ""
) {
    // The send runs on an IO coroutine, and the caller does not wait for it.
    WidgetCommonUtil.launchCoroutineScope(Dispatchers.IO) {
        ReactingLogger.sendReacting(
            "t00060",
            this@sendLogData,
            addLabel,
            "",
            unitTextInfo
        )
    }
}

/**
 * 로깅에 필요한 기본 정보 정의
 *
 */
internal fun getReactingLogData(tareaCd: String): ReactingLogData =
    ReactingLogData(
        "SsgPointAppWidget",
        DisplayMallProvider.getPackageMall().siteNo,
        tareaCd
    ).apply {
        tarea_dtl_info = ReactingLogData.DtlInfo("text")
    }

/**
 * 로깅 전송
 *
 * @param action 이벤트 조건
 * @param logData 로깅 데이터 생성에 필요한 정보
 * @param mallName 몰 이름 (SSG or 이마트몰)
 */
fun sendReactingLogData(action: String?, logData: ReactingLogData, mallName: String = MALL_SSG) {
    // A null or unmatched action matches no branch, so nothing is sent.
    when (action) {
        "REACTING_INSTALL" -> {
            // With mallName "SSG", the depths become 위젯설치 and SSG_포인트, and the label is 설치.
            logData.tarea_cd_old = ReactingDepths(D1_WIDGET_INSTALL, D2_POINT_CONCAT.format(mallName))
            logData.sendLogData(
                UnitTextInfo("tarea_addt_val", D3_INSTALL),
                D3_INSTALL
            )
        }
        "TAG_COMMON_CLICK_POINT" -> {
            // This is cleared so that depths left by an earlier action on the same record are not
            // sent.
            logData.tarea_cd_old = null
            logData.sendLogData(UnitTextInfo("tarea_addt_val", "바코드"))
        }
        "TAG_COMMON_CLICK_POINT_LOGIN" -> {
            // With mallName "이마트몰", the first depth becomes 이마트몰위젯.
            logData.tarea_cd_old = ReactingDepths(D1_WIDGET_CONCAT.format(mallName), D2_S_POINT)
            logData.sendLogData(
                UnitTextInfo("tarea_addt_val", "통합회원가입"),
                D3_JOIN_CLICK
            )
        }
        "TAG_COMMON_CLICK_LOGIN" -> {
            logData.tarea_cd_old = ReactingDepths(D1_WIDGET_CONCAT.format(mallName), D2_S_POINT)
            logData.sendLogData(
                UnitTextInfo("tarea_addt_val", "로그인"),
                D3_LOGIN_CLICK
            )
        }
    }
}
