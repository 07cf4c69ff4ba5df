/*
 * Draws a vertical compare line at a fraction of the view's width and lets a touch move it.
 * onTouchEvent passes touches to a gesture detector, whose down and scroll callbacks turn the
 * touch x into compareRatio, notify the data-binding inverse listener and redraw. onDraw then
 * strokes the line between the top and bottom padding with the paint built at construction.
 * Nothing moves or draws while isCompareEnabled is false.
 */
package com.minolio.feature.product.detail.presentation.selverel.hair.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.InverseBindingListener
import unnamed.DisplayUtils

class SelverelHairCompareLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isCompareEnabled : Boolean = false
    var compareRatio : Float = 0f
    var inverseBindingListener : InverseBindingListener? = null
    var color: Int = Color.parseColor("#ccfafafa")
    var compareWidth : Float =
        DisplayUtils.dpToPxInFloat(context, 2f)

    /**
     * The paint copies color and compareWidth once, when the view is built, so setting either
     * property later leaves the stroke unchanged.
     */
    private var paint : Paint = Paint().apply{
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = this@SelverelHairCompareLineView.color
        strokeWidth = compareWidth
    }

    private val gestureDetector =
        GestureDetectorCompat(context, object: GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
                ): Boolean {
                updateRatioFromEvent(e2)
                return true
            }

            override fun onDown(e: MotionEvent): Boolean {
                updateRatioFromEvent(e)
                return true
            }

            fun updateRatioFromEvent(e : MotionEvent?) {
                if (isCompareEnabled && e != null) {
                    val touchMoveX = e.x
                    val touchMoveRatio = touchMoveX / this@SelverelHairCompareLineView.width
                    // A touch at x=300 on a 600 px wide view gives 0.5. A drag past either edge
                    // gives a ratio outside 0..1 and is ignored, so the line keeps its last
                    // position.
                    if (touchMoveRatio in 0f..1f) {
                        compareRatio = touchMoveRatio
                        inverseBindingListener?.onChange()
                        invalidate()
                    }
                }
            }
        })


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A ratio of exactly 0 draws nothing, so the line appears only after a touch or a bound
        // value above 0.
        if (isCompareEnabled && compareRatio > 0) {
            canvas?.drawLine(
                compareRatio * width,
                paddingTop.toFloat(),
                compareRatio * width,
                (height - paddingBottom).toFloat(),
                paint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        this.gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
