/*
 * Builds a PurchaseGuide from a deal's four guide fields, or null.
 */
package unnamed

import android.text.TextUtils
import com.minolio.feature.product.detail.data.entity.deal.DealItem

/**
 * The deal's purchase guide (구매 방법) block for PurchaseGuideViewHolder: its text, image, image
 * description and image link. Null when the deal has neither a guide text nor a guide image, so
 * no empty block is added.
 */
fun getPurchGuideData(dealItem: DealItem?): PurchaseGuide? {
    if (dealItem == null) return null
    // TextUtils.isEmpty treats null and "" alike; alt text and link are not checked, so a deal
    // with only a link still gives null.
    if (TextUtils.isEmpty(dealItem.purchGuideCntt) && TextUtils.isEmpty(dealItem.purchGuideImgUrl)) return null
    return PurchaseGuide(
        dealItem.purchGuideCntt,
        dealItem.purchGuideImgUrl,
        dealItem.purchGuideImgAlt,
        dealItem.purchGuideLink
    )
}
