package unnamed

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.minolio.base.data.entity.ssg.CateList
import com.minolio.base.data.entity.ssg.RealTimeKeyword
import kotlin.math.ceil

data class KeywordUiData2(
    val categoryList: ArrayList<CateList>, // 카테고리 리스트
    val categoryIndex: Int, // 선택된 카테고리 index
    val dataList: ArrayList<KeywordItem>, // 모든 key word
    val maxCount: Int, // 한페이지에 노출될 key word 개수
    val isCornerRound: Boolean = true, // key word view 모양 : 원형 vs 사각형
) : BaseObservable() {

    @Bindable
    var currentPage: Int = 1
        set(value) {
            field = value
            // Notifies bound views so page indicators refresh after every assignment, even when
            // the value is unchanged.
            notifyPropertyChanged(BR.currentPage)
        }

    /**
     * Page count rounds up, so 25 keywords with maxCount 10 give 3 pages. A maxCount of zero gives
     * an infinite quotient and an empty list gives 0 pages.
     */
    val totalPage = ceil(dataList.size / maxCount.toDouble()).toInt()

    /**
     * Starts on the first page: only the first maxCount items are shown, fewer when dataList is
     * shorter.
     */
    var showList: ArrayList<KeywordItem> = ArrayList(dataList.filterIndexed { index, _ -> index < maxCount })

    /**
     * Written by hand so the text lists only the constructor fields, not page state or showList.
     */
    override fun toString(): String =
        "KeywordUiData(categoryList=" + categoryList + ", categoryIndex=" + categoryIndex +
            ", dataList=" + dataList + ", maxCount=" + maxCount + ", isCornerRound=" + isCornerRound + ")"

    companion object {
        /**
         * 객체 생성
         *
         * @param cateList      카테고리 리스트
         * @param cateIndex     선택된 카테고리 index
         * @param dataList      모든 key word
         * @param maxCount      한페이지에 노출될 key word 개수
         * @param isCornerRound key word view 모양 : 원형 vs 사각형
         * @return object of key word item
         */
        fun build(
            cateList: ArrayList<CateList>?,
            cateIndex: Int,
            dataList: ArrayList<RealTimeKeyword>?,
            maxCount: Int,
            isCornerRound: Boolean = true,
        ): KeywordUiData2? {
            // A keyword view without categories is not built; callers get null instead.
            if(cateList == null || cateList.isEmpty()) return null

            return KeywordUiData2(
                categoryList = cateList,
                categoryIndex = cateIndex,
                dataList = dataList?.mapTo(ArrayList()) { KeywordItem.build(it) } ?: arrayListOf(),
                maxCount = maxCount,
                isCornerRound = isCornerRound,
            )
        }
    }
}
