/*
 * Shows the user's chosen deal options in a RecyclerView and highlights one row. The option list
 * is copied from the manager once, at construction. Callers change the list through removeData and
 * addData. After a removal they must call delItemPosition so the highlighted index and the views
 * stay in step. Each bind tells the holder whether its row is the highlighted one and sets margins
 * so the list gets padding at its top and bottom.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DealOptionAdapter(
    val helper: LiveOptionView,
    val dealStockAction: DealOptionManager,
    val keyboardDetector: KeyboardDetector,
    val iReacting: IReacting,
    val dealOptListener: DealOptionCallback,
    val recyclerViewEventListener: DealOptViewListener,
) : RecyclerView.Adapter<DealOptionViewHolder>() {

    /**
     * The list itself is a copy, so later changes to userOptionItems do not show up here. The
     * items inside it are shared.
     */
    private val itemList = ArrayList<DealOptListItem>(dealStockAction.userOptionItems)

    //recyclerview 관련 변수
    var currentItemPosition: Int = -1
        private set

    fun updateCurrentItemPosition(position: Int) {
        this.currentItemPosition = position
    }
    fun getData(position: Int): DealOptListItem {
        return itemList[position]
    }

    /**
     * Call this after removing the row at position. When the highlight was at or after that row it
     * moves back by one: highlight 3, remove 1 gives 2; highlight 3, remove 3 gives 2. Passing -1
     * clears the highlight. Every row is rebound because positions and margins shift.
     */
    fun delItemPosition(position: Int) {
        // 매개변수 position 이 currentItemPosition 이하일 경우
        // 변수값 -1 한다.
        if(position == -1) {
            currentItemPosition = position
        } else {
            if (currentItemPosition >= position) currentItemPosition -= 1
        }

        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so delItemPosition has to follow and refresh the rows.
     */
    fun removeData(position: Int): DealOptListItem {
        return itemList.removeAt(position)
    }

    fun addData(position: Int, addItem: DealOptListItem){
        itemList.add(position, addItem)
        notifyItemInserted(position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: DealOptionViewHolder, position: Int) {
        holder.bindData(itemList[position], position, position == currentItemPosition)

        //itemView margin 적용
        val params =
            holder.itemView
                .layoutParams as RecyclerView.LayoutParams
        // The first row gets 20dp on top, plus 15dp at the bottom when it is the only row. The
        // last row gets 15dp at the bottom and middle rows get none. Both margins are set on every
        // bind because reused holders keep their old values.
        if(position == 0) {
            params.topMargin = DisplayUtils.dpToPx(holder.itemView.context, 20)
            if (itemList.size ==1 ) {
                params.bottomMargin = DisplayUtils.dpToPx(holder.itemView.context, 15)
            } else {
                params.bottomMargin = DisplayUtils.dpToPx(holder.itemView.context, 0)
            }

        }else if (position == itemList.size-1) {
            params.topMargin = DisplayUtils.dpToPx(holder.itemView.context, 0)
            params.bottomMargin = DisplayUtils.dpToPx(holder.itemView.context, 15)
        } else {
            params.topMargin = DisplayUtils.dpToPx(holder.itemView.context, 0)
            params.bottomMargin = DisplayUtils.dpToPx(holder.itemView.context, 0)
        }
        holder.itemView.layoutParams = params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealOptionViewHolder {
        val viewHolder = DealOptionViewHolder(
            R.layout.list_item_deal_selected_option_new,
            parent,
            helper,
            dealStockAction,
            keyboardDetector,
            dealOptListener,
            recyclerViewEventListener)

        viewHolder.setIReacting(iReacting)

        return viewHolder
    }
}
