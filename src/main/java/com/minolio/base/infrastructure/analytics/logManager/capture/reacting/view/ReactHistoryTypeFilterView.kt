/*
 * A vertical radio group that chooses between all entries and advertisements only, and reports the
 * choice as a Boolean to a TypeFilterListener. The starting state comes from
 * ReactingConfig.isNewReactingLogAdOnly. Each change notifies the callback, then restyles the
 * buttons: the checked one gets the primary colour and tint, the others gray900 and no tint.
 */
package com.minolio.base.infrastructure.analytics.logManager.capture.reacting.view

import android.content.Context
import android.content.res.ColorStateList
import android.widget.CompoundButton
import android.widget.RadioGroup
import unnamed.ColorRes
import unnamed.ReactHistoryTypeFilterBinding
import unnamed.ReactingConfig
import unnamed.ResourceUtils2 as ResourceUtils
import unnamed.getInflater

class ReactHistoryTypeFilterView(context: Context?) : RadioGroup(context) {
    private val binding: ReactHistoryTypeFilterBinding
    private var callback: TypeFilterListener? = null

    init {
        binding = ReactHistoryTypeFilterBinding.inflate(getInflater(), this)
        orientation = VERTICAL

        // Runs before the listener is attached, so the starting selection sends no callback.
        check(if (ReactingConfig.isNewReactingLogAdOnly()) binding.btnOnlyAd.id
        else binding.btnAll.id)

        updateButtonStyles()

        setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            val isAdOnly = checkedId == binding.btnOnlyAd.id

            callback?.onCheckChanged(isAdOnly)
            updateButtonStyles()
        }
    }

    private fun updateButtonStyles() {
        val childCount = childCount
        // Every child must be a CompoundButton, because the cast throws for any other view added
        // to the group.
        for (i in 0..<childCount) {
            val btn = (getChildAt(i) as CompoundButton)

            btn.setTextColor(
                if (btn.id == checkedRadioButtonId)
                    ResourceUtils.getColor(ColorRes.primary)
                else
                    ResourceUtils.getColor(ColorRes.gray900)

            )
            btn.buttonTintList =
                if (btn.id == checkedRadioButtonId)
                    ColorStateList.valueOf(ResourceUtils.getColor(ColorRes.primary))
                else
                    null
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setCallback(callback: TypeFilterListener) {
        this.callback = callback
    }

    interface TypeFilterListener {
        fun onCheckChanged(isAdOnly: Boolean)
    }
}
