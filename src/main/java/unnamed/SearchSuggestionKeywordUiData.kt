/*
 * A keyword row's data, with isRecent worked out once at construction; toString prints the keyword
 * and the date under a shorter class name.
 */
package unnamed

import android.text.Spannable

/**
 * 연관검색어, 최근검색어 UiData
 */
data class SearchSuggestionKeywordUiData(
    val keyword: Spannable,
    val date: String?,
) {
    /**
     * Both a null date and an empty date mark a related keyword, not a recent one.
     */
    val isRecent: Boolean = !date.isNullOrEmpty()

    override fun toString(): String {
        return "KeywordUiData(keyword=$keyword, date=$date)"
    }
}
