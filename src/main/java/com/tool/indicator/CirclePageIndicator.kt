/*
 * A horizontal RecyclerView draws one dot per page of a ViewPager or ViewPager2 and highlights the
 * selected page. Dot size, colours, stroke and gap are parsed once from attributes into UiData,
 * which DotAdapter shares with every dot it creates. setUpViewPager watches the pager adapter for
 * whole-data changes to resize the dots and page selections to move the highlight, and it sizes
 * the dots once right away. The indicator hides itself when there is no adapter or fewer than two
 * pages. Call it after the pager has its adapter, since observers attach only to the adapter
 * present at that moment.
 */
package com.tool.indicator

import android.content.Context
import android.content.res.TypedArray
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import unnamed.BaseAdViewHolder
import unnamed.BaseRollingAdapter
import unnamed.MathUtils2
import unnamed.StyleableAttrs

/**
 * ViewPager / ViewPager2 의 현재 페이지를 원형 점으로 표시하는 인디케이터
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Property initialisers run before the init block, so the attributes are parsed before the
     * adapter is installed.
     */
    val dotAdapter = DotAdapter(parseUiData(attrs))

    init {
        setNestedScrollingEnabled(false)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = dotAdapter
    }

    fun setUpViewPager(viewPager2: ViewPager2) {
        // Only onChanged is overridden, so range notifications such as inserts or removals do not
        // resize the dots.
        viewPager2.adapter?.let { pagerAdapter ->
            pagerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

                override fun onChanged() {
                    setIndicator(pagerAdapter)
                }
            })
        }

        // Selections go through PagerPageCallback, which converts rolling positions before
        // highlighting.
        val cb = PagerPageCallback(viewPager2, this)
        viewPager2.registerOnPageChangeCallback(cb)
        // Initial sizing; without it no dots appear until the adapter reports a change.
        setIndicator(viewPager2.adapter)
    }

    @Suppress("deprecation")
    fun setUpViewPager(viewPager: ViewPager) {
        viewPager.adapter?.let { pagerAdapter ->
            pagerAdapter.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() {
                    setIndicator(pagerAdapter)
                }
            })
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // do nothing
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // do nothing
            }

            override fun onPageSelected(position: Int) {
                // The raw pager position is used here without any rolling conversion.
                dotAdapter.setSelect(position)
            }
        })

        setIndicator(viewPager.adapter)
    }

    private fun setIndicator(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        if (null == adapter) {
            visibility = GONE
            return
        }

        // 무한 롤링 어댑터는 실제 아이템 개수를 사용
        val itemsCount = if (adapter is BaseRollingAdapter<*, *>) {
            adapter.getRealItemCount()
        } else {
            adapter.itemCount
        }

        if (itemsCount < 2) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            // The dots are rebuilt only when the count changes, so an unchanged count keeps the
            // current selection, while a new count resets it to the first dot.
            if (dotAdapter.itemCount != itemsCount) {
                dotAdapter.setItemCount(itemsCount)
            }
        }
    }

    @Suppress("deprecation")
    private fun setIndicator(adapter: PagerAdapter?) {
        if (adapter == null) {
            visibility = GONE
        } else {
            val itemsCount = adapter.count
            if (itemsCount < 2) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                if (dotAdapter.itemCount != itemsCount) {
                    dotAdapter.setItemCount(itemsCount)
                }
            }
        }
    }

    private fun parseUiData(attrs: AttributeSet?): DotAdapter.UiData {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.CirclePageIndicator)

        // Defaults to 6dp rounded to pixels; for example, density 2.0 gives 12px.
        val size = ta.getDimensionPixelSize(
            StyleableAttrs.CirclePageIndicator_circleSize,
            MathUtils2.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics))
        )

        val fillColor = ta.getColor(StyleableAttrs.CirclePageIndicator_fillColor, Color.parseColor("#CFCFCF"))

        // Stroke colours default to their fill colours, and equal colours mean no stroke is drawn.
        val fillStrokeColor = ta.getColor(StyleableAttrs.CirclePageIndicator_fillStrokeColor, fillColor)

        val selectColor = ta.getColor(StyleableAttrs.CirclePageIndicator_selectedColor, Color.parseColor("#666666"))

        val selectStrokeColor = ta.getColor(StyleableAttrs.CirclePageIndicator_selectedStrokeColor, selectColor)

        val strokeWidth = ta.getDimensionPixelSize(
            StyleableAttrs.CirclePageIndicator_strokeWidth,
            MathUtils2.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics))
        )

        // Halved because each dot gets it as both a left and a right margin; for example, 4dp at
        // density 2.0 gives 8px, so 4px per side and 8px between neighbours.
        val gap = ta.getDimensionPixelSize(
            StyleableAttrs.CirclePageIndicator_gapWidth,
            MathUtils2.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics))
        ) / 2

        ta.recycle()

        return DotAdapter.UiData(
            size = size,
            fillColor = fillColor,
            fillStrokeColor = fillStrokeColor,
            selectedColor = selectColor,
            selectedStrokeColor = selectStrokeColor,
            strokeWidth = strokeWidth,
            gap = gap
        )
    }

    class DotAdapter(private val uiData: UiData) : RecyclerView.Adapter<DotAdapter.DotViewHolder>() {

        /**
         * Both counters exist only in memory; setItemCount and setSelect are the only ways they
         * change.
         */
        private var itemCount: Int = 0
        private var selectedIndex: Int = 0

        /**
         * Resets the selection to the first dot and rebinds every dot.
         */
        fun setItemCount(count: Int) {
            this.itemCount = count
            this.selectedIndex = 0
            notifyDataSetChanged()
        }

        /**
         * Rebinds every dot; an index outside 0 until itemCount leaves all dots unselected.
         */
        fun setSelect(index: Int) {
            this.selectedIndex = index
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return itemCount
        }

        override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
            holder.settingSelected(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
            return DotViewHolder(parent.context, uiData)
        }

        /**
         * Declared inner so that settingSelected can read the adapter's selectedIndex.
         */
        inner class DotViewHolder(
            context: Context, uiData: UiData
        ) : BaseAdViewHolder(View(context)) {

            init {
                // StateListDrawable uses the first state that matches, so the selected state must
                // be added before the wildcard; in the reverse order the wildcard would match
                // every time.
                val bg = StateListDrawable()
                bg.addState(intArrayOf(android.R.attr.state_selected), GradientDrawable().apply {
                    setColor(uiData.selectedColor)
                    if (uiData.selectedColor != uiData.selectedStrokeColor) {
                        setStroke(uiData.strokeWidth, uiData.selectedStrokeColor)
                    }
                    shape = GradientDrawable.OVAL
                })
                bg.addState(StateSet.WILD_CARD, GradientDrawable().apply {
                    setColor(uiData.fillColor)
                    if (uiData.fillColor != uiData.fillStrokeColor) {
                        setStroke(uiData.strokeWidth, uiData.fillStrokeColor)
                    }
                    shape = GradientDrawable.OVAL
                })

                itemView.background = bg
                // Each dot is a plain square View of the given size, which the oval shapes draw as
                // a circle, with gap applied as left and right margins.
                itemView.layoutParams = MarginLayoutParams(uiData.size, uiData.size)
                (itemView.layoutParams as MarginLayoutParams).apply {
                    leftMargin = uiData.gap
                    rightMargin = uiData.gap
                }.let {
                    itemView.layoutParams = it
                }
            }

            fun settingSelected(position: Int) {
                // Setting isSelected switches the background between the two oval drawables.
                itemView.isSelected = this@DotAdapter.selectedIndex == position
            }
        }

        data class UiData(
            @Px val size: Int,
            @ColorInt val fillColor: Int,
            @ColorInt val fillStrokeColor: Int,
            @ColorInt val selectedColor: Int,
            @ColorInt val selectedStrokeColor: Int,
            @Px val strokeWidth: Int,
            @Px val gap: Int
        )
    }
}
