/*
 * Immutable value holder of ten nullable string fields; as a data class, equality, hashing and
 * copy cover every field.
 */
package com.minolio.base.presentation.csbot.entity

data class CSOrderProductItemData constructor(
    val type: String?,
    val orordNo: String?,
    val ordNo: String?,
    val orordItemSeqs: String?,
    val ordItemSeqs: String?,
    val orignOrordItemSeqs: String?,
    val orignOrdItemSeqs: String?,
    val ordItemCnt: String?,
    val shppNo: String?,
    val ordSeq: String?
)
