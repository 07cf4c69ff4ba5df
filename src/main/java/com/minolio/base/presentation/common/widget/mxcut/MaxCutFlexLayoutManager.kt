/*
 * Limits a flexbox layout to a set number of lines, where maxLineIndex is the shared state and -1
 * means no limit. setMaxLine asks the base class to lay out one line more than requested. After
 * every layout pass, onLayoutChildren detaches and recycles each view on a line at or past the
 * limit. For example, setMaxLine(2) lays out three lines and then removes line index 2.
 * onNewFlexItemAdded sets item margins before the base class adds the item, and vertical scrolling
 * is turned off.
 */
package com.minolio.base.presentation.common.widget.mxcut

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 원하는 개수의 row만큼 줄을 표시하도록 제한을 가하는 레이아웃 매니저
 * -1이면 전체 표시하며, 제한을 넘는 줄의 아이템은 레이아웃 후 제거한다.
 */
open class MaxCutFlexLayoutManager constructor(
    context: Context?,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : FlexboxLayoutManager(context) {
    companion object {
        /**
         * Subtracted from sizes and counts to turn them into last indices.
         */
        const val IMAGINARY_NUM = 1
    }

    constructor(context: Context?) : this(context, 0, 0)

    private var maxLineIndex = -1

    /**
     * -1일 경우 무한 라인만큼 가능
     */
    fun getRealMaxLine() = maxLineIndex

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        // 최대 라인 이상에 배치된 줄의 아이템 뷰를 캐시에서 빼고 재활용한다.
        val flexLines = flexLinesInternal
        // Lines are walked from the last one down to index 0.
        var lineIndex = flexLines.size - IMAGINARY_NUM
        if (maxLineIndex != -1) {
            val maxCutViews = mutableListOf<View>()
            while (lineIndex > -1) {
                val line = flexLines[lineIndex]

                if (lineIndex >= maxLineIndex) {
                    val startIndex = line.firstIndex
                    // Gives the last position of the line; with firstIndex 5 and itemCount 3 the
                    // loop runs over 7, 6 and 5.
                    var itemIndex = startIndex + line.itemCount - IMAGINARY_NUM
                    while (itemIndex >= startIndex) {
                        val viewFromFlexIndex = getFlexItemAt(itemIndex)
                        if (viewFromFlexIndex != null) {
                            // Clears that position's entry in the flex view cache so the removed
                            // view is no longer held there.
                            updateViewCache(itemIndex, null)
                            maxCutViews.add(viewFromFlexIndex)
                        }
                        itemIndex--
                    }
                }
                --lineIndex
            }
            // Views are removed only after every line has been scanned; with a null recycler
            // nothing is removed.
            recycler?.let {
                maxCutViews.forEach { removeAndRecycleView(it, recycler) }
            }
        }
    }

    override fun onNewFlexItemAdded(view: View?, index: Int, viewIndex: Int, flexLine: FlexLine?) {
        (view?.layoutParams as? FlexboxLayoutManager.LayoutParams)?.let { layoutParam ->
            layoutParam.leftMargin = if (index == 0 || viewIndex == 0) 0 else verticalSpacing
            // Every item added while at least one flex line exists gets the top spacing.
            layoutParam.topMargin = if (flexLinesInternal.size > 0) horizontalSpacing else 0
        }
        super.onNewFlexItemAdded(view, index, viewIndex, flexLine)
    }

    override fun canScrollVertically(): Boolean {
        // Prevent vertical scrolling
        return false
    }


    override fun setMaxLine(maxLine: Int) {
        // Any negative value is normalized to -1, the no-limit marker.
        maxLineIndex = if (maxLine < 0) -1 else maxLine
        // 제한보다 한 줄 더 배치한 뒤 onLayoutChildren에서 잘라낸다.
        super.setMaxLine(if (maxLineIndex != -1) maxLineIndex + 1 else maxLineIndex)

    }
}
