/*
 * Wraps a nullable list of GiftBanrItemDiData entries as a single module item that extends
 * BaseClientModuleItemDiData.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.giftbanr

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class GiftBanrDiData(
    val giftBanrList: ArrayList<GiftBanrItemDiData>?
) : BaseClientModuleItemDiData()
