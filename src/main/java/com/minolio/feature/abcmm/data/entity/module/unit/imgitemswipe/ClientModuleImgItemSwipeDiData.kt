/*
 * Holds a swipeable item module's nullable display flag, count limit, item units, title, link and
 * layer data.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.imgitemswipe

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData
import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class ClientModuleImgItemSwipeDiData(
    val displayItemTopArea: Boolean?,
    val maxCountWithMore: Int?,
    val dataList: ArrayList<ClientModuleItemUnit>?,
    var moreData: CollectionLayerDiData?,
    val titleName: String?,
    val linkUrl: String?
) : BaseClientModuleItemDiData()
