package unnamed

/**
 * The related-keyword unit of the search result: its keywords in display order.
 */
data class SrchwdrlUiData(
    val srchwdrlList: ArrayList<SearchKeywordUiData>
)
