/*
 * Declares no fields, so any data it carries comes from the base module item type.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.searchkeyin

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

class SearchKeyInDiData : BaseClientModuleItemDiData()
