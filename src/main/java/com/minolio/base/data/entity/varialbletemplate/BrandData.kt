/*
 * Holds one brand entry with rank and change fields, the brand's items, a link with its label
 * texts and like info, built with named arguments.
 */
package com.minolio.base.data.entity.varialbletemplate

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo
import java.util.ArrayList

/**
 * Every property but bottomLnkdUrlText defaults to null, so callers must null-check each field.
 */
data class BrandData(
        val rank:String?=null,
        val flucType:String?=null,
        val flucOrdr:String?=null,
        val brandNm:String?=null,
        val brandId:String?=null,
        val itemList:ArrayList<ItemUnit>?=null,
        val lnkdUrl:String?=null,
        val lnkdUrlText:String?=null,
        val open:String?=null,
        val clipInfo: LikeInfo?=null,
        val bottomLnkdUrlText: String? = ""
)
