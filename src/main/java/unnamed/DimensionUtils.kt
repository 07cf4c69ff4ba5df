/*
 * Wraps the Int and Float toPx extensions and the lookup of resource dimensions as static methods.
 */
package unnamed

import android.content.Context
import androidx.annotation.DimenRes

/**
 * Static forms of the dp conversions, for Java callers and the call sites written that way.
 */
object DimensionUtils {

    /** [dp] in pixels for the current screen. */
    @JvmStatic
    fun toPx(dp: Int): Float = dp.toPx()

    /**
     * Form for fractional dp; the Float result is left for the caller to round.
     */
    @JvmStatic
    fun toPx(dp: Float): Float = dp.toPx()

    /** The pixel size of the dimension resource [resId]. */
    @JvmStatic
    fun getDp(context: Context, @DimenRes resId: Int): Int = context.resources.getDimensionPixelSize(resId)
}
