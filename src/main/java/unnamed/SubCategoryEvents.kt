/*
 * Holds a private copy of the rows, replaced wholesale by addItems. Each row is bound into a
 * data-binding layout with its item, its index and the single listener given at construction.
 * Clicks are routed by the row's binding, not by code in this class.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The category rows of the filter's sub-category panel (LnbFilterSubCategoryFragment2): each row
 * is a list_item_search_lnb_category_child2 data binding given its FilterCategoryItem, position
 * and the listener, and the row's click goes to the listener by its type
 * (LnbFilterBindings.setSubCategoryItemClick). The divider under the last row is hidden.
 */
class SubCategoryEvents(private val listener: LnbCategoryListener) :
    RecyclerView.Adapter<SubCategoryEvents.CategoryViewHolder>() {

    /**
     * Told of a click on the "all" row, a plain category row or a recommended (badge) row.
     */
    interface LnbCategoryListener {
        fun onAllTypeItemClick(v: View, position: Int, filterUiData: FilterItem3)
        fun onItemClick(v: View, position: Int, filterUiData: FilterItem3)
        fun onRecommendItemClick(v: View, position: Int, filterUiData: FilterItem3)
    }

    class CategoryViewHolder(val binding: LnbCategoryChildBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Filled only by addItems, so later changes to the caller's list reach the adapter only
     * through another addItems call.
     */
    private val items = ArrayList<FilterItem3>()

    /**
     * Replaces the rows with [itemList] (the panel always shows one whole list at a time).
     */
    fun addItems(itemList: List<FilterItem3>) {
        items.clear()
        items.addAll(itemList)
        /**
         * Every visible row rebinds on each call, with no per-item change animations.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LnbCategoryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        with(holder.binding) {
            // An item that is not a FilterCategoryItem binds a null model instead of failing the
            // cast.
            setModel(items[position] as? FilterCategoryItem)
            setPosition(position)
            setListener(this@SubCategoryEvents.listener)
            // Example: with 4 rows only position 3 hides its underline; a single row hides it at
            // position 0.
            setUnderLineGone(position == items.size - 1)
            // Applies the bindings now rather than on the next frame, so a recycled row shows the
            // new item at once.
            executePendingBindings()
        }
    }
}
