/*
 * Adapts a tag item to the MapperItem shape for tags placed on an image banner, filling blank
 * fields from fallbacks and fixing every tag's gravity at centre-bottom.
 */
package unnamed

import com.minolio.base.data.entity.varialbletemplate.TagItemData

data class ImgTagBannerItemUiData(val origin: TagItemData) : MapperItem {
    /**
     * A null or empty itemId falls back to dispCtgId, e.g. itemId "" and dispCtgId "5" give "5";
     * itemNm and linkUrl use the same rule.
     */
    override val itemId: String? = origin.itemId.takeIf { !origin.itemId.isNullOrEmpty() } ?: origin.dispCtgId
    override val itemNm: String? = origin.itemNm.takeIf { !origin.itemNm.isNullOrEmpty() } ?: origin.banrTagTgtDispNm
    override val dispPrice: String? = origin.dispPrice
    override val dcRate: String? = origin.dcRate
    override val linkUrl: String? = origin.itemLnkd.takeIf { !origin.itemLnkd.isNullOrEmpty() } ?: origin.lnkdUrl
    override val xLocation: String? = origin.xLocation
    override val yLocation: String? = origin.yLocation
    override val gravity: String = GravityPosition.CENTER_BOTTOM.gravity

    override fun toString(): String {
        return "ImgTagBanrTagItemUiData(origin=${origin})"
    }
}
