/*
 * A filter-option row that shows a name and a bracketed item count next to either a checkbox or a
 * radio button. setData stores the item, picks the control from its attribute and fills both
 * texts. setSelected later checks whichever control is visible and bolds both texts, so setData
 * must run first for the right control to be checked. Neither control is clickable, so its checked
 * state changes only through setSelected.
 */
package com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

import unnamed.AppFlavorChecker
import unnamed.CheckBoxShape
import unnamed.FilterDetailUnitBinding
import unnamed.toCommaFormat

class FilterDetailUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val vBinding = FilterDetailUnitBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Both controls are made non-clickable so their checked state follows setSelected rather
        // than their own taps.
        vBinding.rbUnique.isClickable = false
        vBinding.cbArray.isClickable = false

        applyCheckBoxStyle()
    }

    /**
     * The choice rests on the visibility that setData last set, so it matches the attribute of the
     * most recently bound item.
     */
    private fun getTargetCheckable(): Checkable = if (vBinding.cbArray.isVisible) vBinding.cbArray else vBinding.rbUnique

    private var currentData: UnitData? = null

    fun applyCheckBoxStyle() {
        val shape = if (AppFlavorChecker.isGroceryApp) CheckBoxShape.ROUND else CheckBoxShape.RECT
        vBinding.cbArray.setGlobalCheckBoxStyle(shape = shape)
    }

    fun setData(data: UnitData) {
        currentData = data
        // ARRAY shows the checkbox and every other attribute shows the radio button; exactly one
        // of the two is visible after this.
        when (data.origin.attribute) {
            FilterUnitItemDiData.FilterAttribute.ARRAY -> {
                vBinding.cbArray.isVisible = true
                vBinding.rbUnique.isVisible = false
            }
            else -> {
                vBinding.rbUnique.isVisible = true
                vBinding.cbArray.isVisible = false
            }
        }
        vBinding.tvName.text = data.dispTxt
        vBinding.tvItemCount.text = data.itemCount
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Only the visible control is updated, so the hidden one keeps whatever checked state it
        // had before.
        getTargetCheckable().isChecked = selected
        vBinding.apply {
            val typeface = if(selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tvName.typeface = typeface
            tvItemCount.typeface = typeface
        }
    }

    data class UnitData(
        val origin: FilterUnitItemDiData,
        val dispTxt: String? = origin.name,
    ) {
        /**
         * Computed once when the object is built and, being a body property, not part of equals. A
         * digits-only count such as "1234" is comma-formatted and wrapped in parentheses, while
         * null, empty or "12a" gives an empty string.
         */
        val itemCount: String =
            origin.itemCount.let { count ->
                if(!count.isNullOrEmpty() && TextUtils.isDigitsOnly(count)) {
                    "(${origin.itemCount.toCommaFormat()})"
                } else {
                    ""
                }
            }
    }
}
