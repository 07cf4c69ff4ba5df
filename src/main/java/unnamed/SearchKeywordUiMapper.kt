/*
 * Turns an autocomplete entry or a recent query into keyword UI data, coloring the matched text. A
 * null or empty keyword or query gives null.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineItemDiData

fun getKeywordUiData(data: AutoSearchEngineItemDiData?, query: String): SearchSuggestionKeywordUiData? {
    data?.keyword?.let {
        if (it.isEmpty()) return null

        val spannable = SpannableString.valueOf(data.keyword)

        (data.highlight?.takeIf { str ->
            str.isNotEmpty()
        } ?: query).let { word ->
            val idx = spannable.indexOf(word)
            // Only the first match is colored, and the highlight field is used unless it is null
            // or empty, in which case the query is used. For example, keyword "red shoes" with
            // word "shoes" gives idx 4 and lastIdx 9, which equals the length, so characters 4 to
            // 9 are colored.
            if (idx >= 0) {
                val length = word.length
                val highlightColor = Color.parseColor("#ff5b59")
                val lastIdx = idx + length
                if (lastIdx <= spannable.length) {
                    spannable.applyColor(
                        highlightColor,
                        idx,
                        idx + length
                    )
                }
            }
        }

        return SearchSuggestionKeywordUiData(
            spannable,
            null
        )
    }

    return null
}


fun getKeywordUiData(data: RecentQuery?, highlight: String?): SearchSuggestionKeywordUiData? {
    data?.query?.let {
        if (it.isEmpty()) return null

        val spannable = SpannableString.valueOf(data.query)

        // Uses the text-matching overload of applyColor, and a null highlight is passed as an
        // empty string.
        spannable.applyColor(
            Color.parseColor("#ff5b59"),
            highlight ?: ""
        )

        // The second field is the query's date, reformatted by DateUtils from yyyyMMddHHmmss to
        // MM.dd.
        return SearchSuggestionKeywordUiData(
            spannable,
            DateUtils.getFormattedDate(
                data.date,
                "yyyyMMddHHmmss",
                "MM.dd"
            )
        )
    }
    return null
}
