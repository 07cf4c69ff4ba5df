/*
 * Shows a bot card with image and text whose button list sends taps to the message's link handler.
 * The init block wires the inner button list once per holder, and the current message is read from
 * itemView.tag at tap time. setContaineeData binds only the nested message into the layout.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.presentation.csbot.widget.CSAbstractInnerRecyclerView

class CSBotImgTxtCardViewHolder(
    parent: ViewGroup,
    bridgeCallback: BridgeCallback,
) : CsBotBaseViewHolder<CardBindingBase>(
    parent,
    LayoutIds.list_item_csbot_bot_card_img_txt,
    bridgeCallback,
) {

    init {
        containeeBinding
            .rvButtons
            .setCallback(object : CSAbstractInnerRecyclerView.ItemClickCallback {
                override fun onClickItem(data: Any?) {
                    // A tap is ignored unless the tag is a message item and the tapped data is a
                    // menu entry. A null onClickLinkButton also does nothing.
                    val userMsg = itemView.tag as? CSBotUserMessageItem ?: return
                    val linkBtn = data as? CSBotMenuListData ?: return

                    userMsg.onClickLinkButton?.invoke(userMsg, linkBtn)
                }
            })
    }

    override fun setContaineeData(
        data: CSBotUserMessageItem,
    ) {
        containeeBinding.setVariable(BR.data, data.data?.message)
    }
}
