/*
 * Carries a nullable list of ClientModuleItemUnit, with the same fields as
 * ClientModuleSingleLightProdDiData.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.lightprod

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/**
 * As a separate data class, it never equals a ClientModuleSingleLightProdDiData holding the same
 * list.
 */
data class ClientModuleTripleLightProdDiData(
    val dataList: ArrayList<ClientModuleItemUnit>?
) : BaseClientModuleItemDiData()
