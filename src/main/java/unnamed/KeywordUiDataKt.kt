/*
 * Turns real-time keyword data for the selected category into paged rank items: each keyword's
 * rank change becomes display text plus a trend, and the category's best list is split into pages
 * of five, with the last page padded with blank items.
 */
package unnamed

import android.util.SparseArray
import com.minolio.base.data.entity.ssg.CateList
import com.minolio.base.data.entity.ssg.RealTimeKeyword
import com.minolio.base.data.entity.template.unit.keyword.TKeywordDiData
import kotlin.math.abs

fun RealTimeKeyword.toKeywordItem(): KeywordRankItem {
    // A non-numeric change gives null rank info; for example, -1234 becomes "1,234" with DOWN, and
    // 9999 marks a new entry with no text.
    val rankNum = vrbRankg.toIntOrNull()?.let { number ->
        when (number) {
            0 -> "" to RankTrend.SAME
            9999 -> "" to RankTrend.NEW
            else -> abs(number).toString().toCommaFormat() to if (number > 0) {
                RankTrend.UP
            } else {
                RankTrend.DOWN
            }
        }
    }
    return KeywordRankItem(bestRankg, srchwd, KeywordRankInfo(null, rankNum))
}

fun TKeywordDiData?.getKeywordUiData(): KeywordUiData? {
    this?.cateList?.also {
        val selectedCate = it.find { list -> list.type == selectedType && list.value == selectedValue }

        selectedCate?.let { data ->
            val sparseArray = SparseArray<ArrayList<KeywordRankItem>>()
            var outerIndex = 0
            // each group holds five keywords
            data.rltimeSrchwdBestList?.forEach {
                // A page is created only when an item arrives for it, so twelve keywords give
                // pages 0, 1 and 2 holding 5, 5 and 2, with no empty trailing page.
                var innerArray = sparseArray[outerIndex]
                if(innerArray == null){
                    innerArray = arrayListOf<KeywordRankItem>().also{ 
                        sparseArray.put(outerIndex, it)
                    }
                }
                innerArray.add(it.toKeywordItem())
                if(innerArray.size == 5) {
                    outerIndex++
                }
            }

            // In that example the highest page gets three blank items; an empty best list skips
            // padding and still yields a result.
            sparseArray.takeIf { it.size() > 0 }?.valueAt(sparseArray.size() - 1)?.also{
                it.takeIf { it.size < 5 }?.also { list ->
                    val dummyCount = 5 - list.size
                    repeat(dummyCount){
                        list.add(KeywordRankItem("", "", null))
                    }
                }
            }

            return KeywordUiData(sparseArray, it.indexOf(data), origin = this).apply {
                isCornerRound = this@getKeywordUiData.isCornerRound
            }
        }
    }

    // Reached when the receiver or its category list is null, or when no category matches both the
    // selected type and value.
    return null
}
