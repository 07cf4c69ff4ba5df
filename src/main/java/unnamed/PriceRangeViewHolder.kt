/*
 * Binds a price-range row of a filter list: a selectable filter unit plus minimum and maximum
 * price fields. Each field gets a stateful stroke background, a length-limiting input filter and a
 * comma-formatting text watcher. Focus, editor actions and clicks all go through setItemSelected,
 * which flips the row's isSelected flag and asks the adapter to rebind. Rebinding runs
 * updateSelectedState, which activates or clears the fields. A valid IME Done builds a copy of the
 * filter unit carrying minPrc/maxPrc sub-keys and hands it to status.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.StateSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.feature.filter.abcmm.data.entity.BaseFilterUnitItemDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class PriceRangeViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseIndentViewHolder<FilterDetailPriceInputBinding, PriceUserInputUiData>(
    FilterDetailPriceInputBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ), property
) {

    /**
     * Caps a field at 10 characters: 8 digits plus the 2 commas that an 8-digit amount needs, as
     * in "12,345,678".
     */
    class PriceInputFilter : InputFilter {
        /**
         * 8자리 입력값 제한 및 콤마 자리수 고려
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Free room is the budget minus the text that stays after the replaced range
            // dend-dstart is removed. For example, "1,234,567" (9 chars) with no selection leaves
            // 1.
            val remains = (maxLength + reservedLength) - (dest?.length ?: 0)
                .minus((dend - dstart))
            var fits = false
            var chunk: CharSequence? = ""
            // Returning null accepts the whole insert, while returning "" rejects it. When remains
            // is zero or below, chunk stays "" and the insert is dropped.
            if (remains > 0) {
                if (remains >= (end - start)) {
                    fits = true
                    chunk = null
                } else {
                    // Truncates the insert to the free room. It backs off one char so a surrogate
                    // pair is not split, and if that leaves nothing, chunk stays "". Typing "89"
                    // into the 9-char example keeps only "8".
                    var keep = remains + start
                    val isSurrogatePair =
                        source != null && source[keep - 1].isHighSurrogate()
                    if (isSurrogatePair) {
                        keep--
                    }
                    if (!isSurrogatePair || keep != start) {
                        chunk = source?.subSequence(start, keep)
                    }
                }
            }
            // The alert is shown whenever the insert was cut or refused, including the partial
            // case.
            if (!fits) {
                CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                    .setMessage("금액은 8자리까지만 입력 가능합니다.")
                    .setPositiveButton((StringResourceIds.close))
                    .show()
            }
            return chunk
        }

        private val maxLength = 8
        private val reservedLength = 2
    }

    class PriceTextWatcher(editText: EditText) : TextWatcher {
        private val editTextRef: WeakReference<EditText> = WeakReference(editText)
        /**
         * Start index of a deletion that begins on a comma, or -1. afterTextChanged reads it.
         */
        private var pendingDeleteIndex: Int = -1
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // after == 0 means characters are being removed with nothing inserted.
            pendingDeleteIndex =
                if (after == 0 && s?.getOrNull(start) == ',') start
                else -1
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val editText = editTextRef.get() ?: return
            s?.let {
                // Detaching first stops setText below from re-entering this watcher, and it is
                // re-attached at the end.
                editText.removeTextChangedListener(this)
                val newValue: StringBuilder = StringBuilder(it)
                val oldSelectPosition = editText.selectionEnd
                val oldCommaCount = editText.text.count { char -> char == ',' }
                // At this point the cursor position minus the field's total comma count; the new
                // comma count is added back after reformatting.
                val deletedCommaNewCursorPosition = oldSelectPosition - oldCommaCount
                var newSelectPosition = deletedCommaNewCursorPosition

                // 선행 0 정리
                if (newValue.startsWith("0")) {
                    // "00…" collapses the second zero and "05" drops the leading zero, which moves
                    // the cursor back one. A lone "0" is kept.
                    if (newValue.length > 1) {
                        if (newValue[1] == '0') {
                            newValue.deleteCharAt(1)
                        } else {
                            newValue.deleteCharAt(0)
                        }
                        newSelectPosition--
                    }
                } else {

                    // 콤마 삭제 시 숫자 한자리도 삭제
                    if (pendingDeleteIndex >= 0) {
                        // Backspacing over a comma also removes the digit before it. For "1,234"
                        // with the cursor after the comma, start is 1, so index 0 is deleted and
                        // the text becomes "234" with the cursor at 0.
                        val targetIndex = pendingDeleteIndex - 1
                        if (targetIndex in 0 until newValue.length) {
                            newValue.deleteCharAt(targetIndex)
                            newSelectPosition--
                        }
                    }
                }
                editText.setText(newValue.toString().toCommaFormat())
                var newCommaCount = editText.text.count { char -> char == ',' }
                val newCursorPosition = newSelectPosition + newCommaCount
                // Clamps the cursor to [0, length] so setSelection gets an index inside the new
                // text.
                val safeNewCursorPosition =
                    if (newCursorPosition > editText.length()) editText.length()
                    else if (newCursorPosition < 0) 0
                    else newCursorPosition
                editText.setSelection(safeNewCursorPosition)
                editText.addTextChangedListener(this)
            }
        }
    }

    /**
     * Null when customProperty is not a ViewModelHolder, in which case same-level removal is
     * skipped.
     */
    private val sameLevelListener: SameLevelFilterListener? =
        (property.customProperty as? ViewModelHolder)?.iVM

    init {
        applyIndent(1)
        binding.etMin.setupEditText()
        binding.etMax.setupEditText()
        binding.vFilterUnit.setOnClickListener(::onFilterUnitClick)
        binding.btnClearMin.setOnClickListener(::onClearMinClick)
        binding.btnClearMax.setOnClickListener(::onClearMaxClick)
    }

    /**
     * A fulfilled row re-sends its current filter to status and logs "t00027". Otherwise the click
     * toggles selection, and a newly selected row focuses the min field.
     */
    private fun onFilterUnitClick(view: View) {
        (itemView.tag as? PriceUserInputUiData)?.let {
            if (it.isFulFilled()) {
                val eventProps: MutableList<UnitTextInfo> = it.origin.getUnitTexts().toMutableList()
                status?.onSelectFilter(it.origin)
                eventProps.add(SelectionTextUtils.getSelectionUnitText(it.origin, status))
                sendReactingNew(
                    "t00027",
                    *eventProps.toTypedArray()
                )
                itemView.findFocus()?.clearFocus()
            } else {
                setItemSelected(
                    data = it,
                    selectFlag = !it.isSelected
                )
                if (it.isSelected) {
                    // Posted so the focus request runs after the current pass, in which
                    // setItemSelected has just asked the adapter to rebind.
                    itemView.post {
                        requestMinFocus()
                    }
                } else {
                    itemView.findFocus()?.clearFocus()
                }
            }
        }
    }

    private fun onClearMinClick(view: View) {
        clearMinPrice()
        binding.etMin.requestFocus()
    }

    private fun onClearMaxClick(view: View) {
        clearMaxPrice()
        binding.etMax.requestFocus()
    }

    private fun EditText.setupEditText() {

        val drawable = ContextCompat.getDrawable(
            itemView.context,
            DrawableIds2.shape_filter_detail_price_user_input_bg
        )
        (drawable as? GradientDrawable)?.apply {
            // The first matching state wins, so a field that is not activated stays gray300 even
            // while focused. Activated fields use gray900 when focused and gray500 otherwise.
            setStroke(
                1.toPx().roundToInt(),
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_activated),
                        intArrayOf(android.R.attr.state_focused),
                        StateSet.WILD_CARD
                    ),
                    intArrayOf(
                        ContextCompat.getColor(
                            itemView.context,
                            ColorRes2.gray300
                        ),
                        ContextCompat.getColor(
                            itemView.context,
                            ColorRes2.gray900
                        ),
                        ContextCompat.getColor(
                            itemView.context,
                            ColorRes2.gray500
                        )
                    )
                )
            )
            cornerRadius = if (AppFlavorChecker.isGroceryApp) {
                8.toPx()
            } else {
                0f
            }
        }
        this.background = drawable
        this.setOnFocusChangeListener(::onEditFocusChanged)
        // Replaces any existing filters with the single price filter.
        this.filters = arrayOf(PriceInputFilter())
        this.addTextChangedListener(PriceTextWatcher(this))
        this.setOnEditorActionListener(::onEditorAction)
    }

    /**
     * Gaining focus selects the row and opens the keyboard. The keyboard is hidden only when
     * neither field holds focus, so moving from min to max keeps it open.
     */
    private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            (itemView.tag as? PriceUserInputUiData)?.let {
                setItemSelected(
                    data = it,
                    selectFlag = true,
                )
            }
            KeyboardUtils.show(view.context, view as EditText, null)
        } else if (!binding.etMin.hasFocus() && !binding.etMax.hasFocus()) {
            KeyboardUtils.hide(bridgeCallback.fragmentActivity)
        }
    }

    /**
     * Done is always consumed, even when validation fails. Other actions return false and get
     * default handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validatePriceRange()) {
                view.clearFocus()
                submitPriceRange()
            }
            return true
        }
        return false
    }

    private fun clearItemFocus() {
        itemView.findFocus()?.clearFocus()
    }

    private fun requestMinFocus() {
        binding.etMin.requestFocus()
    }

    /**
     * Strips commas before parsing. Null text, empty text or a non-integer gives null.
     */
    private fun parsePrice(text: CharSequence?): Int? {
        return text?.toString()?.replace(",", "")?.toIntOrNull()
    }

    /**
     * Returns true only when the flag actually changed. The rebind it requests runs onDataChanged,
     * which applies the new state to the views.
     */
    private fun setItemSelected(data: PriceUserInputUiData, selectFlag: Boolean): Boolean {
        if (data.isSelected != selectFlag) {
            data.isSelected = selectFlag
            bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
            if (selectFlag) {
                // A UNIQUE unit asks the listener to remove other filters on the same level before
                // this one takes effect.
                if (data.origin.attribute == FilterUnitItemDiData.FilterAttribute.UNIQUE) {
                    sameLevelListener?.onRemoveSameLevelFilter(data.origin)
                }
                (itemView.parent as? RecyclerView)?.let { recyclerView ->
                    recyclerView.postOnAdapterDataChanged {
                        recyclerView.scrollToPositionWithOffset(bindingAdapterPosition)
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

    private fun submitPriceRange() {
        (itemView.tag as? PriceUserInputUiData)?.let {
            val minPrice = parsePrice(binding.etMin.text)
            val maxPrice = parsePrice(binding.etMax.text)
            // Works on a copy so origin stays unchanged unless the filter is added below. A
            // missing input falls back to the copy's existing minPrc or maxPrc for the sub-key.
            val unitData = it.origin.copy().also { unitData ->
                unitData.name = PriceFormatter.getConvertedPriceRange(minPrice, maxPrice)
                unitData.subKey = arrayListOf<BaseFilterUnitItemDiData>().apply {
                    val minPrcVal = minPrice?.toString() ?: unitData.minPrc?.toString()
                    add(element = BaseFilterUnitItemDiData("minPrc", minPrcVal))
                    val maxPrcVal = maxPrice?.toString() ?: unitData.maxPrc?.toString()
                    add(element = BaseFilterUnitItemDiData("maxPrc", maxPrcVal))
                }
            }
            // A range status already reports as selected is ignored. With a null status the block
            // still runs.
            if (status?.isSelectedFilter(unitData) != true) {
                it.origin = unitData
                it.inputMinPrc = minPrice
                it.inputMaxPrc = maxPrice
                status?.addFilterAndNotify(unitData)

                val eventProps: MutableList<UnitTextInfo> = unitData.getUnitTexts().toMutableList()
                eventProps.add(SelectionTextUtils.getSelectionUnitText(unitData, status))
                sendReactingNew(
                    "t00027",
                    *eventProps.toTypedArray()
                )

                // Rewrites each entered bound through getRoundNumber, with true for the min and
                // false for the max.
                minPrice?.let {
                    binding.etMin.setText(PriceFormatter.getRoundNumber(minPrice, true).toCommaFormat())
                }
                maxPrice?.let {
                    binding.etMax.setText(PriceFormatter.getRoundNumber(maxPrice, false).toCommaFormat())
                }
            }
        }
    }

    /**
     * Setting "" passes through the text watcher and also drops the stored input so a rebind does
     * not restore it.
     */
    private fun clearMaxPrice() {
        binding.etMax.setText("")
        (itemView.tag as? PriceUserInputUiData)?.inputMaxPrc = null
    }

    private fun clearMinPrice() {
        binding.etMin.setText("")
        (itemView.tag as? PriceUserInputUiData)?.inputMinPrc = null
    }

    /**
     * Returns false when both fields are empty, and then only focus is cleared. It also returns
     * false when min >= max, for example 50,000 against 30,000, in which case the focused field is
     * cleared. A single bound or min < max passes.
     */
    private fun validatePriceRange(): Boolean {
        val minPrice = parsePrice(binding.etMin.text)
        val maxPrice = parsePrice(binding.etMax.text)
        when {
            minPrice == null && maxPrice == null -> {
                itemView.findFocus()?.clearFocus()
                return false
            }

            minPrice != null && maxPrice != null && minPrice >= maxPrice -> {
                CustomAlertDialog.Builder(itemView.context)
                    .setMessage("최소 금액이 최대 금액보다 같거나 클 수 없습니다.")
                    .setPositiveButton(StringResourceIds.close)
                    .show()
                if (binding.etMin.hasFocus()) {
                    clearMinPrice()
                } else if (binding.etMax.hasFocus()) {
                    clearMaxPrice()
                }
                return false
            }

            else -> {
                return true
            }
        }
    }

    /**
     * activated drives the stroke colours set in setupEditText. An unselected row gets both fields
     * emptied and loses focus on the next frame.
     */
    private fun updateSelectedState(data: PriceUserInputUiData) {
        binding.vFilterUnit.isSelected = data.isSelected
        binding.etMin.isActivated = data.isSelected
        binding.btnClearMin.isEnabled = data.isSelected
        binding.etMax.isActivated = data.isSelected
        binding.btnClearMax.isEnabled = data.isSelected
        if (data.isSelected.not()) {
            clearMinPrice()
            clearMaxPrice()
            itemView.post { clearItemFocus() }
        }
    }

    /**
     * Inputs are set as plain numbers. The field's input filter and text watcher see this text,
     * and a null value gives an empty field.
     */
    override fun onDataChanged(data: PriceUserInputUiData, position: Int) {
        binding.vFilterUnit.setData(data.unitData)

        binding.etMin.setHint(data.hintMinPrc)
        binding.etMin.setText(data.inputMinPrc?.toString())

        binding.etMax.setHint(data.hintMaxPrc)
        binding.etMax.setText(data.inputMaxPrc?.toString())

        updateSelectedState(data = data)
    }

    /**
     * Refreshes only the inputs and the selected state, and leaves the unit view and hints as
     * already bound.
     */
    override fun onDataDuplicated(data: PriceUserInputUiData, position: Int) {
        binding.etMin.setText(data.inputMinPrc?.toString())
        binding.etMax.setText(data.inputMaxPrc?.toString())

        updateSelectedState(data = data)
    }
}
