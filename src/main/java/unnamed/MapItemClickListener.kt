/*
 * Implementers get the tapped view together with its item, if any.
 */
package unnamed

import android.view.View

/**
 * Click callback for a map item; the data may be null.
 */
interface MapItemClickListener {
    fun onClick(view: View, data: MapItemData?)
}
