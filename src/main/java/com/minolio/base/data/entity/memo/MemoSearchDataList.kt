/*
 * Each entry nests its own nullable MemoSearchInnerDataList list, giving two levels.
 */
package com.minolio.base.data.entity.memo

data class MemoSearchDataList(

    val unitType: String?,
    val tareaCd: String?,
    val number: String?,
    val dataList: List<MemoSearchInnerDataList>?,

) {

}
