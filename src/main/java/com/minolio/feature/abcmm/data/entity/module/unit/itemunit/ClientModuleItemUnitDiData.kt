/*
 * Holds one nullable ClientModuleItemUnit and an optional fixedViewType string as a
 * BaseClientModuleItemDiData subtype.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.itemunit

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/**
 * Both properties may be null, so any reader must handle a missing item or view type.
 */
data class ClientModuleItemUnitDiData(
    val item: ClientModuleItemUnit?,
    val fixedViewType: String?
) : BaseClientModuleItemDiData()
