/*
 * Immutable holder for one display entry: type code, titles, content text, file and thumbnail
 * URLs, and linked items, all nullable.
 */
package com.minolio.base.data.entity.varialbletemplate

import com.minolio.base.data.entity.ItemUnit
import java.util.ArrayList

data class DispVodcData(
    val dispVodcId: String?,
    val dispVodcTypeCd: String?,
    val maiTitleNm: String?,
    val dispVodcCntt: String?,
    val dispVodcFileUrl: String?,
    val dpvdRplcTextNm: String?,
    val thmnlImgFileUrl: String?,
    val itemList: ArrayList<ItemUnit>?
)
