package com.minolio.base.data.entity.template.unit.timedeal

/**
 * 킬러백타임딜/타임딜 상품 Template Unit - 내부 데이터 모델 Interface
 * @param titleColrCdVal 타이틀 컬러
 * @param iconColrCdVal 아이콘 컬러
 * @param bakgrndColrCdVal 메뉴 배경 컬러
 * @param hasNoTimeDealText 상품이 없을 때 보여줄 문구
 * @param linkUrl 클릭 시 이동할 링크 url
 */
interface IKillterTimeDealDiData {
    /**
     * Both time-deal unit data classes share these fields; every value is nullable, so readers
     * must handle a missing value.
     */
    val titleColrCdVal: String?
    val iconColrCdVal: String?
    val bakgrndColrCdVal: String?
    val hasNoTimeDealText: String?
    val linkUrl: String?
}
