/*
 * Holds a sorting tab's categories and builds its title, putting the selected category's name and
 * description where the title says data and coloring that text.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.minolio.base.data.entity.template.unit.sortingtab.TSortingTabDiData

data class TEmSortingTabUiData(val ctgList: java.util.ArrayList<TEmSortingTabContentUiData>, val origin: TSortingTabDiData) {
    var isSticky = false
    /**
     * Selection is read from the items' isSelected flags; this is -1 when none is selected.
     */
    val selectedIndex get() = ctgList.indexOfFirst { it.isSelected }

    val selectedItem get() = ctgList.firstOrNull { it.isSelected }

    var isShowAllButton: Boolean = false

    @ColorInt
    var replacedTitleTextColor = 0xFFFF6A26.toInt()

    /**
     * 타이틀 텍스트. 선택된 카테고리명이 특정 색상으로 치환된 텍스트
     */
    fun getDispTitle(): Spannable? {
        val selectedItem = selectedItem
        val replacedText = arrayOf(selectedItem?.origin?.dispCtgNm, selectedItem?.origin?.dispCtgDesc).concatString("")
        val path = origin.maiTitleNm1
        // For the title Best data and the inserted text Shoes, the result is Best Shoes with
        // characters 5 to 10 colored; a null title gives null.
        val substitution = path?.replace("data", replacedText)?.let { builder ->
            val spannable = SpannableString(builder)
            spannable.indexOf(replacedText).takeIf { it >= 0 }?.let { start ->
                spannable.setSpan(ForegroundColorSpan(replacedTitleTextColor), start, start + replacedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannable
        }
        return substitution
    }
}
