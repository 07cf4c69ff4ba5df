/*
 * Shows filter categories in a RecyclerView with stable ids. addItems replaces the whole list and
 * redraws all rows. Each row binding gets its position, model and the shared listener. It hides
 * its underline for the last row, or for a level-1 item followed by a deeper one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import okhttp3.internal.toLongOrDefault

class FilterListAdapter5 constructor(val listener: FilterItemListener) : RecyclerView.Adapter<FilterListAdapter5.FilterItemViewHolder>() {
    var itemList: ArrayList<FilterItem3> = arrayListOf()

    init {
        //1. setHasStableIds(true)를 리사이클러뷰 어댑터에 준다.
        setHasStableIds(true)
    }

    fun addItems(items : List<FilterItem3>) {
        if(itemList.isNotEmpty()) {
            itemList.clear()
        }
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    //2. 아이템의 개수 리턴
    override fun getItemCount(): Int {
        return itemList.size
    }

    //3. 아이템에 unique id를 넣어준다.
    override fun getItemId(position: Int): Long {
        // Ids come from the item's id string; one that does not parse as a Long yields 0.
        return itemList[position].id.toLongOrDefault(0)
    }

    override fun onBindViewHolder(holder : FilterItemViewHolder, position : Int) {
        holder.bind(position, itemList[position])
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : FilterItemViewHolder {
        val cv = LnbCategoryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterItemViewHolder(
            cv
        )
    }

    inner class FilterItemViewHolder(private val binding : LnbCategoryChildBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position : Int, item : FilterItem3) {
            with(binding) {
                this.position = position
                // Every item must be a FilterCategoryItem, or this cast throws.
                this.model = item as FilterCategoryItem
                listener = this@FilterListAdapter5.listener
                // The last-row test is checked first, so hasDeeperNextItem only runs when position
                // + 1 exists.
                underLineGone = (
                        position == itemList.size - 1
                                || (FilterUiDataBuilder.getUiLevel(item) == 1 && hasDeeperNextItem(item, position))
                        )
            }
        }

        fun hasDeeperNextItem(item : FilterItem3, position : Int) : Boolean {
            // Example: a level-1 item followed by a level-2 item returns true.
            return FilterUiDataBuilder.getUiLevel(item) < FilterUiDataBuilder.getUiLevel(itemList[position + 1])
        }
    }

    /**
     * 필터 항목 클릭 리스너.
     */
    /**
     * The row binding (LnbCategoryChildBinding) takes the category listener, whose three clicks
     * (recommended, item, all-type) this listener gets.
     */
    interface FilterItemListener : SubCategoryEvents.LnbCategoryListener

}
