/*
 * A vertical radio group that picks the reacting-log action mode and reports it as 0, 1 or 2 to an
 * ActionFilterListener. The starting selection comes from ReactingConfig.getNewReactingLogMode,
 * and any value other than 1 or 2 selects btnAll. On each change the checked id is mapped back to
 * a mode and passed to the callback. Every child is then restyled so that only the checked button
 * has the primary colour and tint.
 */
package com.minolio.base.infrastructure.analytics.logManager.capture.reacting.view

import android.content.Context
import android.content.res.ColorStateList
import android.widget.CompoundButton
import android.widget.RadioGroup
import unnamed.ColorRes
import unnamed.ReactHistoryActionFilterBinding
import unnamed.ReactingConfig
import unnamed.ResourceUtils2 as ResourceUtils
import unnamed.getInflater

class ReactHistoryActionFilterView(context: Context?) : RadioGroup(context) {
    private val binding: ReactHistoryActionFilterBinding
    private var callback: ActionFilterListener? = null

    init {
        // Inflating into this makes the buttons direct children, which updateButtonStyles relies
        // on when it casts each child.
        binding = ReactHistoryActionFilterBinding.inflate(getInflater(), this)
        orientation = VERTICAL

        // 0: all, 1: only impression, 2: except impression
        val mode = ReactingConfig.getNewReactingLogMode()
        // Runs before the listener is attached, so setting the starting state does not call the
        // callback.
        check(if (mode == 1) binding.btnOnlyImpression.id
        else if (mode == 2) binding.btnExceptImpression.id
        else binding.btnAll.id)

        updateButtonStyles()

        // Example: checking btnExceptImpression gives mode2 = 2. An id that matches neither
        // impression button maps to 0.
        setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            val mode2 = if (checkedId == binding.btnOnlyImpression.id) 1
            else if (checkedId == binding.btnExceptImpression.id) 2
            else 0

            callback?.onCheckChanged(mode2)
            updateButtonStyles()
        }
    }

    private fun updateButtonStyles() {
        val childCount = childCount
        for (i in 0..<childCount) {
            val btn = (getChildAt(i) as CompoundButton)

            btn.setTextColor(
                if (btn.id == checkedRadioButtonId)
                    ResourceUtils.getColor(ColorRes.primary)
                else
                    ResourceUtils.getColor(ColorRes.gray900)

            )
            // A null tint list removes the tint from unchecked buttons.
            btn.buttonTintList =
                if (btn.id == checkedRadioButtonId)
                    ColorStateList.valueOf(ResourceUtils.getColor(ColorRes.primary))
                else
                    null
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Until one is set, changes only
     * restyle the buttons.
     */
    fun setCallback(callback: ActionFilterListener) {
        this.callback = callback
    }

    interface ActionFilterListener {
        fun onCheckChanged(mode: Int)
    }
}
