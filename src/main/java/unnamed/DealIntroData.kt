/*
 * A mutable holder with defaults: dealInfo and imgUrl start non-null, as an empty DealInfo and an
 * empty string, so readers need no null check there, while the festa, price and URL fields stay
 * null until set.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.deal.DealInfo

/**
 * What the deal intro header shows: the deal, its shop, the main image, the festa badge or style
 * lens and the price block. Built by getInitData; prices are already comma-formatted text.
 */
class DealIntroData {
    var dealInfo: DealInfo = DealInfo()
    /**
     * Unlike dealInfo, it has no default and stays null until assigned.
     */
    var initData: ProductSiteInfo? = null
    var imgUrl: String = ""

    /** Whether the main image offers the style lens. */
    var isStyle: Boolean = false
    var festaCode: String? = null
    var festaImageUrl: String? = null
    var festaReplaceText: String? = null

    /** Discount rate with its percent sign, e.g. "10%". */
    var dcRate: String? = null
    var sellPrc: String? = null
    var sellPrcSub: String? = null

    /** The struck-out price. */
    var displayPrc: String? = null
    var prdDtlUrl: String? = null

    /** A rental shows the monthly fee as its price. */
    var isRental: Boolean = false
}
