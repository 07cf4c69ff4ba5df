package com.minolio.base.presentation.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view whose picture, scaled to the view's height, drifts sideways while the view is
 * enabled (the mall splash turns it on for its fade-out and off again at the end).
 * A picture no wider than the view stays still.
 */
open class FlowImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val FLOW_DURATION_MS = 2000L
    }

    private val flowMatrix = Matrix()
    private var flowAnimator: ValueAnimator? = null
    private var flowOffset = 0f

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) startFlow() else stopFlow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyMatrix()
    }

    override fun onDetachedFromWindow() {
        stopFlow()
        super.onDetachedFromWindow()
    }

    /**
     * Width by which the scaled picture is wider than the view; 0 when it is not.
     */
    private fun overflowWidth(): Float {
        val d = drawable ?: return 0f
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || height == 0) return 0f
        val scale = height.toFloat() / d.intrinsicHeight
        return (d.intrinsicWidth * scale - width).coerceAtLeast(0f)
    }

    private fun applyMatrix() {
        val d = drawable ?: return
        if (d.intrinsicHeight <= 0 || height == 0) return
        val scale = height.toFloat() / d.intrinsicHeight
        flowMatrix.reset()
        flowMatrix.setScale(scale, scale)
        flowMatrix.postTranslate(-flowOffset, 0f)
        imageMatrix = flowMatrix
    }

    private fun startFlow() {
        stopFlow()
        val overflow = overflowWidth()
        if (overflow <= 0f) return
        flowAnimator = ValueAnimator.ofFloat(0f, overflow).apply {
            duration = FLOW_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener {
                flowOffset = it.animatedValue as Float
                applyMatrix()
            }
            start()
        }
    }

    private fun stopFlow() {
        flowAnimator?.cancel()
        flowAnimator = null
    }
}
