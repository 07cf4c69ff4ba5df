package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Bottom row of the CS bot chat list (view type 2005): the chat's footer layout, the same one the
 * base adapter's footer row (ChatBottomViewHolder) shows. It shows no item data.
 */
class CsBotFooterViewHolder(
    parent: ViewGroup,
    bridgeCallback: BridgeCallback,
) : BaseCSBotViewHolder(
    LayoutInflater.from(parent.context).inflate(LayoutIds.talk_csbot_footer_message, parent, false)
)
