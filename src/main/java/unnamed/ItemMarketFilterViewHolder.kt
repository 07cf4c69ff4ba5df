/*
 * Binds filter data to a row whose whole view is the filter widget.
 */
package unnamed

import android.view.View
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

class ItemMarketFilterViewHolder(rootView: View) : BaseAdViewHolder(rootView) {

    /**
     * The cast throws ClassCastException unless the row view is a GlobalFilterView.
     */
    private val filterView: GlobalFilterView = itemView as GlobalFilterView

    /**
     * Every bind passes the inherited iReacting along with the data to the same filter view.
     */
    fun setFilter(filterData: GlobalFilterData) {
        filterView.setData(filterData, iReacting)
    }
}
