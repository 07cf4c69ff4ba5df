package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig

object ProdTestBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["bindProdItemIdList"])
    fun bindProdItemIdList(recyclerView: RecyclerView, dataList: ArrayList<GetProdTestCaseConfig.ItemIdList>?){
        // A null list empties the adapter, so a reused row drops the previous row's ids.
        // The adapter must already be an ItemIdListAdapter, or the cast throws.
        (recyclerView.adapter as ItemIdListAdapter).setData(dataList ?: arrayListOf())
    }

    @JvmStatic
    @BindingAdapter(value = ["bindProdTestList"])
    fun bindProdTestList(recyclerView: RecyclerView, dataList: ArrayList<GetProdTestCaseConfig.TestList>?){
        // A null list empties the adapter; the adapter must be a ProdTestAdapter.
        (recyclerView.adapter as ProdTestAdapter).setData(dataList ?: arrayListOf())
    }
}
