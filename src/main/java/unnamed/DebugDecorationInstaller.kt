/*
 * Adds a UnitLabelDecoration to the given list only when AppSettings.isDebugClientUnit() is true.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

object DebugDecorationInstaller {

    fun setDebugDecoration(recyclerView: RecyclerView) {
        if (AppSettings.isDebugClientUnit()) recyclerView.addItemDecoration(UnitLabelDecoration())
    }
}
