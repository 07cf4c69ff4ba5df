package unnamed

import android.text.Spanned

/**
 * 미래 특가존에 보여질 정보
 *
 * @property date 날짜
 * @property time 시간
 * @property notiTxt 알림 텍스트
 */
data class TimeDealFutureInfo(val date: String?, val time: Spanned?, val notiTxt: String) {
    override fun toString(): String {
        // The printed name differs from the class name.
        return "TTimeDealItem02UiFutureInfo(date=$date, time=$time, notiTxt=$notiTxt)"
    }
}
