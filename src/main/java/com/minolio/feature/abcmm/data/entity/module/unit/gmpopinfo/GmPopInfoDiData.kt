/*
 * Holds a nullable list of title-and-URL entries as one client module item.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.gmpopinfo

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class GmPopInfoDiData(val gmPopInfo: ArrayList<GmPopInfoItemDiData>?) : BaseClientModuleItemDiData()
