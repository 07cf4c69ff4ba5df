package com.minolio.base.data.entity.template.unit.ctgtab

import com.minolio.base.data.entity.ssgbaby.SsgBabyCategory

import java.util.ArrayList

/**
 * One category tab entry; every field may be null. isEnabled defaults to the string "true" when
 * not supplied, while isActivated has no default.
 */
data class TCategoryTabContentDiData(

    val dispCtgId: String?,       // 전시 카테고리 ID
    val dispCtgNm: String?,       // 전시 카테고리명
    val cornrSetId: String?,      // 코너 세트 ID
    val imgFileNm: String?,       // 전시 카테고리 이미지 path

    val dispCtgDesc: String?,           // 전시 카테고리 설명
    val bakgrndColrCdVal: String?,      // 배경색상 코드값
    val categories: ArrayList<SsgBabyCategory>?,

    val isActivated: String?,
    val isEnabled: String? = "true"
)
