/*
 * Combines a checkbox and a spinner in one horizontal row and acts as a Checkable whose checked
 * state is the checkbox's. Picking a spinner item checks the box and forwards the position and
 * item to itemSelectedListener. Unchecking by touch moves the spinner back to position 0 without
 * firing its selection callback. The checkbox appears only while a check listener is set, and only
 * then does the adapter observer hide the spinner when the adapter has exactly one item.
 */
package com.minolio.base.presentation.common.widget.spinner

import android.content.Context
import android.content.res.ColorStateList
import android.database.DataSetObserver
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SpinnerAdapter
import androidx.annotation.Px
import com.minolio.base.presentation.common.widget.component.view.GlobalCheckBox
import unnamed.LayoutIds
import unnamed.ViewIds

class CheckableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

    interface OnCheckChangedListener {

        fun onCheckChanged(
            container: CheckableSpinner,
            buttonView: CompoundButton,
            isChecked: Boolean,
            position: Int,
            data: Any?
        )

    }

    interface OnItemSelectedListener {

        fun onItemSelected(
            container: CheckableSpinner,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            data: Any?
        )

    }

    inner class SpinnerDataObserver : DataSetObserver() {

        override fun onChanged() {
            // The checkbox is visible only while a check listener is set, so without one, adapter
            // changes leave the spinner and its offset untouched.
            if (checkBox.visibility != View.VISIBLE) {
                return
            }

            val fixedSpinner = this@CheckableSpinner
            // Posted so that measuredWidth is read after the pending layout pass; the negative
            // width shifts the drop-down left by the checkbox's width.
            checkBox.post {
                fixedSpinner.applyDropDownOffset()
            }

            // 아이템이 하나뿐이면 스피너를 숨기고 체크박스에 선택 뷰를 바인딩
            if (spinner.adapter.count == 1) {
                spinner.setSelection(0)
                spinner.visibility = View.GONE
                (spinner.adapter as GlobalSpinner.Adapter<*>).onBindSelectedView(checkBox, 0)
            } else {
                spinner.visibility = View.VISIBLE
            }

        }

        private fun CheckableSpinner.applyDropDownOffset() {
            spinner.dropDownHorizontalOffset = -checkBox.measuredWidth
        }

    }

    /**
     * One observer instance is kept so that setAdapter can unregister the same object from the
     * previous adapter.
     */
    private val dataObserver = SpinnerDataObserver()

    private val checkBox: GlobalCheckBox
    private val spinner: GlobalSpinner

    private var onCheckChangedListener: OnCheckChangedListener? = null
    private var itemSelectedListener: OnItemSelectedListener? = null

    private fun setupCheckListener() {
        checkBox.setOnCheckedChangeListener { buttonView, isChecked -> handleCheckChanged(buttonView, isChecked) }
    }

    private fun setupSpinnerListeners() {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // handleCheckChanged notifies the check listener only when the box itself is
                // pressed, so this programmatic check reaches callers only through
                // itemSelectedListener.
                checkBox.isChecked = true
                // The data is whatever the AdapterView reports as selected, or null when parent is
                // null.
                itemSelectedListener?.onItemSelected(this@CheckableSpinner, parent, view, position, parent?.selectedItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // 동일 아이템을 선택하더라도 로직이 실행되도록 (checkBox.isChecked=false일 때)
        spinner.setRawItemSelectedCallback(object : GlobalSpinner.RawItemSelectedCallback {

            // Example: the box was unchecked, so the selection was reset to 0, and the user picks
            // item 0 again. Both positions are 0, so the given callback runs and the box becomes
            // checked again.
            override fun onRawItemSelected(position: Int, selectedPosition: Int, onItemSelected: (position: Int) -> Unit) {
                if (position == selectedPosition && !checkBox.isChecked) {
                    onItemSelected(selectedPosition)
                }
            }

        })
    }

    val adapter: SpinnerAdapter
        get() = spinner.adapter

    val dropDownWidth: Int
        get() = spinner.dropDownWidth

    val selectedItem: Any?
        get() = spinner.selectedItem

    fun setAdapter(adapter: GlobalSpinner.Adapter<*>) {
        // The old adapter is unregistered first, so it does not keep driving this view's
        // visibility after being replaced.
        spinner.adapter?.unregisterDataSetObserver(dataObserver)
        adapter.registerDataSetObserver(dataObserver)
        spinner.adapter = adapter
    }

    fun setArrowIcon(drawable: Drawable?) {
        spinner.arrowIcon = drawable
    }

    override fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    fun setCheckBoxTextColor(colorStateList: ColorStateList) {
        checkBox.setTextColor(colorStateList)
    }

    fun setDataList(dataList: ArrayList<out GlobalSpinner.DataItem>?) {
        spinner.setDataList(dataList)
    }

    fun setDropDownHorizontalOffset(@Px offset: Int) {
        spinner.setDropDownHorizontalOffset(offset)
    }

    fun setDropDownMaxHeight(@Px dropDownMaxHeight: Int) {
        spinner.dropDownMaxHeight = dropDownMaxHeight
    }

    fun setDropDownWidth(@Px dropDownWidth: Int) {
        spinner.dropDownWidth = dropDownWidth
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        checkBox.isEnabled = enabled
        spinner.isEnabled = enabled
    }

    fun setOnCheckChangedListener(onCheckChangedListener: OnCheckChangedListener?) {
        this.onCheckChangedListener = onCheckChangedListener

        // Passing null both removes the listener and hides the checkbox, which also stops the data
        // observer from adjusting the spinner.
        checkBox.visibility = if (onCheckChangedListener != null) View.VISIBLE else View.GONE
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener?) {
        this.itemSelectedListener = onItemSelectedListener
    }

    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }

    fun setSelectionWithoutCallback(position: Int) {
        spinner.setSelectionWithoutCallback(position)
    }

    override fun isChecked(): Boolean {
        return checkBox.isChecked
    }

    private fun handleCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking always maps to position 0. Example: with item 3 selected, a check reports 3
        // and the item, while an uncheck reports 0 and null.
        val selectedPosition = if (isChecked) spinner.selectedItemPosition else 0

        // isPressed separates taps on the box from programmatic changes such as setChecked, toggle
        // or the check made on item selection.
        if (buttonView.isPressed) {
            onCheckChangedListener?.onCheckChanged(
                this,
                buttonView,
                isChecked,
                selectedPosition,
                if (isChecked) spinner.selectedItem else null
            )
        }

        if (!isChecked) {
            // The reset skips the spinner's selection callback, which would otherwise check the
            // box again through onItemSelected.
            spinner.setSelectionWithoutCallback(selectedPosition)
            spinner.requestLayout()
        }
    }

    override fun toggle() {
        checkBox.toggle()
    }

    init {
        View.inflate(context, LayoutIds.view_global_checkable_spinner, this)

        checkBox = findViewById(ViewIds.gcCheckBox)
        spinner = findViewById(ViewIds.gsSpinner)

        setupCheckListener()
        setupSpinnerListeners()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // The checkbox stays hidden until setOnCheckChangedListener receives a non-null listener.
        checkBox.visibility = GONE

        run {
            spinner.adapter?.registerDataSetObserver(dataObserver)

            // 스피너에 등록된 onLayoutChange 리스너 해제
            spinner.setOnLayoutChangeListener(null)
            addOnLayoutChangeListener { view, _, _, right, _, _, _, _, _ ->
                if (view is CheckableSpinner) {
                    // Example: parent right 1000, this right 900, drop-down width 300 and measured
                    // width 200. Since 100 < 300, the offset becomes -(300 - 200) - paddingRight,
                    // which is -108 with 8px padding.
                    if ((view.parent as View).right - right < view.dropDownWidth) {
                        view.setDropDownHorizontalOffset(-(view.dropDownWidth - view.measuredWidth) - view.paddingRight)
                    }
                }
            }
        }
    }

}
