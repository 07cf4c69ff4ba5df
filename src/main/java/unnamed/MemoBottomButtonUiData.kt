package unnamed

/**
 * What the memo screen's bottom button shows: the memo mode (shopping or shopping done) and how
 * many items the note holds (null counts as none).
 */
data class MemoBottomButtonUiData(
    val memoMode: UiState,
    val noteItemCount: Int?
)
