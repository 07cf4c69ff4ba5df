/*
 * Turns an HTML string into styled text. It finds font tags and style attributes, works out where
 * each element's text falls in the tag-free text, and sets absolute size and foreground color
 * spans over those ranges. getHtmlText collects TagData from parseTags for both TagType objects,
 * sorts them and applies them to the result of fromHtml. parseTags locates each range by appending
 * a marker to the element and letting indexOfMark count plain-text characters up to it. Line
 * breaks travel as %BR% and become single newlines through joinLines.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import org.jsoup.select.Elements
import kotlin.math.roundToInt

/**
 * 지정된 태그 타입(font 태그, style 속성)을 이용해 HTML 텍스트에 글꼴 크기, 글꼴 색상 스타일을 적용하는 유틸 객체
 */
class HtmlSpanParser {

    companion object {

        fun parseBody(htmlText: String): Element = Jsoup.parse(htmlText).body()

        fun indexOfMark(indexMark: String, markedPullHtmlContainBeforeMark: String): Int {
            // Markers from earlier items stay in the body, so the current marker's '#' becomes '%'
            // to survive the next step, which deletes every other #...# marker before the tags are
            // stripped.
            val indexMarkText = indexMark.replace("#", "%")
            val withReplacedIndexMark = markedPullHtmlContainBeforeMark.replace(indexMark, indexMarkText)
            val withHtmlTagRemoved = "#[^>]*#".toRegex().replace(withReplacedIndexMark, "")
            val plainTextAndLines =
                Parser.unescapeEntities(withHtmlTagRemoved.stripTags(), false).joinLines()
            val startIndexWithoutIndexMarkText = plainTextAndLines.indexOf(indexMarkText)
            // The marker starts just after the element's last character, so one less is that
            // character's index.
            return startIndexWithoutIndexMarkText - 1
        }

        fun String.toPlainText() = stripTags().joinLines()

        fun parseTags(htmlText: String, tagType: TagType): ArrayList<TagData> {
            val result = arrayListOf<TagData>()
            // Turning breaks into %BR% keeps them through tag stripping, so joinLines can count
            // each one as a newline.
            val body = parseBody(htmlText.replace("<br>", "%BR%"))
            tagType.getItemList(body).forEachIndexed { index, item ->
                val text = item.wholeText().joinLines()
                // 항목 끝에 위치 표시를 붙인 뒤 평문 기준으로 그 위치를 찾아 끝 인덱스로 사용
                val indexMark = "#MARK$index#"
                // Example: for a<font size="3">bc</font>, the body becomes a<font
                // size="3">bc#MARK0#</font>. The plain text is abc%MARK0%, so the marker is at 3,
                // endIndex is 2 and textStartIndex is 2 - 2 + 1 = 1, covering "bc".
                item.append(indexMark)
                val htmlTextWithIndexMark = body.html()
                val endIndex = indexOfMark(indexMark, htmlTextWithIndexMark)
                val textStartIndex = endIndex - text.length + 1
                val fontSize = tagType.getItemSize(item)
                val fontColor = tagType.getItemColor(item)
                val data =
                    TagData(tagType.tagName, fontSize, fontColor, text, textStartIndex, endIndex)
                result.add(data)
            }
            return result
        }

        fun String.stripTags(): String = "<[^>]*>".toRegex().replace(this, "")

        /**
         * Example: "a%BR%  b" becomes "a\nb", because each piece after the first loses its leading
         * whitespace. Text without %BR% is returned unchanged.
         */
        fun String.joinLines(): String {
            if (!this.contains("%BR%")) {
                return this
            }

            val result = this
                .split("%BR%")
                .foldIndexed("") { index: Int, acc: String, text: String ->
                    acc + if (index != 0) "\n${text.trimStart()}" else text
                }
            return result
        }

        private class StartIndexComparator : Comparator<TagData> {

            override fun compare(o1: TagData, o2: TagData): Int =
                compareValues(o1.startIndex, o2.startIndex)
        }

        /**
         * On equal start indexes the larger endIndex sorts first, so an enclosing element comes
         * before the elements nested inside it.
         */
        private class EndIndexFallbackComparator(private val comparator: Comparator<TagData>) :
            Comparator<TagData> {
            override fun compare(o1: TagData, o2: TagData): Int {
                val result = comparator.compare(o1, o2)
                return if (result == 0) compareValues(o2.endIndex, o1.endIndex) else result
            }
        }

        fun getHtmlText(originHtmlText: String?): Spanned? {
            if (originHtmlText.isNullOrEmpty()) {
                return null
            }

            // Rewriting </br> as <br> lets parseTags catch it in its <br> replacement.
            val htmlText = originHtmlText
                .replace("</br>", "<br>")

            return try {
                val tags = arrayListOf<TagData>().apply {
                    addAll(parseTags(htmlText, TagType.FontTagType))
                    addAll(parseTags(htmlText, TagType.SpanTagType))
                    sortWith(
                        EndIndexFallbackComparator(
                            StartIndexComparator()
                        )
                    )
                }

                SpannableStringBuilder(fromHtml(htmlText))
                    .apply {
                        tags.forEachIndexed { index, tag ->
                            "setHtmlTextTest: $index -> $tag"
                            // endIndex is inclusive, so the span ends at endIndex + 1. With
                            // SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end extends the span.
                            tag.size?.let { setSpan(AbsoluteSizeSpan(it.toPx().roundToInt()), tag.startIndex, tag.endIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE) }
                            tag.color?.let { setSpan(ForegroundColorSpan(Color.parseColor(it)), tag.startIndex, tag.endIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE) }
                        }
                    }
            } catch (e: Exception) {
                HtmlCompat.fromHtml(originHtmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * startIndex and endIndex are inclusive positions in the plain text that parseTags measures;
     * size and color are null when the element gives none.
     */
    data class TagData(
        val tagName: String,
        val size: Int?,
        val color: String?,
        val text: String?,
        val startIndex: Int,
        val endIndex: Int
    )

    sealed class TagType(
        val tagName: String,
        val getItemList: (Element) -> Elements,
        val getItemSize: (Element) -> Int?,
        val getItemColor: (Element) -> String?
    ) {

        object FontTagType : TagType(
            "font",
            FontElementsGetter,
            FontSizeGetter,
            FontColorGetter
        ) {

            private object FontElementsGetter : (Element) -> Elements {
                override fun invoke(body: Element): Elements = body.getElementsByTag("font")
            }

            /**
             * Keeps only the digits of the size attribute, so "14px" gives 14; a missing attribute
             * gives null.
             */
            private object FontSizeGetter : (Element) -> Int? {
                override fun invoke(item: Element): Int? =
                    item.attr("size")
                        ?.let { "[^0-9]".toRegex().replace(it, "")?.toIntOrNull() }
            }

            private object FontColorGetter : (Element) -> String? {
                /**
                 * Only a seven-character value of the same length as "#RRGGBB" is kept; other
                 * values give null.
                 */
                override fun invoke(item: Element): String? =
                    item.attr("color").takeIf { it.length == "#RRGGBB".length }
            }
        }

        object SpanTagType : TagType(
            "span",
            SpanElementsGetter,
            SpanSizeGetter,
            SpanColorGetter
        ) {

            private object SpanElementsGetter : (Element) -> Elements {
                /**
                 * Any element with a style attribute qualifies, whatever its tag name.
                 */
                override fun invoke(body: Element): Elements = body.getElementsByAttribute("style")
            }

            private object SpanSizeGetter : (Element) -> Int? {
                /**
                 * Uses the first declaration that mentions font-size and keeps its digits, so
                 * "font-size: 12px" gives 12.
                 */
                override fun invoke(item: Element): Int? =
                    item.attr("style")
                        .split(";")
                        .find { it.contains("font-size") }
                        ?.let { "[^0-9]".toRegex().replace(it, "")?.toIntOrNull() }
            }

            private object SpanColorGetter : (Element) -> String? {
                /**
                 * Picks the declaration whose trimmed name is exactly "color" and returns its
                 * trimmed value, but only when that value is seven characters long.
                 */
                override fun invoke(item: Element): String? =
                    item
                        .attr("style")
                        .split(";")
                        .find { it.substringBefore(":").trim() == "color" }
                        ?.split(":")
                        ?.getOrNull(1)
                        ?.trim()
                        ?.takeIf { it.length == "#RRGGBB".length }
            }
        }
    }
}
