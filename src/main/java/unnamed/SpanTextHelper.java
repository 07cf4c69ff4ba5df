/*
 * Builds styled SpannableStrings for review counts, underlined text, percentage labels and
 * search-word highlights. The two count helpers format the number with comma grouping into a
 * string resource, then color the text from the first '(' to the end. The other helpers return
 * null for empty input; otherwise they style the whole text or only its last character.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

public class SpanTextHelper {
    public static SpannableString getShowAllString(Context context, String totalCnt) {

        String commonFormat = StringUtils4.toCommaFormat(totalCnt);
        String total = String.format(context.getResources().getString(R.string.pd_review_show_all), commonFormat);

        //전체 n건 부분에 글씨 색 지정 하려고 공백문서에서 '('시작하는 문자열 위치 구함
        int startIndex = total.indexOf('(');

        SpannableString stringFormat = new SpannableString(total);

        // The span runs from the first '(' to the end; if the formatted text has no '(',
        // startIndex is -1 and setSpan throws.
        stringFormat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)),
                startIndex, stringFormat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return stringFormat;
    }

    public static SpannableString getShowAllStringForItemMarket(Context context, int totalCnt) {
        // Counts above 9999 pass "+" alongside the number, so 10000 is formatted with "+" while
        // 9999 gets an empty string.
        String total = context.getString(R.string.pd_review_show_item_market_all,
                StringUtils4.toCommaFormat(String.valueOf(totalCnt), (totalCnt > 9999 ? "+" : "")));

        //전체 n건 부분에 글씨 색 지정 하려고 공백문서에서 '('시작하는 문자열 위치 구함
        int startIndex = total.indexOf('(');

        SpannableString stringFormat = new SpannableString(total);
        // Medium weight covers the whole text, but the gray color starts only at '(', so the count
        // part stands out by color.
        SpannableUtils.applyMedium(stringFormat, 0, stringFormat.length());
        SpannableUtils.applyColor(stringFormat, ContextCompat.getColor(context, R.color.color_999999), startIndex, stringFormat.length());

        return stringFormat;
    }


    public static SpannableString getUnderlineMediumText(String text) {
        if (TextUtils.isEmpty(text))
            return null;
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new TypefaceSpan("sans-serif-medium"), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanText;
    }

    public static SpannableString getAttrPercentage(String percentageAttr){
        if (percentageAttr == null || percentageAttr.isEmpty()) {
            return null;
        }
        final SpannableString spanText = new SpannableString(percentageAttr);
        // Only the last character is sized to 13 dip, so in "85%" just the "%" changes size.
        spanText.setSpan(new AbsoluteSizeSpan(13, true), percentageAttr.length() - 1, percentageAttr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static SpannableString getMaskingString(String searchWord, String matchedWord){
        if (TextUtils.isEmpty(searchWord)){
            return null;
        }

        final SpannableString spannableString = new SpannableString(searchWord);

        // Highlights the whole word only on an exact, case-sensitive match; otherwise the span
        // string is returned without styling.
        if (searchWord.equals(matchedWord)){
            final int color = Color.parseColor("#4DFF5B59");
            spannableString.setSpan(new BackgroundColorSpan(color), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
}
