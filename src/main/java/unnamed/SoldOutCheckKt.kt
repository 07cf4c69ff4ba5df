package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDItemBuyInfo

/**
 * Type codes "4", "5" and "9" count as sold out; every other value does not.
 */
fun isSoldOut(buyInfo: PDItemBuyInfo): Boolean {
    return when (buyInfo.type) {
        "4" -> true
        "5" -> true
        "9" -> true
        else -> {
            false
        }
    }
}
