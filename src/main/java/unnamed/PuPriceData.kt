/*
 * Carries a display price and its accessibility data. The other fields are set after construction
 * and take no part in equals, hashCode or toString.
 */
package unnamed

data class PuPriceData(
    val dispPrice: String?,
    val accessibility: PUPriceAccessibility
) {

    var releasePrice: String? = null
    var strikeOutPrice: String? = null
    var rawStrikeOutPrice: String? = null
    var dcRate: String? = null

    // 기준단위가격
    var unitPrice: String? = null

    // 표시 가격의 원문과 단위구분 글
    var rawDispPrice: String = ""
    var rawDispPriceUnit: String = ""

    override fun toString(): String {
        return "PUPrice(dispPrice=$dispPrice, accessibility=$accessibility)"
    }
}
