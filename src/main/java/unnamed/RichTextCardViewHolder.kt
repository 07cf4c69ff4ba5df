/*
 * Shows a rich text card row: it binds the message item and its message data to the card layout
 * and forwards taps on the inner button list to the item's link-button callback. The item is read
 * from itemView's tag at click time, so the tag must hold the current CSBotUserMessageItem.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.presentation.csbot.widget.CSAbstractInnerRecyclerView

/**
 * 리치 텍스트 카드 ViewHolder
 */
class RichTextCardViewHolder(parent: ViewGroup, callback: BridgeCallback)
	: CsBotBaseViewHolder<RichTextCardBinding>(parent, LayoutIds.list_item_csbot_bot_rich_text_card, callback) {

	init {
		// Registered once per holder; because the item is looked up from the tag on each click,
		// the callback follows rebinding.
		containeeBinding.rvButtons.setCallback(object : CSAbstractInnerRecyclerView.ItemClickCallback {
			override fun onClickItem(obj: Any?) {
				val v = itemView
				// Without a message item in the tag, or with a click object that is not a menu
				// entry, the click does nothing.
				val parentData = (v.tag as? CSBotUserMessageItem) ?: return
				if (obj !is CSBotMenuListData) return
				parentData.onClickLinkButton?.invoke(parentData, obj)
			}
		})
	}

	override fun setContaineeData(data: CSBotUserMessageItem) {
		containeeBinding.setVariable(BR.parentData, data)
		// A null data or message binds null for this variable.
		containeeBinding.setVariable(BR.data, data.data?.message)
	}

}
