/*
 * Wraps the list of recent search word items shown in the UI.
 */
package unnamed

data class RecentWordUiData(
    val wordList: ArrayList<RecentWordItemUiData>
)
