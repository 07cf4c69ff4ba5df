/*
 * Shows category items in a grid that can be collapsed to a set number of rows or expanded to the
 * whole list. setData keeps the full item list and the Image4ColumnData that controls display, and
 * showList rebuilds the visible list from them. changeViewStatus updates that object's showAll
 * flag and rebuilds.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.domain.entity.CtgList

class CategoryMenuAdapter(private val categoryList: ArrayList<CtgList>, val displayMall: DisplayMall, var bridgeCallback: BridgeCallback?, val spanCount: Int) : RecyclerView.Adapter<BaseAdViewHolder>() {
    var reactingLogData: ReactingLogData? = null

    private lateinit var recyclerView: RecyclerView

    /**
     * Full item list; categoryList holds the visible part, which getItemCount counts and
     * onBindViewHolder reads.
     */
    private var displayList = ArrayList<CtgList>()

    private var showOption: Image4ColumnData? = null

    fun changeViewStatus(showAll: Boolean) {
        // Before the first setData, showOption is null, so the flag is dropped and showList leaves
        // the grid empty.
        showOption?.showAll = showAll
        showList()
    }

    override fun getItemCount(): Int = categoryList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setData(item: Image4ColumnData) {
        // Passing an equal Image4ColumnData again skips the copy and the rebuild.
        if (item != showOption) {
            displayList.clear()
            displayList.addAll(item.itemList)
            showOption = item
            showList()
        }
    }

    fun showList() {
        categoryList.clear()

        showOption?.let {
            // For example, defaultShowRowCount 2 with spanCount 4 gives 8 items; a row count of
            // zero or less means the whole list.
            val count = if (it.defaultShowRowCount > 0) (it.defaultShowRowCount * spanCount) else displayList.size

            categoryList.addAll(when {
                // The list is cut short only when limiting is on and showAll is false.
                it.limitedShowCount && (showOption?.showAll == false) -> displayList.take(count)
                else -> displayList
            })
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseAdViewHolder, position: Int) {
        (holder as CategoryViewHolder3).apply {
            setLogData(reactingLogData)

            val data = categoryList[position]
            bindData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
        val itemView = parent.inflate(LayoutIds.mall_menu_image_4column_item, false)
        return CategoryViewHolder3(itemView,displayMall)
    }
}
