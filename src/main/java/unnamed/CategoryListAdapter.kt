/*
 * Binds a list of categories into child view holders, giving each the shared display mall when it
 * is created and the current log data on every bind. setData replaces the backing list in place
 * and redraws all rows.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.domain.entity.CtgList

class CategoryListAdapter(
    private val list: ArrayList<CtgList>,
    val displayMall: DisplayMall,
    var bridgeCallback: BridgeCallback?
) : RecyclerView.Adapter<BaseAdViewHolder>() {

    private lateinit var recyclerView: RecyclerView
    var reactingLogData: ReactingLogData? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setData(itemList: List<CtgList>) {
        // The list is the instance passed to the constructor, so the caller's list is cleared and
        // refilled too.
        list.clear()
        list.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseAdViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds this holder type.
        val viewHolder = holder as CategoryListChildViewHolder
        list.safeGet(position)?.let {
            viewHolder.apply {
                // Log data is set before bindData so the row is bound with the current value.
                setLogData(reactingLogData)
                bindData(it)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
        return CategoryListChildViewHolder(
            parent.inflate(R.layout.mall_menu_category_listing_child_list_item, false),
            displayMall
        )
    }
}
