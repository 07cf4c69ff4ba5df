package unnamed

/**
 * 노트가 없을 때 보여주는 UI 데이터 객체
 */
data class EmptyMessageUiData(
    val emptyMessage1: String,
    val emptyMessage2: String,
) {
    /**
     * The printed label differs from the class name, so logs show that label.
     */
    override fun toString(): String {
        return "MemoNoteEmptyUiData(emptyMessage1=$emptyMessage1, emptyMessage2=$emptyMessage2)"
    }
}
