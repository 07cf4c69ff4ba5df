/*
 * Keyword row data; logData is declared outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package unnamed

data class SearchKeywordUiData(
    val dispKeyword: String?,
    val originKeyword: String,
    val unitInx: Int?
) {

    var logData: ReactingLogData? = null

    override fun toString(): String {
        return "SrchwdrlItemUiData(dispKeyword=$dispKeyword, originKeyword=$originKeyword, unitInx=$unitInx)"
    }

}
