/*
 * Shows a bot's plain text reply in the chat list by binding its message text into the layout.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

class CSBotSimpleTextHolder(parent: ViewGroup, bridgeCallback: BridgeCallback) :
	CsBotBaseViewHolder<ListItemCsbotBotSimpleTextBinding>(parent, LayoutIds.list_item_csbot_bot_simple_text, bridgeCallback) {
	
	override fun setContaineeData(data: CSBotUserMessageItem) {
		// If the item's data is null, null is bound rather than the binding being skipped.
		containeeBinding.setVariable(BindingVariables.data, data.data?.message)
	}
}
