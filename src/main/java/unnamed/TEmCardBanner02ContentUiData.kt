package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 *  혜택 카드배너 콘텐츠
 *
 * @property cardDesc       카드 설명
 * @property cardName       카드 이름
 * @property iconUiData     아이콘 이미지 UI 데이터
 * @property linkUrl        링크
 * @property dcTxt   할인율 및 금액
 */
data class TEmCardBanner02ContentUiData(
        val cardDesc: String = "",
        val cardName: String = "",
        val linkUrl: String = "",
        val iconUiData: ImageViewUiData,
        val dcTxt: Spannable?,
        val bgColor: Int = defaultColor,
        val hasRoundCorner: Boolean = false
) {
    var logData: ReactingLogData? = null
    var bannerReplaceText: String? = ""

    companion object {
        val defaultColor = ColorRes.gray400
        /**
         * Changes the given string in place; with no match it stays unchanged.
         */
        fun setDiscountSpannable(spannableString: SpannableString, stringType: String) {
            // stringType is compiled as a regular expression, so any metacharacters in it act as
            // pattern syntax, not literal text.
            val matcher: Matcher = Pattern.compile(stringType).matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()
                // Only the first character of each match is enlarged, to 24 dip because the flag
                // is true; the span flags are zero.
                spannableString.setSpan(AbsoluteSizeSpan(24, true), start, start + 1, 0)
            }
        }
    }
}
