/*
 * Each function passes its arguments on unchanged, so results and null handling are those of
 * DisplayUtils and DisplayMallBundles. Only getColor and ifNonEmpty have logic of their own.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication

/*
 * Kotlin forms of DisplayUtils and DisplayMallBundles, and a few small helpers that Kotlin
 * callers import from this package.
 */

/** dp to px, rounded. */
fun Context.dpToPx(dp: Int): Int = DisplayUtils.dpToPx(this, dp)

/** dp to px, unrounded. */
fun Context.dpToPx(dp: Float): Float = DisplayUtils.dpToPxInFloat(this, dp)

/**
 * Real height of the default display; it falls back to the usable height when no window manager is
 * found.
 */
fun Context.getDisplayHeightWithBars(): Int = DisplayUtils.getDisplayHeightWithBars(this)

/**
 * A null context gives 0.
 */
fun getStatusBarHeight(context: Context?): Int = DisplayUtils.getStatusBarHeight(context)

fun getLocationOnScreen(view: View): Rect = DisplayUtils.getLocationOnScreen(view)

/** The colour of this colour resource id. */
fun Int.getColor(): Int = ContextCompat.getColor(SsgApplication.getContext(), this)

/** Runs the block with the string when it is not empty; null otherwise. */
inline fun <R> String.ifNonEmpty(block: (String) -> R): R? = if (isNotEmpty()) block(this) else null

fun ismGnbYn(bundle: Bundle?): Boolean = DisplayMallBundles.ismGnbYn(bundle)

@JvmName("ismGnbYnOf")
fun Bundle?.ismGnbYn(): Boolean = DisplayMallBundles.ismGnbYn(this)

/**
 * True whenever the key is present, whatever its value; combine it with ismGnbYn to tell an
 * explicit "Y" from a missing key.
 */
fun existmGnbYn(bundle: Bundle?): Boolean = DisplayMallBundles.existmGnbYn(bundle)

@JvmName("existmGnbYnOf")
fun Bundle?.existmGnbYn(): Boolean = DisplayMallBundles.existmGnbYn(this)
