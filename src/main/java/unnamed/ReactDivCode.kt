/*
 * Each constant's value is the code that is sent; the underscores make the digit codes valid
 * Kotlin names.
 */
package unnamed

/**
 * Search lookup/reservation division code sent with reacting logs (srch_rsv_div_cd): 10, 20
 * ("search_qr") or 30 ("search_nr"); _Empty sends an empty code.
 */
enum class ReactDivCode(val value: String) {
    _10("10"),
    _20("20"),
    _30("30"),
    _Empty("")
}
