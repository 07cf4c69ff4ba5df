/*
 * Builds transformed copies of drawables: mirrored, rotated, gradient-filled, tinted, or wrapped
 * in a ripple. The flip, rotate and gradient helpers first turn the source into a bitmap with
 * toBitmap. They then change the pixels through a Matrix or a Canvas and wrap the result in a new
 * BitmapDrawable tied to the context's resources. The tint helpers instead wrap and mutate the
 * drawable itself. A null drawable, or a resource that does not load, gives null, or does nothing
 * for the extension setter.
 */
@file:JvmName("DrawableExtKt")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Mirrors a drawable resource: scale -1 on x flips left to right, and scale -1 on y flips top to
 * bottom. The source is read at its intrinsic size.
 */
fun getFlipDrawable(context: Context, @DrawableRes drawableRes: Int, isHorizontal: Boolean = true): Drawable? {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    return drawable?.run {
        val res = context.resources
        val srcBitmap = this.toBitmap()
        val width = this.intrinsicWidth
        val height = this.intrinsicHeight

        val matrix = Matrix().apply {
            if (isHorizontal) {
                setScale(-1f, 1f)
            } else {
                setScale(1f, -1f)
            }
        }
        // When createBitmap is given a matrix, it moves the mapped area back to the origin, so the
        // mirrored copy of a 40×20 bitmap is still 40×20.
        val background = Bitmap.createBitmap(srcBitmap, 0, 0, width, height, matrix, false)
        BitmapDrawable(res, background)
    }
}

/**
 * Paints the drawable's opaque pixels with a linear gradient from startColor to endColor.
 */
fun getLinearGradientDrawable(
    context: Context,
    ninePatchDrawable: Drawable?,
    isHorizontal: Boolean,
    @ColorInt startColor: Int,
    @ColorInt endColor: Int
): Drawable? {
    return ninePatchDrawable?.run {
        val srcBitmap = this.toBitmap()
        val width = srcBitmap.width.toFloat()
        val height = srcBitmap.height.toFloat()
        val background = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(background)
        val paint = Paint()

        // A horizontal gradient runs along the middle row and a vertical one along the middle
        // column; for a 100×50 bitmap the horizontal one goes from (0,25) to (100,25). CLAMP
        // repeats the end colors beyond the line.
        val shader = if (isHorizontal) {
            val gradientY = height / 2
            LinearGradient(0f, gradientY, width, gradientY, startColor, endColor, Shader.TileMode.CLAMP)
        } else {
            val gradientX = width / 2
            LinearGradient(gradientX, 0F, gradientX, height, startColor, endColor, Shader.TileMode.CLAMP)
        }
        paint.shader = shader
        // SRC_IN keeps the rectangle's gradient only where the pixels already drawn are opaque. So
        // the source bitmap must be drawn first, and the gradient then takes the shape of the
        // source.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)
        canvas.drawRect(0f, 0f, width, height, paint)
        BitmapDrawable(context.resources, background)
    }
}

/**
 * Loads the resource and hands it to the Drawable overload, so a missing resource gives null.
 */
fun getRotatedDrawable(context: Context, @DrawableRes resId: Int, degree: Float): Drawable? {
    val drawable = ContextCompat.getDrawable(context, resId)
    return getRotatedDrawable(context, drawable, degree)
}

fun getRotatedDrawable(context: Context, drawable: Drawable?, degree: Float): Drawable? {
    return drawable?.run {
        val res = context.resources
        val srcBitmap = this.toBitmap()
        val width = this.intrinsicWidth
        val height = this.intrinsicHeight

        // The drawable turns about its own center. createBitmap then sizes the output to fit the
        // turned area, so a 90 degree turn of a 40×20 bitmap gives 20×40.
        val matrix = Matrix().apply {
            postRotate(degree, this@run.intrinsicWidth / 2F, this@run.intrinsicHeight / 2F)
        }
        val background = Bitmap.createBitmap(srcBitmap, 0, 0, width, height, matrix, false)
        BitmapDrawable(res, background)
    }
}

fun getTintMutate(context: Context, resId: Int, color: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(context, resId)
    return drawable?.run {
        // mutate gives this drawable its own state, so the tint does not reach other users of the
        // same resource.
        DrawableCompat.wrap(this).mutate().also { wrappedDrawable ->
            DrawableCompat.setTint(wrappedDrawable, color)
        }
    }
}

/**
 * Does nothing on a null receiver. Otherwise the wrapped, mutated drawable is tinted the same way
 * as in getTintMutate, and it is not returned.
 */
fun Drawable?.setTintMutate(color: Int) {
    this?.run {
        DrawableCompat.wrap(this).mutate().also { wrappedDrawable ->
            DrawableCompat.setTint(wrappedDrawable, color)
        }
    }
}

fun Drawable?.toRippleDrawable(context: Context): Drawable? {
    if (this == null)
        return null

    // If the color resource cannot be resolved, the ripple color falls back to transparent.
    val rippleColor = ResourcesCompat.getColorStateList(context.resources, R.color.color_969696_alpha15, context.theme)
        ?: ColorStateList.valueOf(Color.TRANSPARENT)
    // The drawable is the ripple's content, and the mask is null, so the ripple is clipped to that
    // content.
    return RippleDrawable(rippleColor, this, null)
}
