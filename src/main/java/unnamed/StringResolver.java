/*
 * Builds the localized show-all label with a comma-formatted count, and greys the text from the
 * first '(' to the end.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class StringResolver {
    public static SpannableString getShowAllString(Context c, String count) {
        // A null context yields an empty label rather than a failure.
        if(c == null) {
            return new SpannableString("");
        }
        String str = String.format(c.getResources().getString(StringIds.pd_qna_show_all), StringUtils4.toCommaFormat(count));
        // The resource text must contain '(': indexOf returns -1 otherwise, and setSpan rejects a
        // negative start.
        int for_color = str.indexOf('(');
        SpannableString showall = new SpannableString(str);
        showall.setSpan(new ForegroundColorSpan(c.getResources().getColor(ColorIds.color_999999)), for_color, showall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return showall;
    }
}
