package com.minolio.base.data.entity.common.event

import java.util.ArrayList

/**
 * Every field is a nullable String or list, so start and end times stay raw text and callers must
 * parse them and handle null themselves.
 */
data class EventGroupList(
    val nevntId: String?, // 기획전번호
    val evntNm: String?, // 기획전명
    val nevntTypeCd: String?, // 기획전타입
    val nevntTypeDtlCd: String?, // 기획전타입상세
    val nevntDtDispTypeCd: String?, // 기획전일시전시타입코드
    val evntStrtDts: String?, // 시작일시
    val evntEndDts: String?, // 종료일시
    val imgUrl: String?, // 기획전이미지
    val imgRplcTextNm: String?, // 이미지대체텍스트명
    val linkUrl: String?, // 링크URL
    val maiTitleNm1: String?, // 메인타이틀명1
    val subtitlNm1: String?, // 부타이틀명1
    val subtitlNm2: String?, // 부타이틀명2
    val nevntDispPrvdTypeTextList: ArrayList<String>?, // 기획전전시제공타입텍스트 리스트
    val cardLogoUrl: String?, // 카드로고URL
    val cardBgColor: String?, // 카드배경색상
)
