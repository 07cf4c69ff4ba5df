package unnamed

/**
 * One row of the search ranking list (RankingAdapter): its rank, keyword and the rank change
 * badge. unitInx is the row's index in the unit, for logging.
 */
data class RankingItem(
    val index: String?,
    val title: String?,
    val rankingData: KeywordRankInfo?,
    val unitInx: Int?
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var logData: ReactingLogData? = null
}
