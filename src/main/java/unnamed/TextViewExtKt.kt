/*
 * Extensions on TextView: a height estimate, a strike-through flag, and text setters that toggle
 * visibility depending on whether the text is empty.
 */
package unnamed

import android.graphics.Paint
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt

fun TextView.getEstimateHeight(paint: TextPaint? = null): Int {
    var height = 0
    // The view must already have layout params. A fixed positive height wins, while MATCH_PARENT
    // (-1) and WRAP_CONTENT (-2) fall through to the font-metrics estimate.
    height = if (this.layoutParams.height > 0) {
        this.layoutParams.height
    } else {
        val lcPaint = paint ?: TextPaint().apply {
            this.density = context.resources.displayMetrics.density
            this.typeface = this@getEstimateHeight.typeface
            this.textSize = this@getEstimateHeight.textSize
        }

        lcPaint.fontMetrics.run {
            // Example: descent 10, ascent -40 and leading 0 give 50 per line, so maxLines 3 gives
            // 150. Unlimited maxLines (-1 or Int.MAX_VALUE) counts a single line.
            val textHeight = if (!includeFontPadding) {
                this.descent - this.ascent + this.leading
            } else {
                this.bottom - this.top + this.leading
            }
            (textHeight * if (maxLines == -1 || maxLines == Int.MAX_VALUE) 1 else maxLines)
        }.roundToInt()
    }

    return height
}

fun TextView?.setStrikeThrough() {
    this?.apply {
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

@JvmOverloads
fun TextView.setTextWithVisibility(txt: CharSequence?, exceptionVisibility: Int = View.GONE) {
    // Null or empty text only applies exceptionVisibility and keeps the previous text.
    if (txt.isNullOrEmpty()) {
        this.visibility = exceptionVisibility
    } else {
        this.visibility = View.VISIBLE
        this.text = txt
    }
}

/**
 * A separate Spanned overload with the same rules.
 */
@JvmOverloads
fun TextView.setTextWithVisibility(txt: Spanned?, exceptionVisibility: Int = View.GONE) {
    if (txt.isNullOrEmpty()) {
        this.visibility = exceptionVisibility
    } else {
        this.visibility = View.VISIBLE
        this.text = txt
    }
}
