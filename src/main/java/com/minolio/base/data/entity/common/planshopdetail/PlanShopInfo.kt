/*
 * Holds one plan-shop record: display and site identifiers, image, product groups, themes,
 * banners, start and end days, a type code, brand and category data, and share and clip data. It
 * serves as share data through ShareInfo2 by reading the nullable shareInfo block. The companion
 * constants list the string values for the end-layer flag and for plan-shop types.
 */
package com.minolio.base.data.entity.common.planshopdetail

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.data.entity.base.ReactingData
import com.minolio.base.data.entity.like.LikeInfo
import unnamed.LabelBuilder
import unnamed.ShareInfo2

data class PlanShopInfo (

    val dispCmptNm: String?,
    var siteNo: String?,
    var imgFileNm: String?,
    var aplSiteNoList: ArrayList<String>?,
    var shareInfo: ShareInfo?,
    var clipInfo: LikeInfo?,

    /** 기획전 - 상품 정보  */
    var planShopGroupList: ArrayList<GroupPlanShop>?,
    /** 테마 목록  */
    var themeList: ArrayList<PlanShopThemeItem>?,
    /** 배너 정보  */
    var bannerList: ArrayList<BannerList>?,

    var htmlViewUrl: String?,

    /** 기획전 타입 */
    var pnshopTypeCd: String?,
    var pnshopStartDay: String?,
    var pnshopEndDay: String?,

    var useTopBasicTempleYn: String?,
    var brandInfo: PlanShopBrandInfo?,
    var categoryInfo: PlanShopCategoryInfo?,

    var topBasicTempleInfo: PlanShopTempleInfo?,
    /**
     * 기획전 종료 레이어 정보
     * (SHOW_END_PLANSHOP_LAYER / NOT_SHOW_END_PLANSHOP_LAYER)
     */
    var isShowEndPlanshopLayer: String?,
    /**
     * 기획전 종료 레이어 정보
     * 기획전에 상품이 없는 경우의 종료 레이어 표시 방법
     */
    var isShowEndPlanshopLayerByNoItem: String?,


    var dispCmptId: String?

): ReactingData(), ShareInfo2 {

    /**
     * Each share getter reads one field of shareInfo, so all four return null when shareInfo is
     * null, and callers must allow for that.
     */
    override fun getShareImageUrl(): String? {
        return shareInfo?.snsImg
    }

    override fun getShareItemNm(): String? {
        return shareInfo?.snsTitle
    }

    override fun getShareItemUrl(): String? {
        return shareInfo?.snsUrl
    }

    override fun getSummary(): String? {
        return shareInfo?.snsSummary
    }

    /**
     * Passes this whole record and the key, which may be null, to LabelBuilder.buildLabel and
     * returns its result unchanged.
     */
    override fun getReacting(keyName: String?): String? {
        return LabelBuilder.buildLabel(this, keyName)
    }

    companion object {
        /**
         * These are strings rather than Booleans because isShowEndPlanshopLayer is a nullable
         * String, so a null or any other value matches neither constant.
         */
        const val NOT_SHOW_END_PLANSHOP_LAYER = "false"
        const val SHOW_END_PLANSHOP_LAYER = "true"

        /**
         * Type codes are strings to match the String? type of pnshopTypeCd.
         */
        const val TYPE_NORMAL = "10"
            // 일반 기획전

        const val TYPE_IT_ITEM = "40"

        const val TYPE_SSG = "61"

        const val TYPE_STAR_BRAND = "31"
            // 스타&브랜드 기획전

        const val TYPE_NOMINATE = "70"
            // 추천 기획전

        const val TYPE_VS = "60"

        const val TYPE_ATTACK_PLACE = "91"
            // 습격 장소

        const val TYPE_DISCOVERY_LIFE = "92"
            // 발견 라이프

        const val TYPE_EALSSAN = "80"
    }
}
