/*
 * Extends BaseDisplayAdapter with four item-market view types, creating and binding their holders
 * and deferring any other type to the base class. onCreateViewHolder inflates one layout per type,
 * and onBindVHolder casts both the holder and the item at that position to the matching classes,
 * so the adapter's item list must hold data of the right class under each type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemMarketAdapter(val mall: DisplayMall) : BaseDisplayAdapter(mall) {
    companion object {
        /**
         * These ids must not overlap the types the base adapter uses, since the when branches here
         * are checked first and would take over those types.
         */
        const val TYPE_ITEM_SSG_CHOICE = 15
        const val TYPE_FILTER = 16
        const val TYPE_ITEM_OTHER = 17
        const val TYPE_ITEM_DESC = 18
    }

    override fun onBindVHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM_SSG_CHOICE -> (holder as ItemMarketChoiceViewHolder).setSsgChoice(getItem(position) as ITMKInitData)
            TYPE_FILTER -> (holder as ItemMarketFilterViewHolder).setFilter(getItem(position) as GlobalFilterData)
            TYPE_ITEM_OTHER -> (holder as MallItemViewHolder).setOther(getItem(position) as ITMKWrapperData)
            // The description item may be null and is passed on as a nullable String.
            TYPE_ITEM_DESC -> (holder as ItemMarketDescViewHolder).setDesc(getItem(position) as String?)
            else -> super.onBindVHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_ITEM_SSG_CHOICE -> ItemMarketChoiceViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.list_item_itemmarket_choice,
                    parent,
                    false
                )
            )
            TYPE_FILTER -> ItemMarketFilterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.list_item_itemmarket_filter,
                    parent,
                    false
                )
            )
            // Only this holder also receives the mall.
            TYPE_ITEM_OTHER -> MallItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.list_item_itemmarket_other,
                    parent,
                    false
                ),
                mall
            )
            TYPE_ITEM_DESC -> ItemMarketDescViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.list_item_itemmarket_desc,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
}
