package com.minolio.feature.search.module.abcmm.data.entity.unit.storeheader

import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.data.entity.like.LikeInfo

/**
 * Sizes and colours are raw strings and must be parsed before use; btnList may hold duplicates or
 * unknown types.
 */
data class StoreHeaderItemDiData(
    /** 버튼 유형(alarm[알림], share[공유], clip[즐겨찾기]) */
    val btnList: ArrayList<String>?,

    /** 타이틀 */
    val title: String?,

    /** 타이틀 위치 */
    val align: String?,

    /** 배경색 */
    val bgColor: String?,

    /** tint 색상 */
    val tintColor: String?,

    /** 로고 이미지 */
    val logoImgUrl: String?,

    /** 로고 이미지 가로 길이 */
    val imgWidth: String?,

    /** 로고 이미지 세로 길이 */
    val imgHeight: String?,

    /** 메인 딥링크 */
    val mainUrl: String?,

    /** 즐겨찾기 데이터 */
    val clipInfo: LikeInfo?,

    /** 공유 데이터 */
    val shareInfo: ShareInfo?

) {

    /**
     * 타이틀 위치
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Align {
        /**
         * These are the expected values of align; the field is a plain String, so other values can
         * arrive.
         */
        companion object {
            const val LEFT = "left"
            const val CENTER = "center"
            const val RIGHT = "right"
        }
    }

    /**
     * Every field is listed, so a field added to the constructor must also be added here.
     */
    override fun toString(): String {
        return "StoreHeaderItemDiData(btnList=$btnList, title=$title, align=$align, bgColor=$bgColor, tintColor=$tintColor, logoImgUrl=$logoImgUrl, imgWidth=$imgWidth, imgHeight=$imgHeight, mainUrl=$mainUrl, clipInfo=$clipInfo, shareInfo=$shareInfo)"
    }
}
