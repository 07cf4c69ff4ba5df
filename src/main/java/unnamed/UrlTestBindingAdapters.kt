@file:JvmName("UrlTestBindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.admin.urltest.entity.UrlTestCase

@BindingAdapter("bindUrlTestList")
fun bindUrlTestList(recyclerView: RecyclerView, dataList: ArrayList<UrlTestCase.UrlItem>) {
    // An empty list is ignored, leaving the previous items shown; the cast fails if another
    // adapter is attached.
    if (dataList.size > 0) {
        (recyclerView.adapter as UrlTestAdapter).setData(dataList)
    }
}
