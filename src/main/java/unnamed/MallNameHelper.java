/*
 * Every setter returns at once when the view is null, so callers may pass unbound views.
 * setMallName, setText and setTextRound turn null or empty input into empty text. setPrice passes
 * amount and currency to StringUtils4.toCommaFormat without a check.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Small text setters for list rows: the mall name of a site number, counts and prices with
 * thousands separators.
 */
public final class MallNameHelper {

    /**
     * The private constructor keeps the class static-only.
     */
    private MallNameHelper() {
    }

    /**
     * Shows the name of the mall that siteNo stands for (DisplayMallProvider's names); an empty
     * siteNo clears the text. The context and the current display mall are the caller's; the name
     * depends only on the site.
     */
    public static void setMallName(Context context, TextView view, String siteNo, DisplayMall displayMall) {
        if (view == null) {
            return;
        }
        view.setText(TextUtils.isEmpty(siteNo) ? "" : DisplayMallProvider.getMallName(siteNo));
    }

    /** Sets text, a null text as empty. */
    public static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text == null ? "" : text);
    }

    /** A count in round brackets with separators and postFix, e.g. "(1,234)"; no count clears it. */
    public static void setTextRound(TextView view, String count, String postFix) {
        if (view == null) {
            return;
        }
        // An empty count clears the text rather than showing "()".
        if (TextUtils.isEmpty(count)) {
            view.setText("");
            return;
        }
        // The brackets are added around toCommaFormat's result, so postFix lands inside them.
        view.setText("(" + StringUtils4.toCommaFormat(count, postFix) + ")");
    }

    /** A price with separators followed by the currency word, e.g. "12,000원". */
    public static void setPrice(TextView view, String amount, String currency) {
        if (view == null) {
            return;
        }
        view.setText(StringUtils4.toCommaFormat(amount, currency));
    }
}
