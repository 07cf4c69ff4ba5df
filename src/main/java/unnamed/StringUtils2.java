/*
 * Static helpers for Android text: parsing digit strings to ints, grouping numbers with commas,
 * measuring how many lines a message wraps to across the screen, building multi-colored TextView
 * text, and null-tolerant trimming and splitting of strings. The class keeps no state, and each
 * method works on its own arguments. Several of the methods call isNumber and isEmpty for their
 * input checks.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import java.text.DecimalFormat;

public class StringUtils2 {

    public static int convertToNumber(String str) {
        return convertToNumber(str, 0);
    }

    /**
     * isNumber accepts only nonempty all-digit strings, so "-5", "1.5" or null return def. A digit
     * string too large for int, such as "99999999999", still passes isNumber, and Integer.valueOf
     * then throws NumberFormatException.
     */
    public static int convertToNumber(String str, int def) {
        if (isNumber(str)) {
            return Integer.valueOf(str);
        } else {
            return def;
        }
    }

    public static String convertCommaString(String value) {
        // Null, empty and the literal text "null" all become "0", so they format as "0".
        String tmp = ((TextUtils.isEmpty(value) || "null".equals(value)) ? "0" :  value);
        try {
            long number = Long.parseLong(tmp);
            return convertCommaString(number);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String convertCommaString(long number) {
        try {
            // The pattern groups digits by thousands: 1234567 gives "1,234,567", 0 gives "0" and
            // -1234 gives "-1,234". The separator character follows the default locale.
            DecimalFormat myFormatter = new DecimalFormat("#,###");
            return myFormatter.format(number);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static int getLineCount(Context context, String message, int leftMargin, int textSize) {
        TextPaint textPaint = new TextPaint();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Wrap width is the full display width minus the left margin, which is taken in dp and
        // converted to pixels.
        int layoutWidth = (DisplayUtils.getDisplayWidth(context)) - DisplayUtils.dpToPx(context, leftMargin);
        // textSize is also taken in dp and converted to pixels; applyDimension with
        // COMPLEX_UNIT_PX returns that pixel value unchanged.
        float textPixelSizeRaw = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(context, textSize), metrics);
        textPaint.setTextSize(textPixelSizeRaw);
        // The layout wraps the message at layoutWidth with no extra line spacing, and its line
        // count is the result.
        StaticLayout staticLayout = new StaticLayout(message, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        return staticLayout.getLineCount();
    }

    public static void spannableText(TextView textView, String text1, int color1, String text2, int color2) {
        // Clearing first makes the colored parts replace the current text rather than add to it.
        // Each part gets its own span over its whole length, so its color stays separate from the
        // other part's color.
        textView.setText("");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text1);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color1), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannableStringBuilder);
        spannableStringBuilder = new SpannableStringBuilder(text2);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color2), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannableStringBuilder);
    }

    public static void spannableText(TextView textView, String text1, int color1, String text2, int color2, String text3, int color3) {
        textView.setText("");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text1);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color1), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannableStringBuilder);
        spannableStringBuilder = new SpannableStringBuilder(text2);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color2), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannableStringBuilder);
        spannableStringBuilder = new SpannableStringBuilder(text3);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color3), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannableStringBuilder);
    }

    public static String getNumberOnly(String value){
        if(isEmpty(value)) return "";

        // Every character other than an ASCII digit is dropped: "010-1234" gives "0101234". A
        // string with no digits gives "".
        return value.replaceAll("[^0-9]","");
    }

    public static boolean isNumber(String s) {
        // Null or empty gives false, and the first non-digit character ends the loop with false.
        if (!TextUtils.isEmpty(s)) {
            for (int i = 0; i < s.length(); i++) {
                if (Character.isDigit(s.charAt(i))) {
                    continue;
                }
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * Only one leading match is removed: removeStart("aab", "a") gives "ab". A null or empty
     * argument returns str as it is.
     */
    public static String removeStart(String str, String remove) {
        if (isEmpty(str) || isEmpty(remove)) {
            return str;
        }
        if (str.startsWith(remove)) {
            return str.substring(remove.length());
        }
        return str;
    }

    public static String removeEnd(String str, String remove) {
        if (isEmpty(str) || isEmpty(remove)) {
            return str;
        }
        if (str.endsWith(remove)) {
            // removeEnd("file.txt", ".txt") gives "file"; a string without that ending comes back
            // unchanged.
            return str.substring(0, str.length() - remove.length());
        }
        return str;
    }

    public static boolean isEmpty(String[] array){
        return (array == null || array.length == 0);
    }

    public static boolean isEmpty(String str){
        return TextUtils.isEmpty(str) ;
    }

    /**
     * Cuts after the first match: substringAfter("a=b=c", "=") gives "b=c". A null or absent
     * separator gives "", while an empty separator matches at 0 and returns the whole string.
     */
    public static String substringAfter(String str, String separator) {
        if (isEmpty(str)) {
            return str;
        }
        if (separator == null) {
            return "";
        }
        int pos = str.indexOf(separator);
        if (pos == -1) {
            return "";
        }
        return str.substring(pos + separator.length());
    }

    /**
     * Cuts before the first match: substringBefore("a=b=c", "=") gives "a". An absent or null
     * separator returns the whole string, the reverse of substringAfter, and an empty separator
     * gives "".
     */
    public static String substringBefore(String str, String separator) {
        if (isEmpty(str) || separator == null) {
            return str;
        }
        if (separator.length() == 0) {
            return "";
        }
        int pos = str.indexOf(separator);
        if (pos == -1) {
            return str;
        }
        return str.substring(0, pos);
    }
}
