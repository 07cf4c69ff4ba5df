/*
 * Builds a ProductUnitTwinViewHolder under rootView, bundling bridgeCallback and videoListener
 * into one HolderProperty.
 */
package unnamed

import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty

fun getTwinViewHolder(rootView: ViewGroup , bridgeCallback: BridgeCallback, videoListener: VideoEventListener) : ProductUnitTwinViewHolder {
    val property = HolderProperty(bridgeCallback, videoListener)
    return ProductUnitTwinViewHolder(rootView, property)
}
