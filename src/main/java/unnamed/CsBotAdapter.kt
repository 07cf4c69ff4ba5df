/*
 * List adapter for chat bot messages that maps numeric view types to holder classes and decides
 * how each row is bound. Every created holder gets the shared bridgeCallback; the product list and
 * selected event holders also get groupChannel, and one product list holder also gets
 * videoEventListener. Binding goes either to the holder itself or back to the parent adapter.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.sendbird.android.GroupChannel

class CsBotAdapter(
    val groupChannel: GroupChannel?,
    context: Context,
    val bridgeCallback: BridgeCallback,
    val videoEventListener: VideoEventListener,
) : CSBotMessageAdapter(context, bridgeCallback.displayMall) {
    override fun onBindViewHolder(holder: BaseCSBotViewHolder, position: Int) {
        // A position with no item is left unbound, and the parent adapter is not called either.
        val item = getItem(position) ?: return
        // BindingViewHolder4 holders bind the item themselves; every other holder falls back to
        // the parent's binding logic.
        if (holder is BindingViewHolder4<*, *>) {
            holder.bindData(item)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCSBotViewHolder {
        // Any view type not listed here is created by the parent adapter.
        return when (viewType) {
            1000 -> CsBotHeaderViewHolder(parent, bridgeCallback)
            1001 -> CsBotDateDividerViewHolder(parent, bridgeCallback)
            1500 -> ProductListCsBotViewHolder(parent, bridgeCallback, videoEventListener, groupChannel)
            1501 -> CsBotProductListHolder(parent, bridgeCallback, groupChannel)
            1502 -> CsBotSelectedEventViewHolder(parent, bridgeCallback, groupChannel)
            2000 -> CSBotSimpleTextHolder(parent, bridgeCallback)
            2001 -> CsBotRichSimpleTextViewHolder(parent, bridgeCallback)
            2002 -> CSBotImgTxtCardViewHolder(parent, bridgeCallback)
            2003 -> RichTextCardViewHolder(parent, bridgeCallback)
            2004 -> OrderProductUnitHolder(parent, bridgeCallback)
            2005 -> CsBotFooterViewHolder(parent, bridgeCallback)
            402 -> CSBotTextBlockViewHolder(parent, bridgeCallback)
            // View type 0 gets an empty plain View, so it shows nothing.
            0 -> BaseCSBotViewHolder(View(parent.context))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
