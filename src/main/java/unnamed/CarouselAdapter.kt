/*
 * Feeds time-deal items to a carousel list. setData swaps the whole list and redraws it.
 * BaseAdAdapter reads currentList and hands holder creation and binding to the two overrides here.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup

/**
 * Time-deal carousel (CarouselViewHolder): one ProductTimedealViewHolder per deal item, bound
 * through the holder's onDataChanged by BaseAdAdapter.
 */
class CarouselAdapter(property: HolderProperty) : BaseAdAdapter<ProductTimedealViewHolder, TimeDealItemUiData>(property) {
    /**
     * The adapter's own list, filled by addAll, so later changes to the caller's list do not reach
     * it.
     */
    private val items: ArrayList<TimeDealItemUiData> = arrayListOf()

    /**
     * Replaces the items with a copy of itemList and rebinds every row with the given log data.
     */
    fun setData(itemList: List<TimeDealItemUiData>, logData: ReactingLogData?) {
        // Log data is set before the items are replaced so rebound holders see the new log data.
        this.logData = logData
        with(items) {
            clear()
            addAll(itemList)
        }
        // Every row is redrawn, because no difference between the old and new items is worked out.
        notifyDataSetChanged()
    }

    /**
     * Exposes this same list, not a snapshot, so it changes on the next setData.
     */
    override val currentList: List<TimeDealItemUiData> get() = items

    /**
     * An empty itemList leaves zero rows.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ProductTimedealViewHolder =
        ProductTimedealViewHolder(parent, property)

    /**
     * The holder observes its data, so BaseAdAdapter binds it through onDataChanged.
     */
    override fun onBindHolder(holder: ProductTimedealViewHolder, position: Int) {
    }
}
