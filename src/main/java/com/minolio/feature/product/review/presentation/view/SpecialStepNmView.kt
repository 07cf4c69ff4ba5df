/*
 * Shows one tab of a step indicator: a step number or an icon beside a step name, restyled by the
 * View activated and selected states. setData fills in the text and turns the step's completion
 * flag into the activated state. setActivated and setSelected then choose whether the icon or the
 * number shows, and set the name's weight and color. Selected styling wins: while the tab is
 * selected, activation changes are stored but not drawn, and deselecting redraws them. Selection
 * changes are reported to the listener passed to setData.
 */
package com.minolio.feature.product.review.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.ReviewSpecialStepItemUiData
import unnamed.ViewBindingBase
import unnamed.ViewSelectionListener

class SpecialStepNmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * ConstraintLayout.
     */
    val binding = ViewBindingBase.inflate(LayoutInflater.from(context), this, true)

    private var selectedListener: ViewSelectionListener? = null

    init {
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        // A state selector, so the background follows the activated and selected flags that the
        // overrides below change.
        setBackgroundResource(DrawableRes.selector_review_special_step_tab_bg)
    }

    // Shows either the step icon or the step number, never both.
    fun showStepIcon(showIcon: Boolean) {
        if (showIcon) {
            binding.ivStepIcon.visibility = VISIBLE
            binding.tvStepNum.visibility = GONE
        } else {
            binding.ivStepIcon.visibility = GONE
            binding.tvStepNum.visibility = VISIBLE
        }
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // The activated flag is still stored by super, but while selected the selected styling
        // stays on screen; setSelected(false) draws this state later.
        if (isSelected) return
        if (activated) {
            showStepIcon(true)
            binding.tvStepName.setTypeface(null, Typeface.BOLD)
            binding.tvStepName.setTextColor(
                ContextCompat.getColor(
                    binding.tvStepName.context,
                    ColorRes.color_6841ff
                )
            )
        } else {
            showStepIcon(false)
            binding.tvStepName.setTypeface(null, Typeface.NORMAL)
            binding.tvStepName.setTextColor(
                ContextCompat.getColorStateList(
                    binding.tvStepName.context,
                    ColorRes.selector_review_special_step_tab_text_color
                )
            )
        }
    }

    fun setData(
        stepPos: Int,
        stepData: ReviewSpecialStepItemUiData,
        selectedListener: ViewSelectionListener? = null,
    ) {
        // stepPos is zero-based, so position 0 shows "1".
        binding.tvStepNum.text = (stepPos + 1).toString()
        binding.tvStepName.text = stepData.stepTitleName
        // Goes through setActivated, so a completed step gets the icon, bold text and the fixed
        // color, and an incomplete one gets the number and normal text.
        isActivated = stepData.writeComplete
        // Stored after the activation update and read only by setSelected, so a later selection
        // change notifies this listener.
        this.selectedListener = selectedListener
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            showStepIcon(false)
            binding.tvStepName.setTypeface(null, Typeface.BOLD)
            binding.tvStepName.setTextColor(
                ContextCompat.getColorStateList(
                    binding.tvStepName.context,
                    ColorRes.selector_review_special_step_tab_text_color
                )
            )
            selectedListener?.onViewSelected(this)
        } else {
            // Feeds the current flag back through setActivated to restore the activated or plain
            // styling; this works only because super.setSelected has already cleared isSelected,
            // so the early return there no longer applies.
            isActivated = isActivated
            selectedListener?.onViewUnselected(this)
        }
    }
}
