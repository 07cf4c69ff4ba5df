/*
 * Extends BannerList so a banner also carries a unit index and a link URL read from JSON. It
 * answers every attention, site, adult-certification and reaction lookup by passing itself to
 * LikeInfoHelper or LabelBuilder.
 */
package com.minolio.feature.abcmm.data.entity.module.abcmm

import com.google.gson.annotations.SerializedName
import com.minolio.base.data.entity.BannerList

import unnamed.LabelBuilder
import unnamed.LikeInfoHelper

open class ClientModuleBannerList: BannerList() {
    var unitInx: Int? = null

    /**
     * Gson fills this private field from the "linkUrl" key, and getLinkUrl returns it unchanged,
     * so a missing key gives null.
     */
    @SerializedName("linkUrl")
    private var _linkUrl: String? = null

    override fun getLinkUrl(): String? = _linkUrl
    override val itemId: String? get() = id
    override fun getAttnDivCd(): String? = LikeInfoHelper.getAttnDivCd(this)
    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)
    override fun getAttnTgtIdnfNo1(): String? = LikeInfoHelper.getAttnTgtIdnfNo1(this)
    override fun getAttnTgtIdnfNo2(): String? = LikeInfoHelper.getAttnTgtIdnfNo2(this)
    override fun getInfloSiteNo(): String? = LikeInfoHelper.getInfloSiteNo(this)
    override fun getNeedAdultCertification(): String? = LikeInfoHelper.getNeedAdultCertification(this)
    override fun getReacting(searchRsvDiv: String?): String = LabelBuilder.buildLabel(this, searchRsvDiv)
    override fun getUItemIdAndSaleStrNo(): String? = LikeInfoHelper.getUItemIdAndSaleStrNo(this)
}
