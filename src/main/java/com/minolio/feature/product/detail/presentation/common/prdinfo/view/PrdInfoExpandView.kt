/*
 * Hosts a vertical RecyclerView inside this ConstraintLayout and fills it through one
 * PropertyAdapter of PrdInfoUiData built from the given HolderProperty. setData hands the adapter
 * its log data and then the list, and clearData empties the list through the adapter.
 */
package com.minolio.feature.product.detail.presentation.common.prdinfo.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.PdViewPrdInfoExpandBinding
import unnamed.PrdInfoUiData
import unnamed.PropertyAdapter
import unnamed.ReactingLogData
import unnamed.AbstractReactingViewHolder.HolderProperty
import unnamed.definePrdInfoViews

class PrdInfoExpandView(context: Context, property: HolderProperty) : ConstraintLayout(context) {

    /**
     * Inflating with attachToParent set to true places the layout's views directly as children of
     * this view.
     */
    private val binding: PdViewPrdInfoExpandBinding =
        PdViewPrdInfoExpandBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: PropertyAdapter<PrdInfoUiData> = PropertyAdapter(property)

    init {
        // The adapter is passed to definePrdInfoViews before it is set on the list.
        definePrdInfoViews(adapter)

        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@PrdInfoExpandView.adapter
        }
    }

    /**
     * Both arguments may be null and reach the adapter unchanged, with the log data assigned
     * before the list.
     */
    fun setData(uiDataList: ArrayList<PrdInfoUiData?>?, logData: ReactingLogData?) {
        adapter.apply {
            parentLogData = logData
            setData(uiDataList)
        }
    }

    fun clearData() {
        adapter.clear()
    }
}
