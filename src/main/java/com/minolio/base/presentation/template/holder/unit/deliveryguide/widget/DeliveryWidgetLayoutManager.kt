/*
 * A horizontal layout manager that splits the padded width so three items fit between two edge
 * gaps and two divider gaps.
 */
package com.minolio.base.presentation.template.holder.unit.deliveryguide.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DeliveryWidgetLayoutManager(val context: Context, val edge: Float, val divider: Float) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    companion object {
        private const val SIZE = 3f
    }

    private fun getAvailableWidth() = width - paddingLeft - paddingRight

    private fun applyItemWidth(layoutParams: RecyclerView.LayoutParams) = layoutParams.apply {
        // For example, width 1000 with edge 20 and divider 10 gives (1000 - 40 - 20) / 3 = 313.33,
        // which rounds to 313.
        width = ((getAvailableWidth() - 2f * edge - 2f * divider) / SIZE).roundToInt()
    }

    /**
     * Non-null params are always resized and accepted; the superclass is asked only when the
     * params are null.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?) = lp?.run { applyItemWidth(this); true } ?: super.checkLayoutParams(lp)
}
