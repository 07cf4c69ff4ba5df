/*
 * Holds an ad row's bottom line view and toggles it between visible and gone, freeing its space
 * when hidden.
 */
package unnamed

import android.view.View

class BottomLineViewHolder(view: View) : BaseAdViewHolder(view) {

    val bottomLine: View = view.findViewById(ViewIds2.bottom_line)

    fun setVisibility(visible: Boolean) {
        bottomLine.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
