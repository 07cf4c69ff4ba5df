package com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item

import com.google.gson.annotations.SerializedName
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdLayerInfoRoot

/**
 * Gson fills this from JSON, so "txtType" must stay the JSON key even if txtTypeList is renamed.
 * Unlike the other implementation, urlType is a var and can be changed after parsing.
 */
data class PrdInfoTxtItem(
    val txt: String?,
    val txtSize: String?,
    val txtColor: String?,

    @SerializedName("txtType")
    val txtTypeList: ArrayList<String>?,


    //IPrdInfoUrl에 정의되어 있는 멤버다.
    override var urlType: String?,
    //IPrdInfoUrl에 정의되어 있는 멤버다.
    override val infoList: ArrayList<PrdInfoItem>?,
    //IPrdInfoUrl에 정의되어 있는 멤버다.
    override val layerInfo: PrdLayerInfoRoot?,
    //IPrdInfoUrl에 정의되어 있는 멤버다.
    override val url: String?
) : IPrdInfoUrl
