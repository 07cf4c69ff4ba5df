/*
 * Binds a chat-bot message that carries a product list to a horizontal RecyclerView backed by a
 * lazily created CsBotChatAdapter. The init block wires up the list once per holder. setData
 * rebinds the message only when ChangeChecker reports a change. It pushes the channel's read count
 * to the adapter on every call, whether or not anything changed.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.GroupChannel
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotProductItemListMessage

class ProductListCsBotViewHolder(
    parent: ViewGroup,
    bridgeCallback: BridgeCallback,
    videoEventListener: VideoEventListener,
    val groupchannel: GroupChannel?
) : BindingViewHolder4<CsbotProductItemBinding, CSBotUserMessageItem>(
    R.layout.list_item_csbot_products, parent, bridgeCallback
) {

    val adapter: CsBotChatAdapter by lazy {
        CsBotChatAdapter(bridgeCallback, videoEventListener, groupchannel)
    }

    init {
        binding.lifecycleOwner = bridgeCallback.getViewLifecycleOwner()
        val msgManager = LinearLayoutManager(
            SsgApplication.sActivityContext, RecyclerView.HORIZONTAL, false
        ).apply {
            // Prefetches two items when this horizontal list is nested inside a scrolling parent
            // RecyclerView.
            initialPrefetchItemCount = 2
        }
        binding.myProductList.apply {
            setHasFixedSize(true)
            layoutManager = msgManager
            isNestedScrollingEnabled = false
            addItemDecoration(ListDividerDecoration("#00000000", 0, 5))
            // The labelled this points at the holder's lazy adapter, because inside apply a bare
            // adapter would mean the RecyclerView's own property.
            adapter = this@ProductListCsBotViewHolder.adapter
        }
    }

    override fun setData(data: CSBotUserMessageItem) {
        if (ChangeChecker.isChanged(itemView, data)) {
            binding.setVariable(BindingVariables.data, data)
            // The message must be a CSBotProductItemListMessage, since the unchecked cast throws
            // for any other type, including null.
            binding.setVariable(BindingVariables.message, (data.data?.message as CSBotProductItemListMessage).text)
        }
        val readCount = getMessageReadCount(data, groupchannel)
        adapter.setReadCount(readCount ?: "")
    }
}
