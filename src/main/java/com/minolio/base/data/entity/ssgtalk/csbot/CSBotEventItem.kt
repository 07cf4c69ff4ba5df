package com.minolio.base.data.entity.ssgtalk.csbot

import androidx.annotation.Keep

/**
 * All fields are nullable because any of them may be absent from the response.
 */
@Keep
data class CSBotEventItem(
    val promId: String?,
    val evntTypeCd: String?, // 이벤트 유형 코드
    val evntTypeNm: String?, // 이벤트 유형명
    val entryYn: String?, // 응모하기 여부
    val pickYnStr: String?, // 찜여부
    val promEnfcStrtDts: String?, // 프로모션 시작일
    val promEnfcEndDts: String?, // 프로모션 종료일
    val maiTitleNm1: String?, // 이벤트명 1
    val evntNm: String?, // 이벤트 명
    val imgUrl: String?, // 이미지 Url
    val imgRplcTextNm: String?, // 이미지 대체 텍스트
) {
    @Transient
    var uiData: CSBotEventUnitUIData? = null
}
