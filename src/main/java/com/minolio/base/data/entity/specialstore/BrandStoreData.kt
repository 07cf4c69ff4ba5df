/*
 * Brand-store page data: shop name, division code, site number, menu tree, current menu, siblings,
 * display options, share and clip info.
 */
package com.minolio.base.data.entity.specialstore

import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.data.entity.like.LikeInfo
import unnamed.ShareInfo2

open class BrandStoreData(

    val spcshopNm: String?,
    val spcshopDivCd: String?,
    val siteNo: String?,
    val gnbTitle: String?,

    val menuTree: List<MenuTree>?,
    val menuCurrent: MenuItem?,
    val menuSibling: List<MenuSibling>?,

    val option: BrandStoreOption?,
    val shareInfo: ShareInfo?,
    val clipInfo: LikeInfo?,

    val optionColor: OptionColor?,
) : ShareInfo2 {
    /**
     * Each share getter reads one shareInfo field (title, summary, image URL, link URL) and
     * returns null when shareInfo is null.
     */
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
