package unnamed

/**
 * One row of the real-time keyword ranking: the rank text, the keyword shown and its rank change
 * (null shows none). An empty row pads a short column.
 */
data class KeywordRankItem(
    val rank: String?,
    val dispTxt: String?,
    val flucData: KeywordRankInfo?
) {
    /** The item's own reacting log (KeywordRankAdapter.getLogData); null when none was set. */
    var logData: ReactingLogData? = null
}
