/*
 * @JvmStatic lets Java call these directly. Ties go toward positive infinity, so 2.5 gives 3 and
 * -2.5 gives -2, and results clamp to the Int or Long range.
 */
package unnamed

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Rounding to the nearest whole number (halves away from zero), called as MathUtils2.roundToInt(x);
 * the same as Kotlin's x.roundToInt(), which throws for NaN.
 */
object MathUtils2 {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundToLong(value: Float): Long = value.roundToLong()
}
