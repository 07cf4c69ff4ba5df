/*
 * Turns the unit items of a filter detail into view-holder entries and appends them to a list the
 * caller owns. Each holder gets a reacting hook taken from the reflective logProvider property.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.item.FilterDetailItemDiData
import kotlin.reflect.KProperty0 as ReflectiveProperty

class FilterHolderBuilder(
    val logProvider: ReflectiveProperty<ReactBuilderFactory?>
) {

    fun addItemHolder(
        list: ArrayList<ScHolderInfo>
        , unitInfo : FilterUnitItemDiData
    ) {
        val uiData = getBenefitUiData(unitInfo)
        // Items whose benefit UI data resolves to null are skipped, so the list may end up shorter
        // than dataList.
        if (uiData != null) {
            // If logProvider holds null or yields no builder, setReacting receives null.
            val holderInfo = with(ItemFactory3) {
                create(
                    FilterViewHolder4::class.java,
                    uiData
                )
                    .setReacting(logProvider.get()?.getReactBuilder(unitInfo)?.get())
            }
            list.add(holderInfo)
        }
    }

    fun procInit(
        diData: FilterDetailItemDiData,
        list: ArrayList<ScHolderInfo>
    ) {
        // A null dataList leaves the list unchanged.
        diData.dataList?.forEach {
            addItemHolder(list, it)
        }
    }
}
