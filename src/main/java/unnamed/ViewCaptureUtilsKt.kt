/*
 * Builds and saves images of Android views. One helper layers two scaled bitmaps so the second
 * shows only right of a split point. Another animates a drag button's rotation together with its
 * container's vertical offset. The third captures an ImageView, can stamp white text near its
 * bottom-left, then saves it and reports success on the UI thread.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.minolio.base.SsgApplication

/**
 * before 비트맵 위에 beforeAmount 지점부터 after 비트맵을 겹쳐 그린 합성 비트맵 생성
 */
inline fun getCombineBitmap(v: View, before: Bitmap, after: Bitmap, beforeAmount: Float, recycle: Boolean = true) : Bitmap {
    // The result always takes the view's size, so the view needs a nonzero width and height when
    // this runs.
    val combined = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(combined)
    val bmp1 = before.scaleCenterCrop(v.height, v.width, recycle = recycle)
    val bmp2 = after.scaleCenterCrop(v.height, v.width, recycle = recycle)
    bmp1?.let {
        canvas.drawBitmap(it, Matrix(), null)
    }
    // Both scaled bitmaps are recycled once they are drawn; only combined goes back to the caller.
    bmp1?.recycle()
    bmp2?.let {
        canvas.apply {
            // Source and destination rects are identical, so the after pixels keep their
            // positions. Example: width 1000 and beforeAmount 0.3 show before over x 0..299 and
            // after over x 300..999.
            drawBitmap(it,
                // rectSrc
                Rect(
                    (it.width * beforeAmount).toInt(),
                    0,
                    combined.width,
                    combined.height
                ),
                // rectDest
                Rect(
                    (it.width * beforeAmount).toInt(),
                    0,
                    combined.width,
                    combined.height
                ),
                null
            )
        }
    }
    bmp2?.recycle()
    return combined
}

fun onDragSelect(dragBtn : View, dragContainer : View) {
    val from: Float
    val to: Float
    val translateFrom: Float
    val translateTo: Float
    val resources = dragContainer.resources
    // A selected button moves the container to the dimen offset and turns to 180 degrees; an
    // unselected one takes both back to zero.
    if (dragBtn.isSelected) {
        translateFrom = 0f
        translateTo = resources.getDimension(R.dimen.drag_container_translation_y)
        from = 0f
        to = 180f
    } else {
        translateFrom = resources.getDimension(R.dimen.drag_container_translation_y)
        translateTo = 0f
        from = 180f
        to = 0f
    }
    // The state flips before animating, so the next call runs the opposite way.
    dragBtn.isSelected = !dragBtn.isSelected
    val buttonAnimator = ObjectAnimator.ofFloat(dragBtn, View.ROTATION, from, to)
    val containerAnimator = ObjectAnimator.ofFloat(
        dragContainer, View.TRANSLATION_Y, translateFrom, translateTo
    )
    AnimatorSet().apply {
        playTogether(buttonAnimator, containerAnimator)
        duration = 250
        start()
    }
}

fun onSaveCaptureImageView(activity: FragmentActivity?, captureV: ImageView, withWatermark : Boolean, itemNm: String, onRun: () -> Unit) {
    val bitmap = captureV.convertToBitmap()
    bitmap?.let {
        // The text is drawn straight into the captured bitmap, so the saved file carries it.
        if (withWatermark) {
            val canvas = Canvas(bitmap)
            val paint = TextPaint()
            paint.flags = Paint.ANTI_ALIAS_FLAG
            paint.color = Color.WHITE
            paint.textSize = DisplayUtils.dpToPx(SsgApplication.getContext(), 13F).toFloat()
            // Despite its name, w holds the bitmap height; baselines are measured up from it.
            val w = it.height.toFloat()
            val rect = Rect()
            val leftMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 15F)
            // Starts at 20 dp; a drawn item name adds its text height, so the label lands above
            // the name.
            var bottomPadding = DisplayUtils.dpToPx(SsgApplication.getContext(), 20F)

            if (itemNm.isValid()) {
                paint.isFakeBoldText = false
                paint.getTextBounds(itemNm, 0, itemNm.length, rect)
                bottomPadding += rect.height()
                canvas.run {
                    val cellPadding = bitmap.width - rect.width()
                    // Ellipsizes only when the text is wider than the bitmap minus both margins.
                    // Example: width 1000, margin 45 and text 950 give 50 - 90 < 0, so the name is
                    // cut to fit 910 px.
                    val newItemName = when {
                        (cellPadding - (2 * leftMargin) < 0f) -> {
                            TextUtils.ellipsize(itemNm, paint, (bitmap.width - (2 * leftMargin)).toFloat(), TextUtils.TruncateAt.END).toString()
                        }
                        else -> {
                            itemNm
                        }
                    }
                    drawText(newItemName, leftMargin + 0f, w - bottomPadding, paint)
                }
            }
            // The label is bold and reuses rect, so its own height replaces the name's. Its
            // baseline sits that height plus 5 dp above bottomPadding.
            paint.isFakeBoldText = true
            val logo = "XYZ"
            paint.getTextBounds(logo, 0, logo.length, rect)
            canvas.run {
                drawText(
                    logo,
                    leftMargin + 0f,
                    w - (bottomPadding + (rect.height() + DisplayUtils.dpToPx(SsgApplication.getContext(), 5F))),
                    paint
                )
            }
        }
        // Without an activity the watermark is still drawn, but nothing is saved and onRun never
        // runs.
        if (activity != null) {
            val fileName = FileSizeUtils.getFileName()
            bitmap.saveBitmap(activity, fileName, object : SaveCallback {
                override fun saveComplete() {
                    // runOnUiThread runs the toast and onRun on the main thread, whatever thread
                    // reports completion.
                    activity.runOnUiThread {
                        ToastManager.getInstance().showToast(activity, R.string.selverel_save_complete, 3000)
                        onRun()
                    }
                }

                // A failed save shows nothing and skips onRun.
                override fun saveFail() {
                }
            })
        }
    }
}
