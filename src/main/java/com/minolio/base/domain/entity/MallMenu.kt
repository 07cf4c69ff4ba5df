/*
 * A mutable holder whose fields all default to null, so it can be constructed empty.
 */
package com.minolio.base.domain.entity

data class MallMenu(
    var siteNo: String? = null,
    var lnbList: LnbList? = null,
    var dataList: List<DataList>? = null
)
