package com.minolio.feature.abcmm.data.entity

/**
 * Module Data 기본 속성
 */
interface IModuleDataBase {
    /**
     * 영역코드
     */
    val tareaCd: String?

    /**
     * 리액션 타입 접두사
     */
    val reactPrefix: String?

    /**
     * 유닛 유형
     */
    var unitType: String?
}
