/*
 * Event unit card for the chat bot that shows an event through a data-bound layout, with its tags
 * laid out by a flex layout manager.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitUIData
import com.minolio.base.presentation.common.widget.mxcut.MaxCutFlexLayoutManager

import kotlin.math.roundToInt

import unnamed.BindingVariables
import unnamed.CsBotEventTagAdapter
import unnamed.LayoutIds
import unnamed.ListItemCsbotEventBindingImpl
import unnamed.isChanged

class CSEventUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CSAbstractUnitView<CSBotEventUnitUIData>(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view and attached at once, so binding already exists when
     * init sets up the tag list.
     */
    val binding = DataBindingUtil.inflate<ListItemCsbotEventBindingImpl>(LayoutInflater.from(context), LayoutIds.list_item_csbot_event, this, true)

    init {
        // A 6dp gap, e.g. 18 px at density 3, is passed as both spacing arguments of the tag
        // layout manager.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).roundToInt().also { itemGap ->
            binding.rvEventTag.also { rvTag ->
                rvTag.layoutManager = MaxCutFlexLayoutManager(context, itemGap, itemGap)
                rvTag.adapter = CsBotEventTagAdapter()
            }
        }
    }

    override fun setData(data: CSBotEventUnitUIData?) {
        // The binding variable is set only when isChanged(data) returns true; otherwise the
        // previous binding stays.
        if(isChanged(data)) binding.setVariable(BindingVariables.data, data)
    }
}
