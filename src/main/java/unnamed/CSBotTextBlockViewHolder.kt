/*
 * Renders a bot text block with buttons: setContaineeData binds the item and its message, and a
 * click callback set once at construction routes button clicks to the item's onClickLinkButton.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.presentation.csbot.widget.CSAbstractInnerRecyclerView

class CSBotTextBlockViewHolder(parent: ViewGroup, bridgeCallback: BridgeCallback):
    CsBotBaseViewHolder<ListItemCsbotBotTextBlockBinding>(parent, R.layout.list_item_csbot_bot_text_block, bridgeCallback) {

    init {
        containeeBinding.rvButtons.setCallback(object : CSAbstractInnerRecyclerView.ItemClickCallback {
            override fun onClickItem(data: Any?) {
                // The item is read from the tag at click time, so a reused holder acts on whatever
                // the tag then holds; any other tag or data type, or a null handler, does nothing.
                val parentData = itemView.tag
                if (parentData is CSBotUserMessageItem) {
                    if (data is CSBotMenuListData) {
                        parentData.onClickLinkButton?.invoke(parentData, data)
                    }
                }
            }
        })
    }

    override fun setContaineeData(data: CSBotUserMessageItem) {
        containeeBinding.setVariable(BR.parentData, data)
        containeeBinding.setVariable(BR.data, data.data?.message)
    }
}
