/*
 * Maps a PDPrice to a ProductPrice of two formatted strings, chosen by the price type code. Each
 * branch decides which stored amount goes first and which second. It prefers bestAmt, then
 * sellprc, then a base amount, and leaves the first value empty when no differing amount applies.
 * Unknown type codes use sellprc as the base.
 */
package unnamed

import android.text.TextUtils

import com.minolio.feature.product.detail.data.entity.detail.base.PDPrice

class PriceConverter {
    companion object {
        @JvmStatic
        fun getPDPrice(price: PDPrice): ProductPrice {
            // Type "0001" uses fxprc as the base: with fxprc "10000" and bestAmt "8000" the result
            // is (fxprc, bestAmt); if bestAmt is empty, "0" or equal to fxprc, sellprc is tried
            // the same way.
            return if ("0001" == price.type) {
                if (!TextUtils.isEmpty(price.bestAmt) && "0" != price.bestAmt && price.bestAmt != price.fxprc) {
                    ProductPrice(
                        StringUtils4.toCommaFormat(price.fxprc),
                        StringUtils4.toCommaFormat(price.bestAmt)
                    )
                } else if (!TextUtils.isEmpty(price.sellprc) && "0" != price.sellprc && price.sellprc != price.fxprc) {
                    ProductPrice(
                        StringUtils4.toCommaFormat(price.fxprc),
                        StringUtils4.toCommaFormat(price.sellprc)
                    )
                } else {
                    // No differing amount, so only fxprc is shown, as the second value.
                    ProductPrice(
                        "",
                        StringUtils4.toCommaFormat(price.fxprc)
                    )
                }
            } else if ("0003" == price.type) {
                // Type "0003" uses bfSellprc as the base; in the bestAmt case, a bfSellprc of "0"
                // is replaced by sellprc for the first value.
                if (!TextUtils.isEmpty(price.bestAmt) && "0" != price.bestAmt && price.bestAmt != price.bfSellprc) {
                    ProductPrice(
                        StringUtils4.toCommaFormat(
                            if ("0" == price.bfSellprc) price.sellprc else price.bfSellprc
                        ), StringUtils4.toCommaFormat(price.bestAmt)
                    )
                } else if (!TextUtils.isEmpty(price.sellprc) && "0" != price.sellprc && price.sellprc != price.bfSellprc) {
                    ProductPrice(
                        StringUtils4.toCommaFormat(price.bfSellprc),
                        StringUtils4.toCommaFormat(price.sellprc)
                    )
                } else {
                    ProductPrice(
                        "",
                        StringUtils4.toCommaFormat(price.bfSellprc)
                    )
                }
            } else if ("0005" == price.type) {
                // Type "0005" needs a non-empty, non-"0" sellprc; otherwise both values are empty.
                if (!TextUtils.isEmpty(price.sellprc) && "0" != price.sellprc) {
                    if (!TextUtils.isEmpty(price.bestAmt) && "0" != price.bestAmt && price.bestAmt != price.sellprc) {
                        ProductPrice(
                            StringUtils4.toCommaFormat(price.sellprc),
                            StringUtils4.toCommaFormat(price.bestAmt)
                        )
                    } else {
                        ProductPrice(
                            "",
                            StringUtils4.toCommaFormat(price.sellprc)
                        )
                    }
                } else {
                    ProductPrice("", "")
                }
            } else if ("0006" == price.type) {
                // Type "0006": bestAmt wins when present and not "0", with sellprc first only when
                // the two differ; otherwise monthUsgFee is shown alone, or both values are empty.
                if (!TextUtils.isEmpty(price.bestAmt) && "0" != price.bestAmt) {
                    ProductPrice(
                        if (price.bestAmt != price.sellprc) StringUtils4.toCommaFormat(price.sellprc) else "",
                        StringUtils4.toCommaFormat(price.bestAmt)
                    )
                } else {
                    if (!TextUtils.isEmpty(price.monthUsgFee)) {
                        return ProductPrice(
                            "",
                            StringUtils4.toCommaFormat(price.monthUsgFee)
                        )
                    }
                    return ProductPrice("", "")
                }
            } else {
                // Here only emptiness and equality with sellprc are checked, so a bestAmt of "0"
                // still counts as present.
                if (!TextUtils.isEmpty(price.bestAmt) && price.bestAmt != price.sellprc) {
                    ProductPrice(
                        StringUtils4.toCommaFormat(price.sellprc),
                        StringUtils4.toCommaFormat(price.bestAmt)
                    )
                } else {
                    ProductPrice(
                        "",
                        StringUtils4.toCommaFormat(price.sellprc)
                    )
                }
            }
        }
    }
}
