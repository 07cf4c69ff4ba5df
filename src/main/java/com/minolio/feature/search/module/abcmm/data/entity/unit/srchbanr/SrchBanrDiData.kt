/*
 * Holds a nullable, mutable java.util.ArrayList of banner entries, where null and an empty list
 * are separate states. A data class copy is shallow, so the copy shares this same list.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.srchbanr

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class SrchBanrDiData(
    val banrList: ArrayList<ClientModuleBannerList>?
): BaseClientModuleItemDiData()
