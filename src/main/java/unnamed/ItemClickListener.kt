package unnamed

import android.view.View

/**
 * Click callback for a map item; the data may be null.
 */
interface ItemClickListener {
    fun onClick(view: View, data: MapItemData?)
}
