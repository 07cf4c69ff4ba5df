/*
 * Builds item request UI data from the keyword and text of the given entry.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.itemrequest.ItemRequestDiData

object ItemRequestUiMapper {

    @JvmStatic
    fun getItemRequestUiData(data: ItemRequestDiData): ItemRequestUiData {
        return ItemRequestUiData(data.keyword, data.text)
    }
}
