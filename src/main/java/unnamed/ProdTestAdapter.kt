/*
 * Shows a list of product test cases, where setData swaps in a whole new list and redraws every
 * row. Each row is built through BaseBindingHolder from a fixed layout and gets its own
 * ItemIdListAdapter for an inner list.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig

/**
 * 상품 Test Adapter
 * */
class ProdTestAdapter :
    RecyclerView.Adapter<ProdTestAdapter.TestViewHolder>() {

    private val testList: ArrayList<GetProdTestCaseConfig.TestList> = arrayListOf()

    override fun getItemCount(): Int {
        return testList.size
    }

    /**
     * Copies the entries, so later changes to the caller's list are not shown until setData runs
     * again.
     */
    fun setData(dataList: ArrayList<GetProdTestCaseConfig.TestList>) {
        testList.clear()
        testList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val item = testList[position]
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        return TestViewHolder(LayoutIds.item_prod_test_list, parent)
    }

    inner class TestViewHolder(layoutRes: Int, val parent: ViewGroup) :
        BaseBindingHolder<ItemProdTestListBinding>(layoutRes, parent) {
        init {
            // Set once when the holder is created, so a recycled holder keeps the same inner
            // adapter.
            binding.rvItemId.adapter = ItemIdListAdapter()
        }
    }

}
