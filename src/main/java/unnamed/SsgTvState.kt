/*
 * Mutable shared state for the TV screen, holding the inflow category id, current sub tab and
 * current category, with derived ids read through them.
 */
package unnamed

import com.minolio.base.data.entity.DispCtgList
import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabItemDiData

/**
 * SSGTV 화면에 대한 공유상태.
 */
data class SsgTvState(
    //*****유입구분******//
    var inflowDispCtgId: String? = "",
    var curSsgTvSubTabChannel: SsgTvSubTabItemDiData? = null, // SSGTV 현재 sub tab 데이터
    var curDispCtgList: DispCtgList? = null // SSGTV 현재 카테고리 데이터
) {
    /**
     * Resets to the same values a default-constructed instance has.
     */
    fun clear() {
        inflowDispCtgId = ""
        curSsgTvSubTabChannel = null
        curDispCtgList = null
    }

    /**
     * These getters return null whenever the backing object is null.
     */
    val curDispCtgId: String?
        get() = curDispCtgList?.dispCtgId

    val curDispVodcBrocId: String?
        get() = curSsgTvSubTabChannel?.dispVodcBrocId

    val curSubTabTypeCd: String?
        get() = curSsgTvSubTabChannel?.subTabTypeCd
}
