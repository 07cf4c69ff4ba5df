/*
 * Adds total, category item data, item detail and menu fields to brand-store data, and overrides
 * the share getters with bodies identical to BrandStoreData's.
 */
package com.minolio.base.data.entity.specialstore

import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.feature.search_old.data.entity.ItemDtl
import com.minolio.feature.search_old.data.entity.Total

/**
 * Only the first five parameters become properties here; the rest are plain parameters handed to
 * BrandStoreData in a different order, so match them by name when editing either constructor.
 */
class BrandStoreCategoryData(

    var total: Total?,
    var ctgItemData: CtgItemData?,
    var itemDtl: ItemDtl?,

    val menuPrior: MenuItem?,
    var menuSub: List<MenuItem>?,

    clipInfo: LikeInfo?,
    shareInfo: ShareInfo?,
    spcshopNm: String?,
    spcshopDivCd: String?,
    siteNo: String?,
    gnbTitle: String?,
    option: BrandStoreOption?,
    optionColor: OptionColor?,
    menuTree: List<MenuTree>?,
    menuCurrent: MenuItem?,
    menuSibling: List<MenuSibling>?
) : BrandStoreData(
    spcshopNm, spcshopDivCd, siteNo, gnbTitle, menuTree, menuCurrent, menuSibling, option, shareInfo, clipInfo,
    optionColor
) {
    override fun getShareItemNm(): String? {
        return shareInfo?.snsTitle
    }

    override fun getSummary(): String? {
        return shareInfo?.snsSummary
    }

    override fun getShareImageUrl(): String? {
        return shareInfo?.snsImg
    }

    override fun getShareItemUrl(): String? {
        return shareInfo?.snsUrl
    }
}
