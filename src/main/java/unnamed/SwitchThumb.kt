/*
 * Draws a switch thumb on a fixed vertical center and checks whether a touch falls near it. thumbX
 * and isPressed are mutable state that the caller moves and toggles. Each draw reads thumbX again.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.abs

/**
 * 스위치 썸(thumb)을 그리고 터치 영역을 판정하는 코드
 */
class SwitchThumb(val context: Context, private val centerY: Float, thumbColorNormal: Int) {
    /**
     * A touch counts if it is within 24dp of the center on each axis, which makes a square zone
     * rather than a circle.
     */
    private val targetZone = context.dpToPx(24f)

    val halfWidth = context.dpToPx(8).toFloat()
    /**
     * Starts one 8dp radius from x=0, so the circle's left edge sits at x=0.
     */
    var thumbX: Float = halfWidth;
    var isPressed = false
    // 흰색 썸은 보이지 않으므로 검은색으로 대체
    private var thumbColor = if(thumbColorNormal == Color.WHITE) Color.BLACK else thumbColorNormal

    fun drawThumb(canvas: Canvas) {
        val thumbRingPaint = Paint().apply {
            color = Color.WHITE;
            style = Paint.Style.FILL;
        };

        val thumbPaint = Paint().apply {
            strokeWidth = context.dpToPx(1.5f)
            color = thumbColor
            style = Paint.Style.FILL;
        };

        canvas.drawCircle(thumbX, centerY, context.dpToPx(8f), thumbPaint)
        // The white circle is drawn second, over the colored one, so only a 1.5dp colored ring (8
        // minus 6.5) stays visible.
        canvas.drawCircle(thumbX, centerY, context.dpToPx(6.5f), thumbRingPaint)

    }

    fun isInTargetZone(x: Float, y:Float): Boolean {
        return abs(x - thumbX) <= targetZone && abs(y - centerY) <= targetZone
    }

    fun press() {
        isPressed = true
    }

    fun release() {
        isPressed = false

    }
}
