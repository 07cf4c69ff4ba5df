/*
 * Adds tinting and a loading indicator to a button component through default interface methods.
 * The tint overloads funnel a color name or color int into one ColorStateList that gives compound
 * drawables a disabled, a selected and a default color. The progress path looks up which side slot
 * of the inner TextView holds the original drawable, puts the circular progress drawable there,
 * and puts the original back on hide or when the view detaches. Implementers supply the component
 * and both drawables; onShowProgress and onHideProgress are optional hooks.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.StateSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnDetach
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.tool.component.ButtonComponent
import kotlin.math.roundToInt

interface ButtonComponentProvider {

    val component: ButtonComponent

    interface ButtonTintProvider : ButtonComponentProvider {

        /**
         * Any name other than "WHITE" or "GRAY", including an empty string, falls back to gray900,
         * then flows through the int and list overloads.
         */
        fun setButtonTint(enableColor: String) {
            val color: Int = when (enableColor) {
                "WHITE" -> {
                    Color.WHITE
                }

                "GRAY" -> {
                    ContextCompat.getColor(component.context, R.color.gray400)
                }

                else -> {
                    ContextCompat.getColor(component.context, R.color.gray900)
                }
            }
            setButtonTint(color)
        }

        /**
         * A null list, or one with no color for the wildcard state, leaves gray900 as the default
         * color.
         */
        fun setButtonTint(color: ColorStateList?) {
            val defaultState = color?.getColorForState(
                StateSet.WILD_CARD,
                ContextCompat.getColor(component.context, R.color.gray900)
            ) ?: ContextCompat.getColor(component.context, R.color.gray900)


            // Entries are matched first to last, so a disabled button shows the faded color even
            // if it is selected, and the wildcard entry must come last to catch every other state.
            val newColorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_selected),
                    StateSet.WILD_CARD
                ),
                intArrayOf(
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(component.context, R.color.gray900),
                        51f.roundToInt()
                    ), // alpha 20%
                    ContextCompat.getColor(component.context, R.color.primary),
                    defaultState
                )
            )
            // The tint applies only to compound drawables, not to the text or background.
            component.setCompoundDrawableTintList(newColorStateList)
        }

        /**
         * Wraps the single color so the list overload still adds the disabled and selected colors
         * around it.
         */
        fun setButtonTint(@ColorInt color: Int) {
            val tintModeColor = ColorStateList.valueOf(color)
            setButtonTint(tintModeColor)
        }
    }

    interface ProgressIndicator : ButtonComponentProvider {

        /**
         * A detached view is skipped entirely; otherwise the detach hook ensures the spinner is
         * stopped and the original drawable restored if the view leaves the window while loading.
         */
        fun showProgress() {
            if (!component.isAttachedToWindow) return
            startProgress()
            component.doOnDetach {
                stopProgress()
            }
        }

        /**
         * The vibration happens before the attachment check, so it fires even when the view is
         * detached and the drawables are left untouched.
         */
        fun hideProgress(isHapticFeedBack: Boolean? = false) {
            if (isHapticFeedBack == true) {
                VibrationHelper.vibrate(component.context, 15L)
            }
            if (!component.isAttachedToWindow) return
            stopProgress()
        }

        fun onShowProgress() {}

        fun onHideProgress() {}

        /**
         * Must be null or a drawable that can sit in the same side slot as iOriginalDrawable; when
         * null, showing and hiding progress only affect vibration.
         */
        val iProgressDrawable: CircularProgressDrawable?

        val iOriginalDrawable: Drawable

        /**
         * Slot indices follow TextView order (left, top, right, bottom); if the original drawable
         * is on top, bottom or missing (-1), nothing is swapped and onShowProgress is not called.
         */
        private fun startProgress() {
            if (iProgressDrawable != null) {
                iProgressDrawable?.start()
                // compound drawable index: 0 = left, 2 = right
                when (findCompoundDrawableIndex(iOriginalDrawable)) {
                    0 -> {
                        component.setCompoundDrawables(
                            iProgressDrawable,
                            null
                        )
                        // The hook runs after the swap, while in stopProgress its counterpart runs
                        // before the swap back.
                        onShowProgress()
                    }

                    2 -> {
                        component.setCompoundDrawables(
                            null,
                            iProgressDrawable
                        )
                        onShowProgress()
                    }
                }
            }
        }

        /**
         * Searches for the progress drawable rather than the original, so a hide without a prior
         * show finds no slot and does nothing.
         */
        private fun stopProgress() {
            if (iProgressDrawable != null) {
                iProgressDrawable?.stop()
                // compound drawable index: 0 = left, 2 = right
                when (findCompoundDrawableIndex(iProgressDrawable)) {
                    0 -> {
                        onHideProgress()
                        component.setCompoundDrawables(
                            iOriginalDrawable,
                            null
                        )
                    }

                    2 -> {
                        onHideProgress()
                        component.setCompoundDrawables(
                            null,
                            iOriginalDrawable
                        )
                    }
                }
            }
        }

        /**
         * Returns the first matching slot index of the component's first child, or -1 when that
         * child is not a TextView or holds no match.
         */
        private fun findCompoundDrawableIndex(
            drawable: Drawable?
        ): Int {
            val textView = component.getChildAt(0) as? TextView
            textView?.apply {
                compoundDrawables.forEachIndexed { index, drawableInCompound ->
                    if (drawableInCompound == drawable || drawableInCompound?.current == drawable) {
                        return index
                    }
                }
            }
            return -1
        }
    }
}
