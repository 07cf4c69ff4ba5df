/*
 * Lays out checkable chips in one of two modes: a single scrolling row inside a
 * HorizontalScrollView, or a wrapping multi-line ChipGroup, switched by a chevron toggle pinned at
 * the top right. Callers pass ChipDao items through setDataList, which builds one Chip per item.
 * Each chip keeps its item as its tag, so check changes update the item's isChecked and run its
 * action. Both modes reuse the same chipGroup, so every switch first detaches it from its previous
 * parent through clearViews. The expanded flag records which mode is on screen and is flipped by
 * the toggle.
 */
package com.minolio.base.infrastructure.admin.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlin.math.roundToInt
import unnamed.ColorRes
import unnamed.DrawableIds

class ExpandableChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val scrollView = HorizontalScrollView(context)
    private val chipGroup = ChipGroup(context)
    private val toggleButton = ImageButton(context)
    /**
     * False while the single-line layout is shown, which is the mode init starts in.
     */
    private var expanded = false
    private val chipItems = arrayListOf<ChipDao>()

    init {
        setupChipGroup()
        setupToggleButton()
        setBackgroundColor(Color.WHITE)
        // Comes after setupToggleButton because the chip layout constrains its right edge to the
        // toggle's generated id.
        setSingleLine()
    }

    private fun onToggleClicked(view: View) {
        when {
            expanded -> setSingleLine()
            else -> expandChips()
        }
        // Flipped after the layout switch, so the check above sees the mode that was on screen
        // when the toggle was tapped.
        expanded = !expanded
    }

    private fun onChipCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // A pressed chip updates its item and runs the action. A chip unchecked in code, such as
        // by single selection, updates its item and runs the unchecked action only if its item
        // was checked; other checked changes made in code do not fire actions.
        if (button.tag is ChipDao) {
            (button.tag as ChipDao).apply {
                val wasChecked = this.isChecked
                this.isChecked = isChecked
                // For example, with single selection and chip A checked, pressing chip B runs B's
                // action(true); the group then unchecks A in code, which runs A's action(false)
                // because A was checked.
                if (button.isPressed || (wasChecked && !isChecked)) {
                    action(isChecked)
                }
            }
        }
    }

    private fun setupToggleButton() {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).roundToInt()
        toggleButton.apply {
            setPadding(padding, padding, padding, padding)
            setImageResource(DrawableIds.svg_circle_chevron_down)
            setBackgroundColor(Color.WHITE)
            setOnClickListener(::onToggleClicked)
        }
        // The chip layouts anchor to this id, so it must exist before either mode is built.
        toggleButton.id = generateViewId()

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).roundToInt()
        }
        addView(toggleButton, params)
    }

    private fun setupChipGroup() {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).roundToInt()
        chipGroup.apply {
            setPadding(padding, 0, padding, 0)
            setChipSpacing(padding / 2)
        }
    }

    private fun clearViews() {
        // Walks from the last index down so each removal does not shift the children still to be
        // visited, and the toggle button stays attached.
        for (i in (childCount - 1) downTo 0) {
            val view = getChildAt(i)
            if (view != toggleButton) {
                removeViewAt(i)
            }
        }
        // Also detaches chipGroup from the scroll view, since a view can have only one parent at a
        // time.
        scrollView.removeAllViews()
    }

    private fun expandChips() {
        clearViews()

        // Width 0 with both sides constrained stretches the chips across the space between the
        // parent's left edge and the toggle.
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            rightToLeft = toggleButton.id
        }
        addView(chipGroup, params)

        chipGroup.isSingleLine = false
        // Turns the chevron upside down for the expanded state; setSingleLine turns it back to 0.
        toggleButton.animate()
            .rotation(180f)
            .start()
    }

    fun notifyDataSetChanged() {
        // Discards the existing chips and builds a fresh one for each item, in list order.
        chipGroup.removeAllViews()
        chipItems.forEach { item ->
            chipGroup.addView(Chip(context).apply {
                tag = item
                setEnsureMinTouchTargetSize(false)
                id = generateViewId()
                isCheckable = true
                // Set before the listener is attached, so restoring the stored state does not run
                // the item's action.
                isChecked = item.isChecked
                text = item.dispTxt

                val nonClicableColor = ColorRes.gray800
                val clickableColor = ColorRes.gray300
                setTextColor(ContextCompat.getColorStateList(context, nonClicableColor))
                setChipBackgroundColor(ContextCompat.getColorStateList(context, clickableColor))
                checkedIcon = ResourcesCompat.getDrawable(resources, DrawableIds.svg_circle_check, null)
                checkedIconTint = ContextCompat.getColorStateList(context, nonClicableColor)
                setOnCheckedChangeListener(::onChipCheckedChanged)
                // Records the generated chip id on the item, which holds -1 until its chip is
                // first built.
                item.id = id
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(dataList: ArrayList<ChipDao>, isSingleSelection: Boolean = false) {
        // Returns the collapsed row to its start so the new chips are shown from the first one.
        scrollView.scrollTo(0, 0)
        // Set before the chips are built so the group applies the rule from the first check
        // change.
        chipGroup.isSingleSelection = isSingleSelection
        chipItems.clear()
        chipItems.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setSingleLine() {
        clearViews()

        scrollView.addView(chipGroup, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            rightToLeft = toggleButton.id
        }
        addView(scrollView, params)

        chipGroup.isSingleLine = true
        toggleButton.animate()
            .rotation(0f)
            .start()
    }

    /**
     * Only dispTxt and action take part in data class equality, so id and isChecked are left out
     * of equals and hashCode.
     */
    data class ChipDao(
        val dispTxt: String,
        val action: (checked: Boolean) -> Unit
    ) {
        var id = -1
        var isChecked: Boolean = false
    }
}
