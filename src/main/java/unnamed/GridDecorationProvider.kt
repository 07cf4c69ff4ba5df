/*
 * Subclasses return a RecyclerView grid decoration for a span count and an optional key.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class GridDecorationProvider {

    abstract fun getGridItemDeco(key: Int? = null, spanCount: Int): RecyclerView.ItemDecoration
}
