/*
 * Carries a nullable list of ClientModuleItemUnit under BaseClientModuleItemDiData.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.lightprod

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/**
 * Equality compares list contents, and a null list is never equal to an empty one.
 */
data class ClientModuleSingleLightProdDiData(
    val dataList: ArrayList<ClientModuleItemUnit>?
) : BaseClientModuleItemDiData()
