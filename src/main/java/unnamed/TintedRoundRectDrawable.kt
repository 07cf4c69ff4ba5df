/*
 * Drawable that fills its bounds with an anti-aliased round rectangle. The fill color is taken
 * from a ColorStateList for the current state. An optional tint, made from a tint list and a
 * PorterDuff mode, is applied as a color filter only while drawing. onBoundsChange keeps float and
 * integer copies of the bounds, which feed draw and getOutline. State changes recompute both the
 * fill color and the tint filter.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class TintedRoundRectDrawable(
    private var cornerRadius: Float,
    color: ColorStateList?
) : Drawable() {

    /**
     * Float copy of the bounds, used by drawRoundRect.
     */
    private val boundsF: RectF = RectF()

    /**
     * Integer copy of the bounds, used for the outline.
     */
    private val boundsRect: Rect = Rect()

    /**
     * Null unless both tintList and tintMode are set. It holds the tint color for the state at the
     * time it was built.
     */
    private var tintFilter: PorterDuffColorFilter? = null

    private var tintList: ColorStateList? = null

    /**
     * SRC_IN by default, so a tint replaces the fill color while keeping its alpha.
     */
    private var tintMode: PorterDuff.Mode? = PorterDuff.Mode.SRC_IN

    /**
     * Set in init through updateColor, so it is never uninitialised when read.
     */
    private lateinit var mBackground: ColorStateList

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    init {
        updateColor(color)
    }

    /**
     * Null becomes transparent. The paint color follows the current state, but no redraw is
     * requested here.
     */
    fun updateColor(color: ColorStateList?) {
        mBackground = color ?: ColorStateList.valueOf(Color.TRANSPARENT)
        paint.color = mBackground.getColorForState(state, mBackground.defaultColor)
    }

    /**
     * The tint is used only when no explicit color filter was set through setColorFilter. It is
     * removed afterwards so the next draw can still tell the two apart.
     */
    override fun draw(canvas: Canvas) {
        var clearColorFilter = false

        if (tintFilter != null && paint.colorFilter == null) {
            paint.colorFilter = tintFilter
            clearColorFilter = true
        }
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint)

        // Clear the color filter.
        if (clearColorFilter) {
            paint.colorFilter = null
        }
    }

    override fun getOutline(outline: Outline) {
        // Uses the same radius as draw, so shadows and clipping match the painted shape.
        outline.setRoundRect(boundsRect, cornerRadius)
    }

    override fun isStateful(): Boolean {
        return tintList?.isStateful == true || mBackground.isStateful || super.isStateful()
    }

    /**
     * A null bounds value falls back to getBounds().
     */
    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        val b = bounds ?: getBounds()

        boundsF.set(
            b.left.toFloat(),
            b.top.toFloat(),
            b.right.toFloat(),
            b.bottom.toFloat()
        )

        boundsRect.set(b)
    }

    /**
     * Returns true whenever a tint is active, even if the fill color did not change. Otherwise it
     * returns true only when the fill color changed.
     */
    override fun onStateChange(state: IntArray?): Boolean {
        // Update the paint color.
        val newColor = mBackground.getColorForState(state, mBackground.getDefaultColor())
        val invalidateSelf = newColor != paint.color
        if (invalidateSelf) {
            paint.setColor(newColor)
        }

        // Update the tint filter.
        val tintList = this.tintList
        val tintMode = this.tintMode
        if (tintList != null && tintMode != null) {
            // Transparent is used when the tint list has no color for the state.
            val currentColor = tintList.getColorForState(getState(), Color.TRANSPARENT)
            tintFilter = PorterDuffColorFilter(currentColor, tintMode)
            return true
        } else {
            return invalidateSelf
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.setAlpha(alpha)
    }

    override fun getOpacity(): Int {
        // Always reports TRANSLUCENT, whatever the colors or alpha are.
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    /**
     * Rebuilds the filter for the current state, or clears it if either the list or the mode is
     * null.
     */
    override fun setTintList(tint: ColorStateList?) {
        tintList = tint
        val tintMode: PorterDuff.Mode? = this.tintMode

        tintFilter =
            if (tintList != null && tintMode != null) {
                val currentColor = tintList!!.getColorForState(getState(), Color.TRANSPARENT)
                PorterDuffColorFilter(currentColor, tintMode)
            } else {
                null
            }

        // Invalidate ourself to redraw with the new tint.
        invalidateSelf()
    }

    /**
     * A null mode disables tinting even when a tint list is set.
     */
    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        this.tintMode = tintMode

        tintFilter =
            if (tintList != null && tintMode != null) {
                val currentColor = tintList!!.getColorForState(state, Color.TRANSPARENT)
                PorterDuffColorFilter(currentColor, tintMode)
            } else {
                null
            }

        // Invalidate ourself to redraw with the new tint.
        invalidateSelf()
    }
}
