/*
 * Immutable holder for a progress bar's amounts, messages and item list; every field is nullable,
 * and amounts are kept as strings, so readers must null-check and parse them.
 */
package com.minolio.base.data.entity.progressbar

data class ProgressBarDiData(
    val shppType: String?,
    val cartTotAmt: String?,
    val freeShppCst: String?,
    val shppCst: String?,
    val cartRemainAmt: String?,
    val cartRemainAmtMsg: String?,
    val freeShppCstMsg: String?,
    val freeShppAchiveMsg: String?,
    val shppCapaMsg: String?,
    val itemInfos: ArrayList<ProgressBarItemDiData>?,
    val ssgZeroDgrYn: String?
)
