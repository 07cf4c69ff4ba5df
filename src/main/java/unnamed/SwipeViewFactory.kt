/*
 * Builds swipe pieces: a link model from a URL, and an image swipe holder whose holder property
 * takes the bridge callback and video listener from the given view property.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.View
import android.view.ViewGroup

import unnamed.BaseVideoViewHolder2.ViewProperty

class SwipeViewFactory {

    companion object {
        fun getSwipeMoreView(linkUrl: String): LinkItemModel {
            return LinkItemModel(linkUrl)
        }

        fun getSwipeViewHolder(parent: ViewGroup, rootView: View, property: ViewProperty): ImageSwipeViewHolder {
            return ImageSwipeViewHolder(
                rootView,
                HolderProperty(property.bridgeCallback, property.videoListener)
            )
        }
    }
}
