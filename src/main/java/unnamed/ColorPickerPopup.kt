/*
 * Shows a palette image in a popup and reports the color under the finger when a touch is lifted.
 * The palette drawable is rendered once into a bitmap at the popup's width and height, so touch
 * coordinates index its pixels directly. The bitmap is recycled and cleared when the popup is
 * dismissed. The listener given to setCallback receives the color.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class ColorPickerPopup(
        context: Context
) : PopupWindow(
        ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private var callback: OnColorSelectedListener? = null
    private var bitmap: Bitmap? = null

    init {
        View(context).apply {
            setBackgroundResource(DrawableIds2.color_palette)
        }.also {
            contentView = it
        }
        isOutsideTouchable = true
        // picks the palette color under the touch-up point, then closes
        this.setTouchInterceptor { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {

                    val x = event.x.roundToInt()
                    val y = event.y.roundToInt()
                    // Only a lift inside the width × height area sends a color. Any lift, inside
                    // or outside, dismisses the popup and consumes the event.
                    if (x in 0 until width && y in 0 until height) {
                        callback?.onColorSelected(
                                bitmap?.getPixel(x, y) ?: 0
                        )
                    }
                    dismiss()
                    true
                }
                else -> false
            }
        }
        width = context.resources.displayMetrics.widthPixels / 2
        // Height is width times 1.604. On a 1080 px wide screen, width 540 gives a height of 866,
        // which is 866.16 rounded.
        height = (width * 1.604F).roundToInt()
        // Rendering at exactly width × height keeps the bitmap pixels aligned with the touch
        // coordinates checked in the interceptor.
        contentView.background.toBitmap(width, height)
                .also { this@ColorPickerPopup.bitmap = it }
        elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10.0F, context.resources.displayMetrics
        )
        setOnDismissListener {
            bitmap?.let {
                if (it.isRecycled.not()) bitmap?.recycle()
                bitmap = null
            }
        }
    }

    fun setCallback(callback: OnColorSelectedListener?) {
        this.callback = callback
    }

    fun interface OnColorSelectedListener {
        fun onColorSelected(@ColorInt color: Int)
    }
}
