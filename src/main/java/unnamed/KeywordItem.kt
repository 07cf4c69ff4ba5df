package unnamed

import kotlin.Pair
import com.minolio.base.data.entity.ssg.RealTimeKeyword
import kotlin.math.abs

/**
 * 실시간 검색어 아이템
 *
 * @property text       검색어
 * @property rank       순위
 * @property flucData   등락 정보
 *
 */
data class KeywordItem(val text: String, val rank: String, val flucData: KeywordRankInfo) {

    companion object {
        /**
         * 실시간 키워드 아이템 팩토리
         *
         * @param data 실시간 키워드 정보
         */
        fun build(data: RealTimeKeyword): KeywordItem {
            // A non-numeric change value leaves rank null.
            val vrbRankg = data.vrbRankg.toIntOrNull()
            val rank = vrbRankg?.let {
                when (it) {
                    // 0 means no change and 9999 marks a new keyword; both show no number.
                    0 -> "" to RankTrend.SAME
                    9999 -> "" to RankTrend.NEW
                    else -> {
                        // The sign gives the direction and only the size is shown, e.g. -1200
                        // becomes "1,200" with DOWN.
                        abs(it).toCommaFormat() to (if (it > 0) RankTrend.UP else RankTrend.DOWN)
                    }
                }
            }
            // The rank itself is shown beside the badge, so the badge gets only the change.
            return KeywordItem(data.srchwd, data.bestRankg, KeywordRankInfo(null, rank?.let { Pair(it.first, it.second) }))
        }
    }
}
