/*
 * Holds an optional keyword and text for one client module item; both may be null.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.itemrequest

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class ItemRequestDiData(
    val keyword: String?,
    val text: String?
): BaseClientModuleItemDiData()
