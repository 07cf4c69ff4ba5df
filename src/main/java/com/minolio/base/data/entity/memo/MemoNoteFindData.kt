/*
 * Holds nullable fields including a mutable ArrayList of strings; equality compares every field.
 */
package com.minolio.base.data.entity.memo

data class MemoNoteFindData(

    val _id: String?,

    val note: ArrayList<String>?,

    val strRegDt: String?,

    val title: String?,

    val titleImg: String?,

    val subTitle: String?,

    val cacheKey: String?

) {

}
