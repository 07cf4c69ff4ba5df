/*
 * Holds the display fields of a product ad; both product units start as null and can be set later.
 */
package unnamed

data class ProdAdUiData(
    val ractLgNm: String?,
    val tareaCd: String?,
    val mainTitle: String?,
    val unitType: String?,
    val advertArea: String?,
    var swipeProductUnit: SwipeProductUnit? = null,
    var listProductUnit: AdProductUnit? = null,
)
