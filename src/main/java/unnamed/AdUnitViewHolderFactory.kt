/*
 * Wraps an already inflated root view in an AdProductViewHolder2, passing on only the property's
 * bridge callback and video listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class AdUnitViewHolderFactory {
    companion object {
        fun getAdUnitViewHolder(parent: ViewGroup, rootView: View, property: BaseVideoViewHolder2.ViewProperty): AdProductViewHolder2 {
            return AdProductViewHolder2(rootView, AbstractReactingViewHolder.HolderProperty(property.bridgeCallback, property.videoListener))
        }
    }
}
