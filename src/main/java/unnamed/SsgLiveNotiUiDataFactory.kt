package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveNotiHistDiData

/**
 * Returns null for a null banner; a null apiUrl becomes an empty one (no cancel request).
 */
fun getSsgLiveNotiHistUiData(data: BannerList?, apiUrl: String?): SsgLiveNotiUiData? {
    return if (data != null) {
        SsgLiveNotiUiData(
            apiUrl = apiUrl ?: "",
            origin = data
        ).apply {
            // (알림/취소) 상태 처리
            btnState = if (data.notiSendYn.isTrueY()) {
                SsgLiveNotiUiData.ButtonState.CONFIRMED // 알림등록
            } else {
                SsgLiveNotiUiData.ButtonState.CANCELABLE // 등록 취소
            }
        }
    } else {
        null
    }
}

/**
 * Null area gives null; missing image or text fall back to empty strings.
 */
fun getSsgLiveNotiHistEmptyUiData(areaItem: TSsgLiveNotiHistDiData?): SsgLiveNotiEmptyUiData? {
    return if (areaItem != null) {
        SsgLiveNotiEmptyUiData(
            emptyNotiImgUrl = areaItem.rplcImgFileNm ?: "",
            emptyNotiText = areaItem.rplcText ?: ""
        )
    } else {
        null
    }
}
