/*
 * Builds view-holder entries for shipping filter items: procInit makes the top level at depth 1
 * with no parent, and procChildren makes one node's children one level deeper.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.shpp.FilterDetailShppDiData

class ShppFilterProcessor(val logProvider: kotlin.reflect.KProperty0<ReactBuilderFactory?>) {

    private fun addShppItem(
        holderList: ArrayList<ScHolderInfo>,
        data: FilterUnitItemDiData,
        prior: FilterUnitNode?,
        depth: Int
    ) {
        // Items for which getShppUiData returns null are skipped, so the list may be shorter than
        // the input.
        getShppUiData(data, prior, depth)?.let { uiData ->
            val holderInfo = ItemFactory3.create(ItemViewHolder::class.java, uiData)
            // A missing factory or builder leaves reactLog null, which is passed to setReacting as
            // is.
            val reactLog = logProvider.get()?.getReactBuilder(data)?.get()
            holderList.add(ItemFactory3.setReacting(holderInfo, reactLog))
        }
    }


    fun procInit(
        diData: FilterDetailShppDiData,
        holderList: ArrayList<ScHolderInfo>,
    ) {
        diData.dataList?.forEach {
            addShppItem(holderList, it, null, 1)
        }
    }

    fun procChildren(data: FilterUnitNode): ArrayList<ScHolderInfo> {
        val holderList = arrayListOf<ScHolderInfo>()
        val depth = data.depth + 1
        data.origin.childList?.forEach {
            addShppItem(holderList, it, data, depth)
        }
        return holderList
    }

}
