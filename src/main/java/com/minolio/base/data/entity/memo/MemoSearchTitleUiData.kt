/*
 * Contract for data that exposes two nullable main titles and two nullable subtitles.
 */
package com.minolio.base.data.entity.memo

interface MemoSearchTitleUiData {
    val maiTitleNm1: String?
    val maiTitleNm2: String?
    val subTitlNm1: String?
    val subTitlNm2: String?
}
