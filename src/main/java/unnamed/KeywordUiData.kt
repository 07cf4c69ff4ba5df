/*
 * Holds keyword rank lists keyed by page in a SparseArray, along with mutable corner-rounding and
 * current-page state; getNextPage steps through the pages cyclically.
 */
package unnamed

import android.util.SparseArray
import com.minolio.base.data.entity.template.unit.keyword.TKeywordDiData

data class KeywordUiData (
    val keywordList: SparseArray<ArrayList<KeywordRankItem>>,
    val keywordIndex: Int,
    val origin: TKeywordDiData
) {
    var isCornerRound = true

    var currentPage = 0

    fun getNextPage(): Int {
        // Wraps to the first page after the last, so with three pages successive calls give 1, 2,
        // 0, 1.
        currentPage = if (currentPage == keywordList.size() - 1) 0 else currentPage + 1
        return currentPage
    }

    override fun toString(): String {
        return "TKeywordUiData(keywordList=$keywordList, keywordIndex=$keywordIndex, origin=$origin)"
    }
}
