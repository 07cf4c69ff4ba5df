/*
 * A tab view that inflates a single text label and swaps its background between a selected and a
 * normal rounded drawable. setTabSelected reads the current bgColor, bgNormalColor, isCornerRound,
 * cornerRoundDp and strokeWidthDp each time it runs. Setting those properties alone repaints
 * nothing, so set them before calling setTabSelected.
 */
package com.minolio.base.presentation.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import unnamed.CategoryTabBinding
import unnamed.ColorResourceIds
import unnamed.DimenResourceIds
import unnamed.DrawableResourceIds
import unnamed.getInflater

class CategoryTabView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr) {

    /**
     * Despite the Dp suffix, getDimension and getDimensionPixelOffset both return pixel values,
     * and they are used as pixels.
     */
    var cornerRoundDp: Float = context.resources.getDimension(DimenResourceIds.cmm_tab_bg_radius)
    var strokeWidthDp: Int = context.resources.getDimensionPixelOffset(DimenResourceIds.cmm_tab_bg_stroke_width)
    /**
     * mutate gives this view its own drawable state, so setColor and setStroke do not change other
     * views that use the same resource.
     */
    private val selectedBackground = AppCompatResources.getDrawable(context, DrawableResourceIds.cmm_tab_bg_s)?.mutate()
    private val normalBackground = AppCompatResources.getDrawable(context, DrawableResourceIds.cmm_tab_bg_d)?.mutate()

    var binding: CategoryTabBinding

    /**
     * Used only for the selected state, as both fill and stroke; null keeps the drawable's own
     * colors.
     */
    @ColorInt var bgColor: Int? = null
        set(value) {
            field = value
        }

    @ColorInt var bgNormalColor: Int? = null
        set(value) {
            field = value
        }

    var isCornerRound: Boolean? = true
        set(value) {
            field = value
        }

    init {
        binding = CategoryTabBinding.inflate(getInflater(), this, true).apply {
            tvTabNm.background = normalBackground
        }
    }

    /**
     * Passing false forces square corners (radius 0) even though cornerRoundDp is kept.
     */
    private fun applyCornerRound(drawable: GradientDrawable, applyCornerRound: Boolean) {
        val radius = if (applyCornerRound) cornerRoundDp else 0f
        drawable.cornerRadius = radius
    }

    fun setTabSelected(selected: Boolean) {
        if (selected) {
            (selectedBackground as GradientDrawable).apply {
                bgColor?.let {
                    setColor(it)
                    setStroke(strokeWidthDp, it)
                }
                isCornerRound?.let { applyCornerRound(selectedBackground, it) }
                binding.tvTabNm.background = this
            }
        } else {
            (normalBackground as GradientDrawable).apply {
                // The white fill and gray300 stroke are reapplied on every call, so a color from
                // an earlier call does not stick on the shared mutated drawable.
                setColor(ContextCompat.getColor(context, ColorResourceIds.white))
                setStroke(strokeWidthDp, ContextCompat.getColor(context, ColorResourceIds.gray300))

                // -1 keeps the default normal colors
                bgNormalColor?.let {
                    if (it != -1) {
                        setColor(it)
                        setStroke(strokeWidthDp, it)
                    }
                }

                isCornerRound?.let { applyCornerRound(normalBackground, it) }
                binding.tvTabNm.background = this
            }
        }
        // Setting isSelected also lets selector-based attributes of the label, such as its text
        // color, follow the tab state.
        binding.tvTabNm.isSelected = selected
    }

    fun setText(text: String) {
        binding.tvTabNm.text = text
    }
}
