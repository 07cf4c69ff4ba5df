/*
 * One info row holding optional left and right images, text items read from the JSON key
 * "txtInfo", full text and a top margin.
 */
package com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item

import com.google.gson.annotations.SerializedName

data class PrdInfoItem(
    val leftImgInfo: PrdInfoImgItem?,
    val rightImgInfo: PrdInfoImgItem?,


    @SerializedName("txtInfo")
    val txtInfoList: ArrayList<PrdInfoTxtItem>?,
    val fullTxt: String?,

    val topMargin: String? /*margin top 정보*/
)
