/*
 * Holds a title banner's two title texts and its image file name, and every field may be null.
 */
package com.minolio.base.data.entity.common.newfrequently

data class FreqBuyTitleBanner (
    val maiTitleNm1 : String?,                                            // 타이틀명1
    val maiTitleNm2 : String?,                                            // 타이틀명2
    val imgFileNm : String?                                               // 이미지파일명
)
