/*
 * Item holder whose view height follows its width divided by the item's ratio value, recomputed
 * after each data change.
 */
package unnamed


import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt

class ImageSwipeMoreViewHolder(parent: ViewGroup, holderProperty: HolderProperty) :
    ItemViewHolder3<LinkItemModel>(parent, LayoutIds.item_unit_image_swipe_more, holderProperty) {

    private fun ImageSwipeMoreViewHolder.adjustHeightByRatio(data: LinkItemModel) {
        itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Example: width 300 and ratioValue 1.5 give height 200.
            val newHeight = (itemView.width / data.ratio.ratioValue).roundToInt()
            if (height != newHeight) {
                height = newHeight
            }
        }
    }

    override fun onDataChanged(data: LinkItemModel) {
        // Posted so the width is read after pending layout, since an unmeasured view reports width
        // 0.
        itemView.post {
            adjustHeightByRatio(data)
        }
    }
}
