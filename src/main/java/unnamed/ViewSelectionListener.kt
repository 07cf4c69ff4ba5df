/*
 * Callbacks for a view becoming selected or unselected, with an optional tag.
 */
package unnamed

import android.view.View

interface ViewSelectionListener {
    fun onViewSelected(view: View, tag: Any? = null)
    fun onViewUnselected(view: View, tag: Any? = null)
}
