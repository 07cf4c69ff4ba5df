/*
 * Converts the coupon entities into CouponUiData2 rows and replaces every null string with an
 * empty one, so a row holds no null text. Each overload fills only the fields its entity carries
 * and leaves the rest at their defaults. The list overload applies the CouponInfoItem overload to
 * each element in order.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.info.MomKidsCouponInfoItem
import com.minolio.feature.product.detail.data.entity.cmm.base.info.MomKidsMultiPurchItem
import com.minolio.feature.product.detail.data.entity.cmm.coupon.CouponInfoItem

/**
 * Coupon rows of the product, deal and component detail (CouponListViewHolder, MomkidsCouponViewHolder
 * and the mom-kids multi-purchase row), from the coupon entities of the item info.
 */
object CouponUiMapper {

    /** The item's download coupons; null when it has none. */
    @JvmStatic
    fun getCouponUiData(list: ArrayList<CouponInfoItem>?): ArrayList<CouponUiData2>? =
        list?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { getCouponUiData(it) }

    /**
     * Only this overload copies type, and only when it is non-null, so a null entity type keeps
     * the "00" default and isLoginCheck stays true.
     */
    @JvmStatic
    fun getCouponUiData(item: CouponInfoItem): CouponUiData2 =
        CouponUiData2(item.dcMsg.orEmpty(), item.url.orEmpty()).apply {
            dcTitle = item.dcTitle.orEmpty()
            dcDate = item.dcDate.orEmpty()
            dcValue = item.dcValue.orEmpty()
            maxDcValue = item.maxDcVal.orEmpty()
            limitQty = item.cpnEapsnIssueLimitQty.orEmpty()
            couponUrl = item.couponUrl.orEmpty()
            offerId = item.offerId.orEmpty()
            offerDtlSeq = item.offerDtlSeq.orEmpty()
            siteNo = item.siteNo.orEmpty()
            wantedCpnQty = item.wantedCpnQty.orEmpty()
            item.type?.let { type = it }
        }

    /** The mom-kids member coupon; its link leads to the membership join page. */
    @JvmStatic
    fun getCouponUiData(item: MomKidsCouponInfoItem): CouponUiData2 =
        CouponUiData2(item.dcMsg.orEmpty(), item.joinUrl.orEmpty()).apply {
            // dcTitle, dcDate, maxDcValue and limitQty stay empty and type stays "00" for this
            // entity.
            dcValue = item.dcValue.orEmpty()
            couponUrl = item.couponUrl.orEmpty()
            offerId = item.offerId.orEmpty()
            offerDtlSeq = item.offerDtlSeq.orEmpty()
            siteNo = item.siteNo.orEmpty()
            wantedCpnQty = item.wantedCpnQty.orEmpty()
        }

    /** The mom-kids multi-purchase benefit row. */
    @JvmStatic
    fun getCouponUiData(item: MomKidsMultiPurchItem): CouponUiData2 =
        CouponUiData2(item.dcMsg.orEmpty(), item.joinUrl.orEmpty()).apply {
            // Only dcTitle is set besides the two constructor values, so dcValue is empty and
            // couponTitle shows dcContent with no bold part.
            dcTitle = item.dcTitle.orEmpty()
        }
}
