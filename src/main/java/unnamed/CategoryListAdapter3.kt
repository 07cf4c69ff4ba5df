/*
 * Backs a swipe product list with triple-image content items. setData replaces the whole list,
 * stores the view-only flag and log data, then rebinds everything. Each holder is created as a
 * SwipeProductViewHolder sharing the adapter's property.
 */
package unnamed

import android.view.ViewGroup

class CategoryListAdapter3(
    property: AbstractReactingViewHolder.HolderProperty
) : BaseAdAdapter<SwipeProductViewHolder, TEmTripleImgItemContentUiData>(
    property
) {

    private var viewOnly = false

    override val currentList: ArrayList<TEmTripleImgItemContentUiData> = ArrayList()

    override fun getLogDataFor(holder: SwipeProductViewHolder, position: Int): ReactingLogData? {
        // Position is ignored, so every holder gets the adapter-wide logData that setData last
        // stored.
        return logData
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setData(
        contentList: ArrayList<TEmTripleImgItemContentUiData>,
        isViewOnly3: Boolean,
        logData: ReactingLogData?

    ) {
        // Clearing and then copying into the adapter's own list means later changes to the
        // caller's list do not reach the adapter.
        currentList.clear()
        currentList.addAll(contentList)
        viewOnly = isViewOnly3
        this.logData = logData
        notifyDataSetChanged()
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): SwipeProductViewHolder {
        return SwipeProductViewHolder(parent, property)
    }

    override fun onBindHolder(holder: SwipeProductViewHolder, position: Int) {
    }

}
