/*
 * Converts float dimensions to pixels using the display metrics of
 * SsgApplication.sActivityContext.
 */
@file:JvmName("DimensionUtil")

package unnamed

import android.util.TypedValue
import com.minolio.base.SsgApplication

fun Float.toPx(unit: Int = TypedValue.COMPLEX_UNIT_DIP) =
    TypedValue.applyDimension(
        unit, this, (SsgApplication.sActivityContext).resources.displayMetrics
    )

/**
 * With the default 640, 8f first becomes 2f, then toPx.
 */
fun Float.toScaledPx(densityDpi: Int = 640) = (this / (densityDpi / 160f)).toPx()
