/*
 * Fills its bounds with a round rectangle in one paint, whose colour comes from a ColorStateList
 * and the drawable's current state. Bounds are copied into a float rect on each change for
 * drawing, and the same radius shapes the outline. A state change recolours the paint and asks for
 * a redraw only when the colour differs.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Card background: a rectangle with rounded corners filled with a colour list that follows the
 * view's state. It gives the view a matching outline, so clipToOutline keeps children inside the
 * corners. A null colour draws nothing.
 */
class RoundedCardDrawable(private var radius: Float, color: ColorStateList?) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boundsF = RectF()
    private var colors: ColorStateList? = null

    init {
        setColorList(color)
    }

    fun setColor(color: ColorStateList?) {
        setColorList(color)
        invalidateSelf()
    }

    fun setCardColor(color: ColorStateList?) {
        // Same as setColor.
        setColor(color)
    }

    fun setRadius(radius: Float) {
        if (radius == this.radius) return
        this.radius = radius
        invalidateSelf()
    }

    private fun setColorList(color: ColorStateList?) {
        colors = color
        // The colour is chosen for the current state right away, so a new list shows correctly
        // before the next state change; a null list leaves the paint colour at 0.
        paint.color = color?.getColorForState(state, color.defaultColor) ?: 0
    }

    override fun draw(canvas: Canvas) {
        if (colors == null) return
        canvas.drawRoundRect(boundsF, radius, radius, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        boundsF.set(bounds)
    }

    override fun getOutline(outline: Outline) {
        outline.setRoundRect(bounds, radius)
    }

    override fun isStateful(): Boolean = colors?.isStateful == true || super.isStateful()

    override fun onStateChange(state: IntArray): Boolean {
        val list = colors ?: return false
        val newColor = list.getColorForState(state, list.defaultColor)
        // An unchanged colour returns false, so no redraw is asked for; for example, a list whose
        // pressed and default colours match.
        if (newColor == paint.color) return false
        paint.color = newColor
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
