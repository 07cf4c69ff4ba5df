package unnamed

import kotlin.Pair

object RankingFlucUtil {
    // Maps a ranking fluctuation type to its display text and trend
    @JvmStatic
    fun getRankingFlucData(
        flucOrder: String?,
        flucType: String?
    ): Pair<String, RankTrend>? {
        // Only up and down show the formatted order; new and same show empty text; anything else
        // returns null.
        return when(flucType) {
            "up" ->  Pair(StringUtils4.toCommaFormat(flucOrder), RankTrend.UP)
            "down" ->  Pair(StringUtils4.toCommaFormat(flucOrder), RankTrend.DOWN)
            "new" ->  Pair("", RankTrend.NEW)
            "same" ->  Pair("", RankTrend.SAME)
            else -> null
        }
    }
}
