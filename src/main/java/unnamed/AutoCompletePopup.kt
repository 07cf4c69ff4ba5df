/*
 * Shows a list of autocomplete suggestions directly above a text input by adding the bound
 * RecyclerView to the input's ConstraintLayout parent, and takes it away again on hide. Typed
 * keywords go to the view model's loadApi. The layout is bound to that view model and lifecycle
 * owner, so the list follows its data. Whether the popup is showing is read only from whether the
 * RecyclerView has a parent, so show, hide and adjustPosition keep no flag of their own.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.minolio.base.presentation.csbot.vm.CSAutoCompleteViewModel
import kotlin.math.roundToInt

internal class AutoCompletePopup(
    context: Context,
    viewModel: CSAutoCompleteViewModel,
    viewLifeCycleOwner: LifecycleOwner,
    callback: AutoCompleteListener
) {

    private val viewModel_ = viewModel
    private val lifecycleOwner = viewLifeCycleOwner
    /**
     * Inflated with no parent and without attaching, so rvAutoComplete starts detached and
     * isShowing returns false until show adds it.
     */
    private val binding: CsbotInputAutoCompleteBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_csbot_input_auto_complete, null, false
        )

    init {
        binding.adapter = AutoCompleteAdapter(callback)
        binding.vm = viewModel_
        binding.lifecycleOwner = lifecycleOwner
    }

    fun onInputText(keyword: String) {
        viewModel_.loadApi(keyword)
    }

    fun removeTask() {
        viewModel_.removeTask()
    }

    fun isShowing(): Boolean {
        return binding.rvAutoComplete.parent != null
    }

    /**
     * Returns true only when it attached the list. The input's parent must be a ConstraintLayout,
     * or the cast throws, and the input needs an id for bottomToTop.
     */
    fun show(layoutInput: View): Boolean {
        return if (!isShowing()) {
            val parentView = layoutInput.parent
            parentView as ConstraintLayout
            // Full width, spanning from the parent's top down to the input's top, with
            // verticalBias 1 pinning the list against the input. Height wraps its content but is
            // capped at 170dp, e.g. 510px at a density of 3.
            val layoutParam =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToTop = layoutInput.id
                    verticalBias = 1f
                    constrainedHeight = true
                    matchConstraintMaxHeight =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            170f,
                            parentView.context.resources.displayMetrics
                        ).roundToInt()
                }
            binding.rvAutoComplete.scrollToPosition(0)
            // Copies the input's vertical offset so the list stays aligned if the input has been
            // shifted.
            binding.rvAutoComplete.translationY = layoutInput.translationY
            parentView.addView(binding.rvAutoComplete, layoutParam)
            true
        } else {
            false
        }
    }

    /**
     * Calls removeTask before detaching. layoutInput must sit in the same ConstraintLayout that
     * show added the list to.
     */
    fun hide(layoutInput: View): Boolean {
        return if (isShowing()) {
            removeTask()
            val parentView = layoutInput.parent
            parentView as ConstraintLayout
            parentView.removeView(binding.rvAutoComplete)
            true
        } else {
            false
        }
    }

    /**
     * Does nothing while hidden, since show copies the offset again anyway.
     */
    fun adjustPosition(layoutInput: View) {
        if (isShowing()) {
            binding.rvAutoComplete.translationY = layoutInput.translationY
        }
    }
}
