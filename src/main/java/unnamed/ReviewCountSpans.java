/*
 * Wraps a review count in a SpannableString and, when asked, underlines each comma-separated run
 * while leaving the commas bare.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import org.apache.commons.lang.StringUtils;

public class ReviewCountSpans {

    public static SpannableString getReviewCountSpannableString(boolean isUnderline, String count) {
        SpannableString spannableString = new SpannableString(count);
        if (isUnderline) {
            int occurrences = StringUtils.countMatches(count, ",");
            int start = 0;
            int end = 0;
            // One pass per run: "1,234" has one comma, so spans cover [0,1) and then [2,5), the
            // second end coming from the length because no comma remains.
            for (int i = 0; i < occurrences + 1; i++) {
                end = count.indexOf(",", start);
                if (end == -1) {
                    end = count.length();
                }
                spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end + 1;
            }
        }
        return spannableString;
    }

}
