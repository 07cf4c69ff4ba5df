/*
 * Holds a "more" button row: its image view and an optional click listener.
 */
package unnamed

import android.view.View
import android.widget.ImageView

class MoreButtonViewHolder(
    v: View,
    val onMoreClicked: View.OnClickListener?
) : BaseAdViewHolder(v) {
    
    val imageMore: ImageView = itemView.findViewById(ViewIds2.image_more)
}
