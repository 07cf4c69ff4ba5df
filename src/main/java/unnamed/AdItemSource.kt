package unnamed

import androidx.collection.ArrayMap

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

/**
 * Every shared, like, prefetch and advert property defaults to a field of itemUnit, so an
 * implementer only has to supply itemUnit, attnDivDtlCd and likeInfo.
 */
interface AdItemSource : AdvertItem, ShareInfo2, LikeData, ImagePrefetchable {
    val itemUnit: ItemUnit
    override val isAdvertise: Boolean
        get() = ProductUnitUtil.isAdItem(itemUnit)
    override val uItemIdAndSaleStrNo: String?
        get() = itemUnit.uItemIdAndSaleStrNo
    override val shareItemNm: String
        get() = itemUnit.itemNm
    override val shareImageUrl: String
        get() = itemUnit.itemImgUrl
    override val summary: String
        get() = itemUnit.itemNm
    override val shareItemUrl: String
        get() = itemUnit.itemLnkd
    override val needAdultCertification: String
        get() = itemUnit.needAdultCertification
    override val infloSiteNo: String
        get() = ServerDomains.getInstance().getDispSiteNoFromUrl(itemUnit.itemLnkd)
    override val likeId: String
        get() = itemUnit.itemId
    override val likeSiteNo: String
        get() = itemUnit.siteNo
    /**
     * Returns itemUnit itself as the link target, and linkExtra defaults to null so no extra link
     * arguments are sent.
     */
    val linkObject: Any?
        get() = itemUnit
    val linkExtra: ArrayMap<String, Any>?
        get() = null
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
    /**
     * A fixed unit type: every implementer reports itself as an item ad, whatever itemUnit holds.
     */
    override val adUnitType: String?
        get() = "item"
    /**
     * The null attention codes become empty strings, since these overrides are non-null.
     */
    override val attnDivCd: String
        get() = itemUnit.attnDivCd ?: ""
    override val attnTgtIdnfNo1: String
        get() = itemUnit.attnTgtIdnfNo1 ?: ""
    override val attnTgtIdnfNo2: String
        get() = itemUnit.attnTgtIdnfNo2 ?: ""
    override val attnDivDtlCd: String?
    override val likeInfo: LikeInfo?
}
