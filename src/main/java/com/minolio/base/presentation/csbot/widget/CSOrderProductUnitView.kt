/*
 * Shows one order-product unit in the bot list. It inflates a data-binding layout into itself and
 * passes new data to the layout's data variable.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductUnitUIData
import unnamed.BindingVariables
import unnamed.LayoutIds
import unnamed.ListItemCsbotItemBinding
import unnamed.isChanged

class CSOrderProductUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CSAbstractUnitView<CSBotOrderProductUnitUIData>(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view while the
     * field is being initialized.
     */
    private val binding = DataBindingUtil.inflate<ListItemCsbotItemBinding>(
        LayoutInflater.from(context),
        LayoutIds.list_item_csbot_item,
        this,
        true
    )

    override fun setData(data: CSBotOrderProductUnitUIData?) {
        if (isChanged(data)) {
            // No executePendingBindings follows, so the views update on the binding's next
            // scheduled pass and not inside this call.
            binding.setVariable(BindingVariables.data, data)
        }
    }
}
