/*
 * Only dispPriceRplcTxt takes part in equals, hashCode, copy and toString.
 */
package unnamed

data class PUPriceAccessibility(
    val dispPriceRplcTxt: String
) {
    var strikeOutPriceRplcTxt : String? = null
    var dcRateRplcTxt : String? = null

    override fun toString(): String {
        return "PUPriceAccessibility(dispPriceRplcTxt=$dispPriceRplcTxt)"
    }
}
