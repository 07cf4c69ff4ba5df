/*
 * A single helper that edits the item view's top margin in place, and leaves views whose layout
 * params are not margin params untouched.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Common setup of the recommendation-area holders of the product and deal details
 * (RecomViewHolder, RecomItemViewHolder, BridgeItemViewHolder).
 */
object RecomViewHelper {

    /**
     * Gives the area its top margin (getRecomTopMargin). The holders are inflated with their
     * parent, so the item view already has the list's margin layout params.
     */
    @JvmStatic
    fun initRecomView(itemView: View, bridgeCallback: BridgeCallback?) {
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = getRecomTopMargin(bridgeCallback)
            // Setting the params again makes the view request layout, so the new margin takes
            // effect.
            itemView.layoutParams = it
        }
    }
}
