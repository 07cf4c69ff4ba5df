/*
 * Builds and sends Selverel reacting logs. getLogData turns loaded PDLogData into log data tagged
 * with a fixed first depth and the given depth2. It adds a comm_id detail when cmptItemId passes
 * isValid. sendSelverelReacting sends that data with depth3, depth4 and the text value as an extra
 * parameter.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import unnamed.ReactingLogger as ReactingSender

import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData
import unnamed.ReactingLogData as LogData

// 불러온 초기 로그데이터를 이용한 형태
fun getLogData(bridgeCallback: BridgeCallback, initLogData: PDLogData, depth2: String): LogData {

    val builder = LogBuilders
            .createBuilder(bridgeCallback, initLogData.tareaCd, ShopLinkType.ITEM, initLogData.itemId)
            .setSiteNo(initLogData.siteNo)
            .setTareaCdOld(ReactingDepths("상품상세", depth2))

    if (initLogData.cmptItemId.isValid()) {
        val comp: LogData.DtlInfo = LogData.DtlInfo("text", "", "")
                .setUnitText(LogParam("comm_id", initLogData.cmptItemId))
        builder.setDtlInfo(comp)
    }
    return builder.get()
}

/**
 * isCmpt picks the area code and passes both states. Otherwise dealPDState is ignored.
 */
fun getSelverelLogData(isCmpt: Boolean, pdState: ItemInfo?, dealPDState: ItemInfo? = null): PDLogData =
        if (isCmpt) getPDLogDataByCmpt("00005_000000552", dealPDState, pdState)
        else getPDLogData("00006_000000552", pdState)

/**
 * depth4 defaults to an empty string when no fourth depth applies.
 */
fun sendSelverelReacting(logData: LogData, textValue: String, depth3: String, depth4: String = "") {
    ReactingSender.sendReacting(
            "t00060",
            logData,
            depth3,
            depth4,
            LogParam("tarea_addt_val", textValue)
    )
}
