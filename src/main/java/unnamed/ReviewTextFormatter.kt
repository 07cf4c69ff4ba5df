/*
 * Turns nullable review fields into display strings and spans, appending string resources fetched
 * through ResourceUtils2. The methods are independent and keep no state. Several of them return
 * empty output for null or invalid input, while convertUiPostTabReward falls back to zero.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * 리뷰 텍스트 포맷터
 */
class ReviewTextFormatter {

    companion object {

        /**
         * Wraps the count and a resource suffix in parentheses, so "3" becomes "(3" followed by
         * the suffix and then ")".
         */
        fun convertMinPosingCntTxt(minPosingCntTxt: String?): String {
            return when {
                !minPosingCntTxt.isValid() -> {
                    ""
                }
                else -> {
                    "(${minPosingCntTxt}${ResourceUtils2.getString(R.string.prod_review_min_posting_cnt)})"
                }
            }
        }

        /**
         * Puts line breaks only between items, so ["a","b"] gives "a\nb" with no trailing break,
         * and an empty list gives "".
         */
        fun convertNewLineTxt(strList: ArrayList<String>): String {
            return buildString {
                strList.forEachIndexed { index, str ->
                    append(str)
                    if (index != strList.size - 1) {
                        appendLine()
                    }
                }
            }
        }

        /**
         * 리뷰 등록 UI > 팁 텍스트
         */
        fun convertUiHintTxt(hintArr: ArrayList<String>?): SpannableStringBuilder {
            return SpannableStringBuilder().apply {
                // A break is added before an item only once the builder has content, so a leading
                // empty string adds no break before the item that follows it.
                hintArr?.forEach { item: String ->
                    if (length > 0) {
                        appendLine()
                    }
                    append(item)
                }
            }
        }

        fun convertUiNextStepBtnTxt(stepNm: String?): SpannableString {
            val fullTxt = "${stepNm ?: ""}${ResourceUtils2.getString(R.string.prod_review_btn_next_step)}"
            val spanStr = SpannableString(fullTxt)

            val fromIndex = 0
            // Bolds only the step name prefix, from index 0 up to its length, and leaves the
            // appended resource text plain.
            val toIndex = (stepNm ?: "").length
            spanStr.setSpan(StyleSpan(Typeface.BOLD), fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spanStr
        }

        fun convertUiOptionName(uitemNm: String?): String {
            return if (uitemNm.isValid()) {
                "${ResourceUtils2.getString(R.string.prod_review_item_option_prefix)} $uitemNm"
            }
            else {
                ""
            }
        }

        /**
         * An invalid reward is shown as "0" followed by the unit text.
         */
        fun convertUiPostTabReward(reward: String?): String {
            if (!reward.isValid()) {
                return "0${ResourceUtils2.getString(R.string.prod_review_post_tab_reward_unit)}"
            }
            return "$reward${ResourceUtils2.getString(R.string.prod_review_post_tab_reward_unit)}"
        }

        /**
         * 리뷰 등록 > 정상 등록 시 > 적립 마일리지 메시지
         */
        fun convertUiRegiRewardTxt(milgMsg: String?): SpannableStringBuilder {
            return SpannableStringBuilder().apply {
                // A null or empty message yields an empty builder with no spans.
                if (milgMsg == null || milgMsg.isEmpty()) return@apply

                val spanStr = SpannableString("$milgMsg${ResourceUtils2.getString(R.string.prod_review_regi_success_reward)}")
                // The first span colors only the message; the second colors the appended resource
                // text up to the end of the string.
                spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#ff3e3e")), 0, milgMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#222222")), milgMsg.length, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(spanStr)
            }
        }
    }
}
