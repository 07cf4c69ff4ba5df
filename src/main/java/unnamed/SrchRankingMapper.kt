/*
 * Reads the realtime best search keyword list into ranking rows, cut to the given count. Each
 * row's rank change is turned into a display text and a trend.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.srchranking.SrchRankingDiData
import kotlin.math.abs

/**
 * 검색 순위(SRCH_RANKING) 유닛 mapper.
 */
object SrchRankingMapper {

    /**
     * At most maxCount rows (all when maxCount is missing or not a number). The rank change is
     * read as the realtime keywords read it: 0 is SAME, 9999 is NEW, otherwise the sign gives
     * UP/DOWN and the size is shown. Null when no row is left.
     */
    @JvmStatic
    fun getSrchRankingUiData(diData: SrchRankingDiData?): RankingData? {
        val list = diData?.rltimeSrchwdBestList ?: return null
        // A count that is not a number falls back to the whole list. A count above the list size
        // also keeps every row, because take stops at the end of the list.
        val maxCount = diData.maxCount?.toIntOrNull() ?: list.size
        val dataList = ArrayList<RankingItem>()
        list.take(maxCount).forEach { item ->
            val fluc = item.vrbRankg?.toIntOrNull()?.let {
                when (it) {
                    0 -> "" to RankTrend.SAME
                    9999 -> "" to RankTrend.NEW
                    else -> abs(it).toCommaFormat() to (if (it > 0) RankTrend.UP else RankTrend.DOWN)
                }
            }
            dataList.add(
                RankingItem(
                    index = item.bestRankg,
                    title = item.srchwd,
                    rankingData = KeywordRankInfo(null, fluc),
                    unitInx = item.unitInx
                )
            )
        }
        return if (dataList.isEmpty()) null else RankingData(dataList)
    }
}
