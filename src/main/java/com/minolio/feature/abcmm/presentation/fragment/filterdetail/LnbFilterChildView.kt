/*
 * Row view that inflates a data-bound child filter layout into itself. setBinding pushes the
 * DepthFilterUiData model and the adapter binding into that layout, then restyles the checkbox's
 * left compound drawable by depth. setBinding always calls updateCheckIcon with isRadio true, so
 * the radio selector is what gets shown here.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import unnamed.BindingVariables
import unnamed.ChildRecyclerState
import unnamed.DepthFilterUiData
import unnamed.DimenRes2
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ListItem
import unnamed.ListItemFilterLnbChildLayoutBindingImpl

class LnbFilterChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToRoot true makes the inflated layout a child of this
     * ConstraintLayout, so the row needs no separate view to add.
     */
    private val binding = DataBindingUtil.inflate<ListItemFilterLnbChildLayoutBindingImpl>(
        LayoutInflater.from(context),
        LayoutIds.list_item_filter_lnb_child_layout,
        this,
        true
    )


    private fun updateCheckIcon(isRadio: Boolean, depth: Int?) {
        // A null or negative depth leaves the checkbox drawable exactly as the layout set it.
        depth?.let {
            if (depth >= 0) {
                val checkboxRes = if (isRadio) DrawableIds2.selector_search_lnb_filter_radio else DrawableIds2.selector_search_lnb_check_box
                binding.checkboxItem.setCompoundDrawablesWithIntrinsicBounds(checkboxRes, 0, 0, 0)
                val drawablePos = 0
                // Index 0 of compoundDrawables is the left drawable just set by
                // setCompoundDrawablesWithIntrinsicBounds.
                val drawable = binding.checkboxItem.compoundDrawables[drawablePos]
                val checkboxSize = binding.checkboxItem.resources.getDimensionPixelSize(DimenRes2.lnb_filter_icon_small)
                // Only depth 2 or more shrinks the icon, for example to a lnb_filter_icon_small
                // square at depth 2. setCompoundDrawables uses the bounds set here rather than
                // intrinsic ones, so depth 0 or 1 keeps the intrinsic size.
                if (depth > 1) {
                    drawable.setBounds(0, 0, checkboxSize, checkboxSize)
                    binding.checkboxItem.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    fun setBinding(model: DepthFilterUiData, adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>) {
        binding.setVariable(BindingVariables.model, model)
        binding.setVariable(BindingVariables.bindingAdapter, adapterDependency)
        updateCheckIcon(true, model.depth)
    }
}
