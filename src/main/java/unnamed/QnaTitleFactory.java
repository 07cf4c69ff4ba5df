/*
 * Builds the styled title of a Q&A section from a count string. A positive numeric count is
 * comma-formatted into a format string resource and highlighted; any other input, or a parse
 * failure, falls back to a plain resource string.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.minolio.base.SsgApplication;

import org.apache.commons.lang.StringUtils;

public class QnaTitleFactory {

    public static QnaTitleData getTitleData(String qnaCount) {
        SpannableString qnaTitle = null;
        if (StringUtils.isNumeric(qnaCount)) {
            try {
                // Digits that overflow int, such as eleven nines, pass isNumeric but make parseInt
                // throw. The outer catch then leaves qnaTitle null, so the fallback is used.
                if (Integer.parseInt(qnaCount) > 0) {
                    String commaCount = StringUtils4.toCommaFormat(qnaCount);
                    String source = String.format(SsgApplication.getContext().getString(
                            StringResourceIds.deal_qna_cnt_show), commaCount);
                    int start = source.indexOf(commaCount);
                    // end is start plus one plus the raw count's length, so a four-digit count
                    // spans five characters from start.
                    int end = (start + 1) + qnaCount.length();
                    qnaTitle = new SpannableString(source);
                    try {
                        qnaTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5B59")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        qnaTitle.setSpan(new TypefaceSpan("sans-serif-medium"), 0, qnaTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e){}
                }
            } catch (Exception e){}
        }
        if(qnaTitle == null) {
            qnaTitle = new SpannableString(SsgApplication.getContext().getString(StringResourceIds.deal_qna_show));
        }
        return new QnaTitleData(qnaTitle);
    }
}
