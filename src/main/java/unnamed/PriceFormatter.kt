/*
 * Turns won prices into short Korean labels. getRoundNumber snaps a price to a 1,000 or 10,000
 * step, down for a minimum and up for a maximum. formatPrice renders the snapped value with 만 and
 * 천 units. getConvertedPriceRange joins the two labels into range text, and values of 100,000,000
 * or more collapse to a cap.
 */
package unnamed

import kotlin.math.ceil
import kotlin.math.floor

class PriceFormatter {

    companion object {

        fun formatPrice(price: Int?, isMinValue: Boolean): String {

            price ?: return "0원"

            val priceStr: String = if (price < 100000) {
                val roundNumber = getRoundNumber(price, isMinValue)?.toString() ?: ""
                val priceLen = roundNumber.length
                val formattedStrBuilder = StringBuilder()
                if (priceLen < 4) {
                    formattedStrBuilder.append(roundNumber.toCommaFormat("원").toString())
                } else {
                    // Example: a maximum of 12,345 rounds up to 13000, so "1" goes before 만 and
                    // digit '3' becomes 3천.
                    val centValue = roundNumber[priceLen - 4]
                    val leftNumbers = roundNumber.slice(0 until priceLen - 4)
                    if (leftNumbers.isNotEmpty()) {
                        formattedStrBuilder.append(leftNumbers.toCommaFormat("만"))
                    }
                    if (centValue != '0') formattedStrBuilder.append(centValue).append("천")
                    formattedStrBuilder.append("원")
                }
                formattedStrBuilder.toString()
            } else {
                val roundNumber = getRoundNumber(price, isMinValue)?.toString() ?: ""
                // Example: a maximum of 1,234,567 rounds up to 1,240,000, and dropping the last
                // four digits leaves "124" before 만원. A null round result also ends in the 9,999만원
                // cap.
                if (roundNumber.isNotEmpty() && roundNumber.toIntDef(0) < 100000000) roundNumber.slice(
                        0 until roundNumber.length - 4).toCommaFormat("만원")
                else "9,999만원"
            }

            return priceStr

        }

        fun getConvertedPriceRange(minPrc: Int?, maxPrc: Int?): String {
            val startPrice: String = formatPrice(minPrc, true)
            val endPrice: String = formatPrice(maxPrc, false)

            return when {
                startPrice == "0원" || startPrice == "9,999만원" ||
                endPrice == "0원" || endPrice == "9,999만원" -> {
                    // When either side is 0원 or the cap, only one bound is shown: a zero minimum
                    // with a real maximum gives "X 이하", otherwise "start 이상".
                    when(startPrice){
                        "0원" -> if (endPrice != "0원") "$endPrice 이하" else "$startPrice 이상"
                        else -> "$startPrice 이상"
                    }
                }
                else -> "$startPrice~$endPrice"
            }
        }

        fun getRoundNumber(price: Int?, isMinValue: Boolean): Int? {
            // Prices below 1,000 become 0 as a minimum and 1,000 as a maximum, while prices above
            // 99,999,999 pin the minimum at 99,999,000 and make the maximum null.
            price ?: return 0
            val roundUnit = when (price) {
                in 0..999 -> return if (!isMinValue) 1000 else 0
                in 1000..99999 -> 1000f
                in 100000..99999999 -> 10000f
                else -> return if (isMinValue) 99999000 else null
            }
            // Float division keeps the fraction: 12,345 / 1000f = 12.345 floors to 12000 or ceils
            // to 13000.
            val roundNumber = if (isMinValue) floor(price / roundUnit) * roundUnit
            else ceil(price / roundUnit) * roundUnit
            // Rounding up can reach the cap, for example a maximum of 99,995,000 ceils to
            // 100,000,000 and returns null.
            return if (roundNumber.toInt() < 100000000) roundNumber.toInt()
            else if (isMinValue) 99999000 else null
        }
    }
}
