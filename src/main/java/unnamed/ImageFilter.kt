/*
 * Draws a fill that follows the image's rounded corners, with an icon centered on top.
 * onBoundsChange rebuilds the path and the icon bounds whenever the size changes, so draw only
 * replays them. setAlpha and setColorFilter reach both the fill and the icon.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.facebook.drawee.generic.RoundingParams

/**
 * The overlay that covers the image of an adult item (until the user is certified): an opaque
 * gray fill with the same rounded corners as the image (from its RoundingParams) and the adult
 * mark in the middle. The type picks the mark.
 */
class ImageFilter(
    context: Context,
    private val roundingParams: RoundingParams?,
    val type: AdultDrawableType
) : Drawable() {

    enum class AdultDrawableType(@DrawableRes val iconRes: Int) {
        Default(R.drawable.em_unit_img_adult),
        ADULT(R.drawable.em_unit_img_adult),
        ADULT_DRINK(R.drawable.adult_item_logo_only),
        CMPT_ADULT(R.drawable.mb_img_19),
        CMPT_ADULT_DRINK(R.drawable.adult_item_logo_only)
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_f5f5f5)
        style = Paint.Style.FILL
    }
    /**
     * mutate gives this drawable its own state, so the alpha and color filter set here do not
     * spread to other users of the same resource.
     */
    private val icon: Drawable? = ContextCompat.getDrawable(context, type.iconRes)?.mutate()
    private val path = Path()
    private val rect = RectF()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rect.set(bounds)
        path.reset()
        val radii = roundingParams?.cornersRadii
        // Path.addRoundRect needs eight values, an x and a y radius for each corner. Any other
        // length, or no RoundingParams, falls back to a plain rectangle.
        if (radii != null && radii.size == 8) {
            path.addRoundRect(rect, radii, Path.Direction.CW)
        } else {
            path.addRect(rect, Path.Direction.CW)
        }
        icon?.let {
            // The icon keeps its intrinsic size, clamped to the bounds. For example, a 120×80 icon
            // in bounds 0,0–300,200 gets left 150−60=90 and top 100−40=60, so it is drawn at
            // 90,60–210,140.
            val w = it.intrinsicWidth.coerceAtMost(bounds.width())
            val h = it.intrinsicHeight.coerceAtMost(bounds.height())
            val left = bounds.centerX() - w / 2
            val top = bounds.centerY() - h / 2
            it.setBounds(left, top, left + w, top + h)
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, fillPaint)
        icon?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        icon?.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        icon?.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
