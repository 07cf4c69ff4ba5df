@file:JvmName("UrlTestBindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.admin.urltest.entity.UrlTestCase

@BindingAdapter("bindUrlTestList")
fun bindUrlTestList(recyclerView: RecyclerView, dataList: ArrayList<UrlTestCase.UrlItem>) {
    // An empty list empties the adapter; the cast fails if another adapter is attached.
    (recyclerView.adapter as UrlTestAdapter).setData(dataList)
}
