/*
 * Turns one wrapped ItemUnit into an advert, share, like and image-prefetch source at once,
 * deriving almost every member from itemUnit. Implementers supply only itemUnit, getAttnDivDtlCd
 * and getLikeInfo. The attention-code getters turn null into an empty string, and the ad unit type
 * is always "item".
 */
package unnamed

import unnamed.AppConfig as ServerDomains

import androidx.collection.ArrayMap

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

interface AdItemSource : AdvertItem, ShareInfo2, LikeData, ImagePrefetchable {
    val itemUnit: ItemUnit
    /**
     * Ad status is computed from the wrapped unit on each read rather than stored.
     */
    override val isAdvertise: Boolean
        get() = isAdItem(itemUnit)
    override fun getUItemIdAndSaleStrNo(): String? =
        LikeInfoHelper.getUItemIdAndSaleStrNo(this)
    override fun getShareItemNm(): String =
        itemUnit.itemNm
    override fun getShareImageUrl(): String =
        itemUnit.itemImgUrl
    override fun getSummary(): String =
        itemUnit.itemNm
    override fun getShareItemUrl(): String =
        itemUnit.itemLnkd
    override fun getNeedAdultCertification(): String =
        itemUnit.needAdultCertification
    /**
     * The display site number is parsed from the item's link through the shared config singleton,
     * so it can differ from itemUnit.siteNo, which likes use.
     */
    override fun getInfloSiteNo(): String =
        ServerDomains.getInstance().getDispSiteNoFromUrl(itemUnit.itemLnkd)
    override fun getLikeId(): String =
        itemUnit.itemId
    override fun getLikeSiteNo(): String =
        itemUnit.siteNo
    val linkObject: Any?
        get() = itemUnit
    val linkExtra: ArrayMap<String, Any>?
        get() = null
    /**
     * A one-element array holding only the item image, freshly built per read.
     */
    override val prefetchImageUrls: Array<String>
        get() = arrayOf(itemUnit.itemImgUrl)
    override val itemId: String?
        get() = itemUnit.itemId
    override val advertKindCd: String?
        get() = itemUnit.advertKindCd
    override val advertExtensTeryDivCd: String?
        get() = itemUnit.advertExtensTeryDivCd
    override val advertAcctId: String?
        get() = itemUnit.advertAcctId
    override val advertAcctClsId: String?
        get() = itemUnit.advertAcctClsId
    override val advertBidId: String?
        get() = itemUnit.advertBidId
    override val advertBilngTypeCd: String?
        get() = itemUnit.advertBilngTypeCd
    override val priorAdvertAcctGrpId: String?
        get() = itemUnit.priorAdvertAcctGrpId
    override val adUnitType: String?
        get() = "item"
    /**
     * Null codes become "" so callers of these three getters never see null.
     */
    override fun getAttnDivCd(): String =
        itemUnit.attnDivCd ?: ""
    override fun getAttnTgtIdnfNo1(): String =
        itemUnit.attnTgtIdnfNo1 ?: ""
    override fun getAttnTgtIdnfNo2(): String =
        itemUnit.attnTgtIdnfNo2 ?: ""
    /**
     * These two have no default and must be implemented.
     */
    override fun getAttnDivDtlCd(): String?
    override fun getLikeInfo(): LikeInfo?
}
