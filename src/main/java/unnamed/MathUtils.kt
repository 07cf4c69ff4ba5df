/*
 * Ties round toward positive infinity, so -2.5f gives -2; NaN throws IllegalArgumentException, and
 * out-of-range values clamp to the Int limits.
 */
package unnamed

import kotlin.math.roundToInt as roundToIntKt

/**
 * Rounding helpers called as MathUtils.roundToInt(x); they round half up like kotlin.math.roundToInt.
 */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToIntKt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToIntKt()
}
