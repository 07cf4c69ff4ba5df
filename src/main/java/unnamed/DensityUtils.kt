/*
 * Converts 12 dp to whole pixels, truncating; density 2.75 gives 33.
 */
@file:JvmName("DensityUtils")

package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Density 변환 유틸
 */
fun twelveDpToPx(context: FragmentActivity): Int {
    val density = context.resources.displayMetrics.density
    return (12 * density).toInt()
}
