/*
 * Groups an optional color scheme, category list and tareaCd, all nullable.
 */
package com.minolio.base.domain.entity

data class LnbList(
    val lnbColor: LnbColor?,
    val ctgList: List<CtgList>?,
    val tareaCd: String?
)
