package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig

object ProdTestBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["bindProdItemIdList"])
    fun bindProdItemIdList(recyclerView: RecyclerView, dataList: ArrayList<GetProdTestCaseConfig.ItemIdList>?){
        // A null or empty list leaves the adapter's current data unchanged.
        dataList?.let {
            // The adapter must already be an ItemIdListAdapter, or the cast throws.
            if(it.size > 0){
                (recyclerView.adapter as ItemIdListAdapter).setData(it)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindProdTestList"])
    fun bindProdTestList(recyclerView: RecyclerView, dataList: ArrayList<GetProdTestCaseConfig.TestList>?){
        // A null or empty list leaves the adapter's data unchanged; the adapter must be a
        // ProdTestAdapter.
        dataList?.let {
            if(it.size > 0){
                (recyclerView.adapter as ProdTestAdapter).setData(it)
            }
        }
    }
}
