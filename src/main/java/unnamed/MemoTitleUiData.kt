/*
 * Holds header data for the memo screen; memoMode is the only property that can change after
 * construction.
 */
package unnamed

data class MemoTitleUiData(
    val title : String,
    val imgUrl : String,
    val tab1Name : String,
    val tab2Name : String,
    var memoMode : UiState,
) {
    override fun toString(): String {
        return "MemoTitleUiData(title=$title, imgUrl=$imgUrl, tab1Name=$tab1Name, tab2Name=$tab2Name, memoMode=$memoMode)"
    }
}
