/*
 * Builds its row in code from a bare View with no children, given RecyclerView layout params of
 * full parent width and wrap-content height, so no layout resource is inflated.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Top row of the CS bot chat list (view type 1000): an empty full-width row that opens the list
 * above the first message. It shows no item data.
 */
class CsBotHeaderViewHolder(
    parent: ViewGroup,
    bridgeCallback: BridgeCallback,
) : BaseCSBotViewHolder(
    View(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
)
