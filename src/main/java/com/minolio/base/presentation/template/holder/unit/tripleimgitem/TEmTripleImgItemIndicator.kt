/*
 * Horizontal RecyclerView used as a page indicator for a ViewPager2. setUpViewPager wires the two
 * together. A data observer on the pager's adapter copies its item count into the indicator's own
 * adapter and hides the indicator when there are fewer than two pages. A page callback moves the
 * selected dot. Call it only after the pager has an adapter, since a null adapter gets no
 * observer.
 */
package com.minolio.base.presentation.template.holder.unit.tripleimgitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import unnamed.SelectableAdapter

class TEmTripleImgItemIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val indicatorAdapter =
        SelectableAdapter()

    init {
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = indicatorAdapter
    }

    fun setUpViewPager(viewPager2: ViewPager2) {
        // Each call registers a new observer and a new callback, so calling it twice on one pager
        // doubles both.
        viewPager2.adapter?.let { it.registerAdapterDataObserver(AdapterObserver(it, this)) }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicatorAdapter.setSelect(position)
            }
        })
    }

    class AdapterObserver(
        private val adapter: Adapter<*>,
        private val indicator: TEmTripleImgItemIndicator
    ) :
        AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            // Only full onChanged notifications reach this check; range inserts or removes go
            // through other observer methods that are not overridden here.
            if (adapter.itemCount < 2) {
                indicator.visibility = View.GONE
            } else {
                indicator.visibility = View.VISIBLE
                if (indicator.indicatorAdapter.itemCount != adapter.itemCount) {
                    indicator.indicatorAdapter.itemCount = adapter.itemCount
                }
            }
        }
    }
}
