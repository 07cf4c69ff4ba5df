/*
 * Holds recommended-word UI state: title, optional help message, word list and UI options.
 */
package unnamed

data class RecomWordUiData(
    val title: String?,
    val helpMsg: String? = null,
    val wordList: ArrayList<RecomWordItemUiData>,
    /**
     * Ui 옵션
     */
    val option: UiOption2
)
