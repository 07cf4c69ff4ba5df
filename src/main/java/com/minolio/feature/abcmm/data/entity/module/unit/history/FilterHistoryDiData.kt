/*
 * Declares a client module item type that adds no fields to its base.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.history

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

class FilterHistoryDiData : BaseClientModuleItemDiData()
