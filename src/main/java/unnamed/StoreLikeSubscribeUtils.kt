/*
 * One static mapper from a SellerCoupon to the row data. A coupon without couponInfo still yields
 * a row, with a null link and a null info text.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.store.SellerCoupon

/**
 * Builds the store-like coupon row (StoreLikeCouponViewHolder) of the product and deal detail
 * screens from the seller coupon: the store text is the row title, the promotion text its
 * discount message, and the coupon's info text and link the info line and the tap target.
 */
object StoreLikeSubscribeUtils {

    /**
     * Null when there is no seller coupon or it has neither a store nor a promotion text (the
     * row would be empty).
     */
    @JvmStatic
    fun getStoreLikeSubscribeData(sellerCoupon: SellerCoupon?): StoreLikeSubscribeData? {
        sellerCoupon ?: return null
        // Either text alone is enough: a coupon with only a promotion text gives a row whose title
        // is null.
        if (sellerCoupon.storeInfoTxt.isNullOrEmpty() && sellerCoupon.promInfoTxt.isNullOrEmpty()) {
            return null
        }
        return StoreLikeSubscribeData(
            title = sellerCoupon.storeInfoTxt,
            linkUrl = sellerCoupon.couponInfo?.url,
            msg = sellerCoupon.promInfoTxt,
            infoTxt = sellerCoupon.couponInfo?.infoTxt
        )
    }
}
