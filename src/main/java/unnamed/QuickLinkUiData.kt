/*
 * Holds quick-link items and a more flag whose observeChanges callback passes the new value to
 * onMoreCallBack.
 */
package unnamed

data class QuickLinkUiData(
    val totalList: ArrayList<ListItem2>,
) {
    var lineCount: Int = 3

    var more: Boolean by observeChanges(false) { _, newValue ->
        onMoreCallBack(newValue)
    }

    var onMoreCallBack: (Boolean) -> Unit = { _ -> }
}
