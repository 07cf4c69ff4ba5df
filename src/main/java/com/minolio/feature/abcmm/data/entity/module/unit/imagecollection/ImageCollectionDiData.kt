/*
 * Describes an image collection module item as plain nullable values: a list of image strings,
 * several text fields, and optional collection layer data, with no logic.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.imagecollection

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class ImageCollectionDiData(
    val imgList: ArrayList<String>?,
    val typeInfoText: String?,
    val maiTitleNm1: String?,
    val maiTitleNm2: String?,
    val subtitlNm1: String?,
    val moreData: CollectionLayerDiData?
) : BaseClientModuleItemDiData()
