/*
 * Holds one tagged item's fields as nullable strings and presents them through ItemBadgeInfo by
 * mapping them onto its property names, adding a fixed discount colour and bottom-centre gravity.
 */
package com.minolio.base.data.entity.varialbletemplate

import unnamed.GravityPosition
import unnamed.ItemBadgeInfo

data class TagItemData(
    override val itemId: String?,
    override val itemNm: String?,
    override val dcRate: String?,
    val strikeOutPrc: String?,
    val displayPrc: String?,
    val xcorVal: String?,
    val ycorVal: String?,
    val width: String?,
    val height: String?,
    val itemLnkd: String?,
    val lnkdUrl: String?,
    val banrTagTgtDispNm: String?,
    val dispCtgId: String?,
) : ItemBadgeInfo {
    override val dispPrice: String?
        get() = displayPrc
    /**
     * Same hex colour for every instance, whatever the item's data.
     */
    override val discountRateColor: String
        get() = "#A59357"

    /**
     * Taken from itemLnkd, not from lnkdUrl.
     */
    override val linkUrl: String?
        get() = itemLnkd

    /**
     * Passed through as unparsed strings.
     */
    override val xLocation: String?
        get() = xcorVal
    override val yLocation: String?
        get() = ycorVal

    /**
     * Constant for every instance.
     */
    override val gravity: String
        get() = GravityPosition.CENTER_BOTTOM.gravity
}
