@file:JvmName("CommaFormatKt")

package unnamed

import android.util.DisplayMetrics
import android.util.TypedValue

import com.minolio.base.SsgApplication

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.abs

@JvmOverloads
fun Int?.toCommaFormat(postFix:String? = ""):String =
    try {
        // A null receiver yields just postFix. A null postFix is appended as the text "null".
        this?.toLong()?.let { this.toCommaFormat(it, postFix) } ?: ("" + postFix)
    } catch (e: NumberFormatException) {
        this.toString() + postFix
    } catch (e: ArithmeticException) {
        this.toString() + postFix
    } catch (e: NullPointerException) {
        "" + postFix
    }

@JvmOverloads
fun Int?.toCommaFormat(format:Long, postFix:String? = ""):String =
    try {
        // The receiver is ignored; only `format` is printed, e.g. 1234567 gives "1,234,567".
        NumberFormat.getInstance(Locale.KOREA).format(format) + postFix
    } catch (e: NumberFormatException) {
        this.toString() + postFix
    } catch (e: ArithmeticException) {
        this.toString() + postFix
    } catch (e: NullPointerException) {
        "" + postFix
    }

@JvmOverloads
fun Int.toPx(unit: Int = TypedValue.COMPLEX_UNIT_DIP): Float {
    // Reads metrics from SsgApplication.sActivityContext, so it needs that context set before use.
    return TypedValue.applyDimension(unit, this.toFloat(), SsgApplication.sActivityContext.resources.displayMetrics)
}

/**
 * 전달된 sp 값으로 px 값으로 변환
 *
 * @receiver 변환할 값
 * @param densityDpi : 기준 디바이스 밀도
 * @return 변환된 px 값
 */
@JvmOverloads
fun Int.toScaledPx(densityDpi: Int = DisplayMetrics.DENSITY_MEDIUM * 4): Float {
    // By default 640 / 160 gives 4, so 40 becomes 10 dp before conversion to px.
    val scaledDensity = densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
    return (this / scaledDensity).toPx()
}

/**
 * <pre>
 * Description :   두자리수 표현으로 나타낸다. (1~9, -9~-1만)
 * Remark :  즉, String 자리수를 2자리로 변경하기위한 구문.
 * </pre>
 *
 * @receiver int형 숫자.
 * @return String형 숫자.
 */
fun Int.toTwoDigitString(): String {
    // 5 gives "05", -5 gives "-05", 0 gives "0" and 12 gives "12".
    return if (this in 1..9) {
        "0$this"
    } else if (this in -9..-1) {
        "-0" + abs(this).toString()
    } else {
        this.toString()
    }
}
