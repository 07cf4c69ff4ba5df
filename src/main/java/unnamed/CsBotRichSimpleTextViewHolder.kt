/*
 * Binds a bot chat message's text to the inflated rich-simple-text layout's data variable; a
 * message item without data binds null.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

class CsBotRichSimpleTextViewHolder(parent: ViewGroup, bridgeCallback: BridgeCallback) :
    CsBotBaseViewHolder<CsbotRichSimpleTextBinding>(
        parent,
        R.layout.list_item_csbot_bot_rich_simple_text,
        bridgeCallback
    ) {

    override fun setContaineeData(data: CSBotUserMessageItem) {
        containeeBinding.setVariable(BR.data, data.data?.message)
    }
}
