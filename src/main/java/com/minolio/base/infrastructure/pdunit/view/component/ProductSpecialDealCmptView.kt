/*
 * A four-column grid of deal items that does not scroll on its own and reports taps on the whole
 * grid through one callback. The init block sets up the grid, spacing and a touch listener.
 * initView creates the adapter and stores the callback, and setDataList passes a list to that
 * adapter.
 */
package com.minolio.base.infrastructure.pdunit.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.DealCmptItem
import kotlin.math.roundToInt
import unnamed.DisplayUtils
import unnamed.GridSpacingItemDecoration5
import unnamed.SpecialDealCmptAdapter

internal class ProductSpecialDealCmptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Given in dp and rounded to a whole dp before conversion to pixels.
     */
    private var itemSpacing: Float = 4f

    init {
        // Nested scrolling is turned off so an enclosing scrolling parent handles all scrolling.
        setNestedScrollingEnabled(false)
        val gridLayoutManager = GridLayoutManager(context, 4)
        addItemDecoration(
            GridSpacingItemDecoration5(4, DisplayUtils.dpToPx(context, itemSpacing.roundToInt()))
        )
        layoutManager = gridLayoutManager

        addOnItemTouchListener(object : OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only the finger-up event fires the callback, once per gesture. Returning false
                // means the list never takes over the gesture, so child items still receive their
                // own touches.
                if (e.action != MotionEvent.ACTION_UP) { return false }

                clickAction?.invoke()

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
    }

    private var adapter: SpecialDealCmptAdapter? = null
    private var clickAction: (() -> Unit)? = null

    /**
     * Passing null, or nothing, leaves taps with no callback.
     */
    fun initView(clickAction: (() -> Unit)? = null) {
        adapter = SpecialDealCmptAdapter()
        setAdapter(adapter)

        this.clickAction = clickAction
    }

    /**
     * Does nothing until initView has created the adapter.
     */
    fun setDataList(dataList: ArrayList<DealCmptItem>) {
        adapter?.also {
            it.setDataList(dataList)
        }
    }
}
