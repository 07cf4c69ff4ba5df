/*
 * Shows one store coupon in a scrolling view through data binding, with the title and discount
 * texts shrinking to fit.
 */
package com.minolio.base.presentation.common.dialog.custom.store

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import unnamed.BindingVariables
import unnamed.LayoutIds
import unnamed.StoreCouponBinding
import unnamed.StoreCouponDao

class StoreCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {
    private val binding: StoreCouponBinding

    init {
        // Passing true attaches the inflated layout as this ScrollView's single child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_dialog_store_coupon,
            this,
            true
        )

        // Auto-sizes from 1 to 15 in steps of 1; the last 1 is TypedValue.COMPLEX_UNIT_DIP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.tvCouponTitle,
            1,
            15,
            1,
            1
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.tvDcRate,
            1,
            75,
            1,
            1
        )
    }

    fun setData(data: StoreCouponDao) {
        binding.setVariable(BindingVariables.item, data)
        // Applies the binding now so the views show the coupon at once, not on the next frame.
        binding.executePendingBindings()

        contentDescription = data.viewRplcTxt
    }
}
