/*
 * Binding adapter that pushes a link list into the RecyclerView's SearchStoreAdapter.
 */
package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object StoreTestBindingAdapters {

    @BindingAdapter(value = ["bindStoreTestList"])
    @JvmStatic
    fun bindProdTestList(recyclerView: RecyclerView, dataList: ArrayList<NamedLink>) {
        // An empty list leaves the previous data in place, and the cast needs that adapter already
        // attached.
        if (dataList.size > 0) {
            (recyclerView.adapter as SearchStoreAdapter).setData(dataList)
        }
    }
}
