/*
 * Keeps its own copy of the test case list, which setData replaces as a whole, and binds each row
 * by handing its config to the holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig

/**
 * 상품 Test Case Adapter: one row (item_prod_test_case) per configured date; the row's test list
 * goes to its nested ProdTestAdapter through the layout's bindProdTestList binding adapter.
 */
class ProdTestCaseAdapter : RecyclerView.Adapter<ProdTestCaseAdapter.TestCaseViewHolder>() {

    private val testCaseList: ArrayList<GetProdTestCaseConfig.ProdTestCaseConfig> = arrayListOf()

    override fun getItemCount(): Int = testCaseList.size

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter until
     * setData is called again; notifyDataSetChanged then rebinds every row.
     */
    fun setData(dataList: ArrayList<GetProdTestCaseConfig.ProdTestCaseConfig>) {
        testCaseList.clear()
        testCaseList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestCaseViewHolder {
        // Every row uses one layout, so viewType is not consulted.
        return TestCaseViewHolder(LayoutIds.item_prod_test_case, parent)
    }

    override fun onBindViewHolder(holder: TestCaseViewHolder, position: Int) {
        holder.bindData(testCaseList[position])
    }

    class TestCaseViewHolder(layoutRes: Int, parent: ViewGroup) :
        BaseBindingHolder<ItemProdTestCaseBindingBase>(layoutRes, parent) {
        init {
            // The nested adapter is set once here, so recycling does not recreate it.
            binding.rvTestList.adapter = ProdTestAdapter()
        }
    }
}
