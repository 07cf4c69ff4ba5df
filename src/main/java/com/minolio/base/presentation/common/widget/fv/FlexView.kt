/*
 * Wraps a RecyclerView around one FlexLayoutManager that it creates and installs itself, then
 * exposes that manager's settings as setters and styled attributes. Attributes are read in init
 * before the manager is attached, and each setter forwards its value to the manager, which re-lays
 * out only when the value changes. The requested column count is also kept here so it can be
 * applied again, or replaced by 0, when the configuration changes.
 */
package com.minolio.base.presentation.common.widget.fv

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import unnamed.BuildConfig
import unnamed.R
import unnamed.isUniversal

/**
 * [FlexLayoutManager]로 아이템들을 행 단위로 배치하는 [RecyclerView].
 * [isUniversal]이 `true`이면 [setColumnCount]로 지정한 열 갯수는 적용되지 않는다.
 */
open class FlexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    private val layoutManager = FlexLayoutManager()

    /**
     * The column count as last requested; the manager may hold 0 instead while isUniversal() is
     * true.
     */
    private var columnCount: Int = 0

    val isLayoutLimitedByMax: Boolean get() = layoutManager.isLayoutLimitedByMax

    init {
        applyAttributes(context, attrs)
        // Calls super so the install bypasses the override below, which refuses any layout
        // manager.
        super.setLayoutManager(layoutManager)
    }

    fun setMaxLine(maxLine: Int) {
        layoutManager.maxLine = maxLine
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (columnCount > 0) {
            // With isUniversal() true, 0 lets mode 2 derive columns from the first item's width;
            // otherwise the requested count is restored.
            layoutManager.columnCount = if (isUniversal()) 0 else columnCount
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlexView)
        layoutManager.flexLayoutMode = a.getInteger(R.styleable.FlexView_fv_layoutMode, 2)

        layoutManager.fixAllChildrenHeightWithLargestChild = a.getBoolean(R.styleable.FlexView_fv_fixAllChildrenHeightWithLargestChild, false)
        // The Int.MAX_VALUE default leaves the number of rows unlimited.
        layoutManager.maxLine = a.getInteger(R.styleable.FlexView_fv_maxLine, Int.MAX_VALUE)
        layoutManager.verticalGap = a.getDimensionPixelSize(R.styleable.FlexView_fv_verticalGap, 0)
        layoutManager.horizontalGap = a.getDimensionPixelSize(R.styleable.FlexView_fv_horizontalGap, 0)
        setColumnCount(a.getInteger(R.styleable.FlexView_fv_columnCount, 0))

        a.recycle()
    }

    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
        // While isUniversal() is true, the manager keeps whatever count it already has.
        if (!isUniversal()) {
            layoutManager.columnCount = columnCount
        }
    }

    fun setVerticalGap(@Px gap: Int) {
        layoutManager.verticalGap = gap
    }

    fun setHorizontalGap(@Px gap: Int) {
        layoutManager.horizontalGap = gap
    }

    fun setFixAllChildrenHeightWithLargestChild(fixAllChildrenHeightWithLargestChild: Boolean) {
        layoutManager.fixAllChildrenHeightWithLargestChild = fixAllChildrenHeightWithLargestChild
    }

    fun setFlexLayoutMode(flexLayoutMode: Int) {
        layoutManager.flexLayoutMode = flexLayoutMode
    }

    /**
     * 받지 않는다 ㅡㅡ
     */
    final override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        // Release builds ignore the call, so the built-in manager stays in place.
        if (BuildConfig.DEBUG) {
            throw IllegalArgumentException("LayoutManager 변경을 지원하지 않습니다.")
        }
    }

    override fun setRecycledViewPool(pool: RecycledViewPool?) {
        super.setRecycledViewPool(pool)
        // Any non-null pool makes the manager recycle its children into the pool on detach; null
        // turns this off.
        layoutManager.isRecycleChildrenOnDetach = pool != null
    }
}
