/*
 * Binds a chat-bot date divider row, writing the date item into the layout binding only when
 * itemView.isChanged(data) returns true.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotDateItem

class CsBotDateDividerViewHolder(
    parent: ViewGroup,
    bridgeCallback: BridgeCallback
) :
    BindingViewHolder4<ListItemCsbotDateDividerBinding, CSBotDateItem>(
        LayoutIds.list_item_csbot_date_divider,
        parent,
        bridgeCallback
    ) {
    override fun setData(data: CSBotDateItem) {
        if (itemView.isChanged(data)) {
            binding.setVariable(BindingVariables.data, data)
        }
    }
}
