package unnamed

/**
 * The keywords of the shopping memo's note, in order; the last one is marked isLast.
 */
data class KeywordListUiData(
    val list: ArrayList<MemoNoteItem>
)
