package unnamed

// Maps a ranking fluctuation type to its display text and trend
fun getRankingFlucData(
    flucOrder: String?,
    flucType: String?
): Pair3<String, RankTrend>? {
    // Only up and down show the formatted order; new and same show empty text; anything else
    // returns null.
    return when(flucType) {
        "up" ->  Pair3(StringUtils4.toCommaFormat(flucOrder), RankTrend.UP)
        "down" ->  Pair3(StringUtils4.toCommaFormat(flucOrder), RankTrend.DOWN)
        "new" ->  Pair3("", RankTrend.NEW)
        "same" ->  Pair3("", RankTrend.SAME)
        else -> null
    }
}
