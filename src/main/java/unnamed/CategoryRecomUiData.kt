/*
 * Holds a recommended category's styled name, its source filter item and the path of items leading
 * to it; status changes never alter it.
 */
package unnamed

import android.text.Spannable
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import java.util.LinkedList

data class CategoryRecomUiData(
    val dispCtgNm: Spannable,
    val origin: FilterUnitItemDiData,
    val pathList: LinkedList<FilterUnitItemDiData>
):
    StatusChangeListener() {

    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        return false
    }
}
