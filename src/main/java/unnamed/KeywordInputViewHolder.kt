/*
 * A list row for typing keywords: touching the input area or tapping the add button makes the
 * field focusable and raises the keyboard, and the keyboard's done action or an add tap while the
 * keyboard is up submits the text. Submitting clears the field and hands the comma-split, trimmed,
 * non-blank keywords to ivm. A text watcher turns line breaks into commas and cuts the text to 100
 * characters. Bound data only decides whether the field takes or drops focus.
 */
package unnamed

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import kotlin.math.min

class KeywordInputViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty,
) : BaseBindingViewHolder<NoteAddItemBinding, MemoNoteAddUiData>(
    property = property,
    vBinding = NoteAddItemBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ),
), TextWatcher {

    init {
        binding.run {
            // Returning false from onInputTouch leaves the touch to the scroll view as well.
            svInput.setOnTouchListener { _, event -> onInputTouch(event) }
            etAdd.run {
                setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                setOnEditorActionListener { _, actionId, _ -> this@KeywordInputViewHolder.onEditorAction(actionId) }
                addTextChangedListener(this@KeywordInputViewHolder)
            }
            tvAddBtn.setOnClickListener { onAddClick() }
            tvDelete.setOnClickListener { onDeleteAllClick() }
        }
    }

    private fun onInputTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            binding.etAdd.isFocusableInTouchMode = true
            binding.etAdd.setFocusAndShowKeyboard()
        }
        return false
    }

    private fun onEditorAction(actionId: Int): Boolean =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitKeyword()
            true
        } else {
            false
        }

    private fun onAddClick() {
        binding.run {
            // The first tap only focuses the field and opens the keyboard; a later tap submits
            // once the field is focusable and the keyboard is shown.
            val keyboardActive = etAdd.isFocusableInTouchMode && KeyboardUtils.isShown()
            if (keyboardActive) {
                logClick("추가버튼")
                submitKeyword()
            } else {
                etAdd.isFocusableInTouchMode = true
                etAdd.setFocusAndShowKeyboard()
            }
        }
    }

    private fun onDeleteAllClick() {
        logClick("전체삭제버튼")
        ivm?.deleteAllKeyword()
    }

    fun submitKeyword() {
        val text = binding.etAdd.text.toString()
        binding.etAdd.setText(null)
        // parseKeywords returns null for blank text, so addKeyword can receive null.
        ivm?.addKeyword(text.parseKeywords())
    }

    // Turns line breaks into commas and drops blank entries, trimming each keyword
    fun String.joinKeywords(): String {
        var newText = ""

        // Example: " a\n\nb , " becomes " a,,b , ", splits into [" a", "", "b ", " "], drops the
        // blanks and joins the trimmed rest as "a,b".
        replace("\n", ",").split(",").toMutableList()
            .apply { removeIf { it.isBlank() } }
            .forEachIndexed { idx, item ->
                newText += if (idx == 0) item.trim() else ",${item.trim()}"
            }
        return newText
    }

    /**
     * Splits only on commas; for example "a, ,b " gives [a, b], and blank text gives null.
     */
    fun String.parseKeywords(): ArrayList<String>? {
        if (isBlank()) return null
        val keywords = split(",").map { it.trim() }.toMutableList()
        keywords.removeIf { it.isBlank() }
        val result = ArrayList<String>()
        keywords.forEach { result.add(it.trim()) }
        return result
    }

    /**
     * logger
     */
    fun logClick(value: String) {
        val logData = logData
        logData?.tarea_dtl_info?.setUnitText(UnitTextInfo("tarea_addt_val", value))
        ReactingLogger.sendReacting("t00060", logData)
    }

    override fun onDataDuplicated(data: MemoNoteAddUiData, position: Int) {
        setFocusState(data.editTextFocus)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val text = binding.etAdd.text.toString()
        // The rewritten text has no line break and at most 100 characters, so running this method
        // again on it changes nothing.
        if (text.isNullOrEmpty() || text.isBlank()) return
        when {
            text.contains("\n") -> binding.etAdd.run {
                val joined = text.joinKeywords()
                setTextAndFocusLastText(joined.substring(0 until min(100, joined.length)))
            }
            text.length > 100 -> binding.etAdd.run { setTextAndFocusLastText(text.substring(0 until 100)) }
        }
    }

    override fun onDataChanged(data: MemoNoteAddUiData, position: Int) {
        setFocusState(data.editTextFocus)
    }

    /**
     * A null value leaves the current focus as it is.
     */
    fun setFocusState(isShowKeyboard: Boolean?) {
        val etAdd = binding.etAdd
        when (isShowKeyboard) {
            true -> etAdd.setFocusAndShowKeyboard()
            false -> etAdd.clearFocus()
            else -> {}
        }
    }
}
