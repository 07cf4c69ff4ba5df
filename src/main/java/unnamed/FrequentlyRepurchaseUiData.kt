/*
 * Holds three strings as one immutable value with generated equality and copy.
 */
package unnamed

data class FrequentlyRepurchaseUiData(
    val maiTitleNm: String,
    val imgFileNm: String,
    val imgRplcTxt: String
)
