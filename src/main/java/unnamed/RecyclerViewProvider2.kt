/*
 * Contract for objects that expose a RecyclerView, which may be null.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewProvider2 {
    val recyclerView: RecyclerView?
}
