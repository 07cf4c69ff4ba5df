package unnamed

import kotlin.Pair
import java.io.Serializable

/**
 * What a ranking badge shows: the rank text (e.g. "01") and, when known, the rank change as its
 * text and trend (up, down, same, new).
 */
data class KeywordRankInfo @JvmOverloads constructor(
    val rankTxt: String?,
    val flucData: Pair<String, RankTrend>? = null,
) : Serializable
