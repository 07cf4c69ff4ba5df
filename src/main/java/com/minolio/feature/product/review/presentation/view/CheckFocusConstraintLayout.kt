/*
 * Reports window focus changes to an optional callback, so a screen can react when this layout's
 * window gains or loses focus; the detach and visibility overrides only call through to
 * ConstraintLayout.
 */
package com.minolio.feature.product.review.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class CheckFocusConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called with true when the window gains focus and false when it loses it; null means focus
     * changes are not reported.
     */
    var windowFocusListener: ((Boolean) -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        windowFocusListener?.invoke(hasWindowFocus)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }
}
