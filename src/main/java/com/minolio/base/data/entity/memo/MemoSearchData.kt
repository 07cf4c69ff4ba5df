/*
 * Pairs a nullable list of MemoSearchDataList entries with a nullable MemoSearchReact.
 */
package com.minolio.base.data.entity.memo

data class MemoSearchData(

    val dataList: List<MemoSearchDataList>?,

    val react: MemoSearchReact?

) {

}
