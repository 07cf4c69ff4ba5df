/*
 * Binds one editable personal attribute field and writes each edit back to the screen's model.
 * setPersonalInput stores the ReviewPersonalInputUiData in itemView.tag, fills in the title and
 * unit, and picks numeric or text input from the min and max values. It then sets the stored value
 * with the watcher detached, so text set in code sends no update. The watcher made in initView
 * trims and normalizes the input, writes it into the tagged data and calls update with
 * "PERSONAL_TXT", the group code, the group id and the data. initView must run before
 * setPersonalInput because textWatcher is lateinit.
 */
package com.minolio.feature.product.review.presentation.holder.personal

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.base.presentation.common.keyboard.SsgEditText
import unnamed.AppLogger
import unnamed.DataUpdater
import unnamed.ListItem2
import unnamed.ListItemReviewPersonalAttrGrpInputBinding
import unnamed.ReviewPersonalInputUiData
import unnamed.ScreenActionHost

class ReviewPersonalInputVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ListItemReviewPersonalAttrGrpInputBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    /**
     * One watcher per holder, reused across binds; it reads the current item from itemView.tag
     * instead of capturing it, so a rebind redirects later edits to the new item.
     */
    private lateinit var textWatcher: TextWatcher

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {

        val etAttrGrpValue: SsgEditText = binding.etAttrGrpValue

        // Losing focus, for example when another field takes it, hides the soft keyboard.
        etAttrGrpValue.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) etAttrGrpValue.hideKeyboard()
        }

        // KeyboardDetector
        etAttrGrpValue.setKeyboardDetector(handle?.ui?.keyboardDetector)
        etAttrGrpValue.setKeyboardCallback(handle?.ui?.keyboardVisibilityCallback)

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                var inputText = s.toString().trim()

                // Numeric mode re-renders the parsed int: "007" becomes "7"; text that fails
                // toInt, such as "abc" or a value beyond Int range, leaves -1 and clears the
                // field; a typed "-1" is also cleared because it equals that marker.
                if (binding.etAttrGrpValue.inputType == InputType.TYPE_CLASS_NUMBER) {
                    var input = -1
                    try {
                        input = inputText.toInt()
                    } catch (e: NumberFormatException) { /* Nothing */
                    }
                    inputText = if (input == -1) "" else input.toString()
                }

                // The watcher is detached around setText so the rewrite does not re-enter
                // afterTextChanged, and the cursor moves to the end. Because the compare is
                // against trimmed text, leading and trailing spaces are removed as they are typed
                // in both modes.
                if (inputText != s.toString().trim()) {
                    binding.etAttrGrpValue.removeTextChangedListener(this)
                    binding.etAttrGrpValue.setText(inputText)
                    binding.etAttrGrpValue.setSelection(inputText.length)
                    binding.etAttrGrpValue.addTextChangedListener(this)
                }

                // The tag is null until the first bind, and then no update is sent.
                val tag: Any? = itemView.tag
                if (tag != null) {
                    val reviewPersonalInput = tag as ReviewPersonalInputUiData
                    // The shared data object is changed in place before it is passed to update.
                    reviewPersonalInput.recomAttrList.recomAttrNm = inputText
                    AppLogger.debug("DEV_CEHCK_1 : update >> PERSONAL_INPUT >> $tag")
                    handle?.model?.update(
                        "PERSONAL_TXT",
                        reviewPersonalInput.recomAttrGrpCd,
                        reviewPersonalInput.recomAttrGrpId,
                        tag
                    )
                }

            }
        }
    }

    override val binding: ListItemReviewPersonalAttrGrpInputBinding = ListItemReviewPersonalAttrGrpInputBinding.bind(this.itemView)

    @Suppress("UNCHECKED_CAST")
    override fun setData(position: Int, baseItem: ListItem2) {

        val item = baseItem.item as ReviewPersonalInputUiData?
        item?.run {
            setPersonalInput(this)
        }

    }

    /**
     * setPersonalInput
     */
    fun setPersonalInput(personalInput: ReviewPersonalInputUiData) {

        val binding = this.binding
        // The watcher reads this tag on each user edit to find which item to update.
        itemView.tag = personalInput

        binding.tvAttrGrpNm.text = personalInput.title

        binding.tvAttrGrpUnitNm.text = personalInput.unitNm

        // Either bound set to -1 gives free text; for example min 0 and max 300 give numeric
        // input.
        if (personalInput.minValue == -1 || personalInput.maxValue == -1) {
            binding.etAttrGrpValue.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.etAttrGrpValue.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Detaching during setText keeps the bound value from being sent back as an edit.
        binding.etAttrGrpValue.removeTextChangedListener(textWatcher)
        binding.etAttrGrpValue.setText(personalInput.recomAttrList.recomAttrNm)
        binding.etAttrGrpValue.addTextChangedListener(textWatcher)
    }
}
