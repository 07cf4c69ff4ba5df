/*
 * Item decoration that draws a drawable as a strip along the right edge of a RecyclerView while
 * its content is wider than the view. It fades the strip out as the scroll reaches the end, and
 * the visible flag turns drawing off entirely.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class HorizontalScrollbarDecoration(
    private val drawable: Drawable?
) : RecyclerView.ItemDecoration() {

    private val bounds: Rect = Rect()

    var visible: Boolean = true

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!visible) {
            return
        }

        val offset = parent.computeHorizontalScrollOffset()
        val extent = parent.computeHorizontalScrollExtent()
        val range = parent.computeHorizontalScrollRange()

        if (range > extent) {
            parent.getDrawingRect(bounds)
            // The strip spans the full view height and is as wide as the drawable's intrinsic
            // width, or zero without a drawable.
            bounds.left = bounds.right - (drawable?.intrinsicWidth ?: 0)

            val alpha: Float
            // Within one strip width of the end, alpha is the remaining scroll distance over the
            // strip width, clamped to 0..1; for example, 12 px left with a 24 px strip gives 0.5,
            // so 128 of 255.
            if ((offset + extent + bounds.width()) > range) {
                val diff = range - extent - offset
                val percent = (diff.toFloat() / bounds.width()).let {
                    when {
                        it < 0 -> 0f
                        it > 1 -> 1f
                        else -> it
                    }
                }
                alpha = percent
            } else {
                alpha = 1f
            }

            drawable?.alpha = alpha.times(255).roundToInt()
            drawable?.bounds = bounds
            drawable?.draw(c)
        }
    }

    fun setTint(@ColorInt color: Int) {
        drawable.setTintMutate(color)
    }
}
