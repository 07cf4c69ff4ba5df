/*
 * A horizontal filter bar that inflates its own binding into itself and fills two parts from one
 * ImageHorizontalFilterUiData. The image filters go into a horizontal RecyclerView, and the sort
 * options go into a spinner-style view with its own adapter. Each setData call rebuilds both
 * adapters from the given data.
 */
package com.minolio.base.presentation.malltemplate.common.frequently.main.unit.filter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.FilterSpinnerAdapter
import unnamed.IconSize
import unnamed.ScrollFilterAdapter
import unnamed.ImageFilterHorizontalBinding
import unnamed.ImageFilterItem
import unnamed.ImageFilterList
import unnamed.ImageHorizontalFilterUiData
import unnamed.SortFilterIData
import unnamed.SpacingItemDecoration2
import unnamed.getInflater
import unnamed.removeAllItemDecorations

class ImageFilterHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout to this view straight away.
     */
    val binding: ImageFilterHorizontalBinding = ImageFilterHorizontalBinding.inflate(getInflater(), this, true)

    interface OnFilterSelectedListener{
        fun onFilterSelected(isChecked : Boolean, data : ImageFilterItem, position : Int)
    }

    private fun setImageFilter(data : ImageFilterList) {
        binding.rvImageFilter.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Clearing old decorations before adding one keeps spacing from stacking up when
            // setData is called more than once.
            removeAllItemDecorations()
            addItemDecoration(SpacingItemDecoration2(16, 6, 0))
            // With a null animator, refreshed items change without animation.
            itemAnimator = null
            adapter = ScrollFilterAdapter().apply {
                setData(data)
            }
        }
    }

    private fun setSortFilter(data : SortFilterIData) {
        binding.gsFilter.apply {
            arrowIconSize = IconSize.XXS

            adapter = FilterSpinnerAdapter().apply {
                setDataList(data.sortItemList)
            }

            setOnItemSelectedListener(data.itemSelectedListener)

            // The stored position is set through setSelectionWithoutCallback after the listener is
            // attached, so restoring the state goes a different route from a normal selection.
            setSelectionWithoutCallback(data.selectedPosition)

        }
    }

    fun setData(data : ImageHorizontalFilterUiData) {
        setImageFilter(data.imageFilter)
        setSortFilter(data.sortFilter)
    }
}
