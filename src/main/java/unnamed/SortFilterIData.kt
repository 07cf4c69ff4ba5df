/*
 * Holds sort options with the chosen index, starting at 0, and an optional selection listener.
 */
package unnamed

import android.widget.AdapterView
import com.minolio.base.data.entity.SortList

data class SortFilterIData(
    val sortItemList: ArrayList<SortList>
) {
    var selectedPosition: Int = 0
    var itemSelectedListener: AdapterView.OnItemSelectedListener? = null
}
