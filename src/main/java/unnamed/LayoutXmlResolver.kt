/*
 * Maps item_unit display variants to layout resources and view holder constructors through static
 * companion functions. The image-swipe and twin variants return real layouts, while single and big
 * return -1; none of these functions reads bridgeCallback. Each view holder builder copies the
 * bridge callback and video listener into a HolderProperty, except the big one, which hands the
 * property straight to VideoViewHolder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * item_unit 의 뷰홀더, 레이아웃 제공.
 */
class LayoutXmlResolver {
    companion object {
        @JvmStatic
        @LayoutRes
        fun getImageSwipeXml(bridgeCallback: BridgeCallback): Int = R.layout.item_unit_image_swipe

        @JvmStatic
        @LayoutRes
        fun getSingleXml(bridgeCallback: BridgeCallback): Int {
            return -1
        }

        /**
         * Built from parent, while the twin holder below is built from rootView.
         */
        fun getSingleViewHolder(parent: ViewGroup, rootView: View, property: BaseVideoViewHolder2.ViewProperty) =
                ProductUnitViewHolder(parent, AbstractReactingViewHolder.HolderProperty(property.bridgeCallback, property.videoListener))

        @JvmStatic
        @LayoutRes
        fun getTwinXml(bridgeCallback: BridgeCallback): Int {
            return R.layout.item_unit_twin
        }

        fun getTwinViewHolder(parent: ViewGroup, rootView: View, property: BaseVideoViewHolder2.ViewProperty) =
                ProductUnitTwinViewHolder(rootView, AbstractReactingViewHolder.HolderProperty(property.bridgeCallback, property.videoListener))

        @JvmStatic
        @LayoutRes
        fun getBigXml(bridgeCallback: BridgeCallback): Int {
            return -1
        }

        fun getBigViewHolder(parent: ViewGroup, rootView: View, property: BaseVideoViewHolder2.ViewProperty) =
                run {
                    VideoViewHolder(parent, property)
                }
    }
}
