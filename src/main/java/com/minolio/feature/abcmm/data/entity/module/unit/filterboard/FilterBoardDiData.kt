/*
 * Adds no fields of its own and relies entirely on the inherited unit fields.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.filterboard

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

class FilterBoardDiData : BaseClientModuleItemDiData()
