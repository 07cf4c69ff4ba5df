/*
 * A RecyclerView that never intercepts touch events, so its children always receive them.
 */
package com.minolio.feature.product.detail.presentation.common.fold

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class DoNotInterceptEventRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // super still runs so RecyclerView can update its own touch handling, but its result is
        // ignored.
        super.onInterceptTouchEvent(e)
        return false
    }
}
