/*
 * Binds a bot commerce card. setContaineeData hands the message item and its card message to the
 * binding for title, text and link buttons. It then rebuilds flContainer with one
 * CSOrderProductUnitView per item of the message. Link button clicks reach the message item's
 * onClickLinkButton through the callback set once in init.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceItemCardDataMessage
import com.minolio.base.presentation.csbot.widget.CSAbstractInnerRecyclerView
import com.minolio.base.presentation.csbot.widget.CSOrderProductUnitView

/**
 * Commerce item card of the CS bot: title, message and link buttons of the card, with one order
 * product unit per item of the message in flContainer.
 */
class OrderProductUnitHolder(parent: ViewGroup, bridgeCallback: BridgeCallback) :
    CsBotBaseViewHolder<CSBotCommerceCardBinding>(parent, LayoutIds.list_item_csbot_bot_card_commerce, bridgeCallback) {

    init {
        // As in the other card holders, a button click is handed to the bound message item kept in
        // itemView.tag.
        containeeBinding.rvButtons.setCallback(object : CSAbstractInnerRecyclerView.ItemClickCallback {
            override fun onClickItem(data: Any?) {
                // Clicks with no message item in the tag, or with data that is not a
                // CSBotMenuListData, are dropped.
                val parentData = itemView.tag as? CSBotUserMessageItem ?: return
                if (data !is CSBotMenuListData) return
                parentData.onClickLinkButton?.invoke(parentData, data)
            }
        })
    }

    override fun setContaineeData(data: CSBotUserMessageItem) {
        // A message of another type becomes null; the binding setters still get null, and the
        // container stays empty.
        val message = data.data?.message as? CSBotCommerceItemCardDataMessage
        containeeBinding.setParentData(data)
        containeeBinding.setTitle(message)
        containeeBinding.setMsg(message)
        containeeBinding.setLinkButton(message)

        val container = containeeBinding.flContainer
        // Holders are recycled, so old units are removed first; otherwise a reused card would keep
        // the previous card's units.
        container.removeAllViews()
        message?.items?.forEach { item ->
            // The unit's UI data is built on first display when the message did not bring it.
            if (item.uiData == null) {
                // On later binds of the same item the null check skips the build, and each unit
                // reads item.uiData after it.
                setOrderProductUIData(item)
            }
            container.addView(CSOrderProductUnitView(container.context).apply { setData(item.uiData) })
        }
    }
}
