/*
 * A radio button that draws its own round indicator in code. When unchecked it shows a gray
 * outlined circle; when checked or pressed it shows a primary-colored ring with a filled inner
 * dot. Both diameters come from the current ItemSize's outerSize and innerSize, read as dp and
 * rounded to pixels. The init block installs the indicator through super.setButtonDrawable,
 * because the overridden setter drops every call. After that, only setStyle can rebuild the
 * indicator, and only when the size really changes.
 */
package com.minolio.feature.abcmm.presentation.view.radio

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import unnamed.ColorRes2
import unnamed.ItemSize

class SheetRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    /**
     * Read by both companion factories each time the indicator is built, so it must hold the new
     * value before any rebuild; SM is used for the first build in init.
     */
    private var size: ItemSize = ItemSize.SM

    init {
        // The overridden setter below ignores its argument, so the indicator has to go through
        // super here and in setStyle.
        super.setButtonDrawable(getButtonListDrawable())
        // Text is laid out without the font's extra top and bottom padding.
        includeFontPadding = false
    }

    /**
     * Every call made through this override is dropped, so nothing outside this class can swap the
     * indicator.
     */
    override fun setButtonDrawable(drawable: Drawable?) {
        // no-op
    }

    /**
     * A StateListDrawable uses the first entry whose states match, in the order they were added. A
     * pressed but unchecked button therefore also gets the checked look, and the wildcard entry
     * only covers every other state. Each call builds fresh drawables from the current size.
     */
    private fun getButtonListDrawable(): StateListDrawable {
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), createCheckedDrawable(this@SheetRadioButton))
            addState(intArrayOf(android.R.attr.state_pressed), createCheckedDrawable(this@SheetRadioButton))
            addState(StateSet.WILD_CARD, createUncheckedDrawable(this@SheetRadioButton))
        }
    }

    /**
     * A null argument keeps the current size. Passing the size already set, for example SM on a
     * new button, leaves isStyleChanged false and skips the rebuild.
     */
    fun setStyle(
        size: ItemSize? = null
    ) {
        var isStyleChanged = false
        size?.let {
            if (this.size != it) {
                this.size = it
                isStyleChanged = true
            }
        }
        if (isStyleChanged) {
            super.setButtonDrawable(getButtonListDrawable())
        }
    }

    companion object {
        /**
         * A single oval with a 1dp gray400 outline and no fill set.
         */
        private fun createUncheckedDrawable(radioButton: SheetRadioButton): GradientDrawable {
            val outerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radioButton.size.outerSize, radioButton.context.resources.displayMetrics).roundToInt()
            return GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setSize(outerSize, outerSize)
                setStroke(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, radioButton.resources.displayMetrics).roundToInt(),
                    ContextCompat.getColor(
                        radioButton.context, ColorRes2.gray400
                    )
                )
            }
        }

        /**
         * Two ovals stacked: the outer ring with a 1dp primary outline, and layer 1, a filled
         * primary dot of the inner diameter.
         */
        private fun createCheckedDrawable(radioButton: SheetRadioButton): LayerDrawable {
            val outerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radioButton.size.outerSize, radioButton.resources.displayMetrics).roundToInt()
            val outerDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setSize(outerSize, outerSize)
                setStroke(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, radioButton.resources.displayMetrics).roundToInt(),
                    ContextCompat.getColor(radioButton.context, ColorRes2.primary)
                )
            }
            val innerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radioButton.size.innerSize, radioButton.resources.displayMetrics).roundToInt()
            val innerDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setSize(innerSize, innerSize)
                setColor(ContextCompat.getColor(radioButton.context, ColorRes2.primary))
            }
            // Layer 1 is the inner dot. From API 23 it is centered by layer gravity; older
            // versions center it with equal insets instead.
            return LayerDrawable(arrayOf(outerDrawable, innerDrawable)).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setLayerGravity(1, Gravity.CENTER)
                } else {
                    // Half the difference between the two diameters in dp. For instance, outerSize
                    // 20 and innerSize 10 give an inset of 5dp on every side, which leaves a 10dp
                    // dot in the middle.
                    val diff = (radioButton.size.outerSize - radioButton.size.innerSize) / 2
                    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, diff, radioButton.resources.displayMetrics).roundToInt()
                    setLayerInset(1, inset, inset, inset, inset)
                }
            }
        }
    }

}
