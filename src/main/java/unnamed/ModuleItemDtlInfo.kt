/*
 * Builds the log detail info for an item unit in an abcmm module. The base info comes from
 * LogBuilders.ItemUnitBuilders. When the unit is non-null, a non-empty myLikeTitleDesc adds a
 * "mylike" unit text and a non-empty recomtype adds a "recomtype" one.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit

// abcmm 모듈내 item에 쓰이는 단위 로그상보
fun ClientModuleItemUnit?.getDtlInfo(outerInx: Int?): ReactingLogData.DtlInfo {
    return with(LogBuilders.ItemUnitBuilders) { this@getDtlInfo.getDtlInfo(outerInx) }.apply {
        this@getDtlInfo?.apply {
            if (myLikeTitleDesc.isNullOrEmpty().not()) {
                addUnitText(
                    UnitTextInfo(
                        "mylike",
                        myLikeTitleDesc
                    )
                )
            }
            if (recomtype.isNullOrEmpty().not()) {
                addUnitText(
                    UnitTextInfo(
                        "recomtype",
                        recomtype
                    )
                )
            }
        }
    }
}
