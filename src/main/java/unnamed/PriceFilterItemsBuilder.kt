/*
 * Turns price filter data into view-holder entries and appends them to the caller's list. It adds
 * one range holder for each range item that converts, then one direct-input holder if the
 * user-made filter converts. Each holder gets its react builder from the provider, which is read
 * again at every add.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.price.FilterDetailPriceDiData
import kotlin.reflect.KProperty0 as ReflectiveProperty

class PriceFilterItemsBuilder(private val logProvider: ReflectiveProperty<ReactBuilderFactory?>) {
    fun procInit(diData: FilterDetailPriceDiData, holderList: ArrayList<ScHolderInfo>) {
        val priceRangeDataList: MutableList<FilterUnitItemDiData>? = diData.dataList

        // 가격대
        if (!priceRangeDataList.isNullOrEmpty()) {
            for (item in priceRangeDataList) {
                val priceRangeUiData: PriceRangeUiData? =
                    getPriceRangeUiData(item)
                // Items that getPriceRangeUiData turns into null are skipped, so the list can hold
                // fewer range holders than dataList has entries.
                if (priceRangeUiData != null) {
                    val holder = ItemFactory3.create(
                        PriceRangeFilterViewHolder::class.java,
                        priceRangeUiData
                    )
                    holderList.add(
                        ItemFactory3.setReacting(
                            holder,
                            logProvider.get()?.getReactBuilder(item)?.get()
                        )
                    )
                }
            }
        }

        // 가격대 직접입력
        val userMadeFilter = diData.userMadeFilter
        val priceUserInputUiData: PriceUserInputUiData? = getPriceUserInputUiData(userMadeFilter)
        if (priceUserInputUiData != null) {
            // The direct-input holder is always added last, after every range holder, and is keyed
            // with a fixed DtlInfo rather than a data item.
            val holder = ItemFactory3.create(PriceRangeViewHolder::class.java, priceUserInputUiData)
            holderList.add(
                ItemFactory3.setReacting(
                    holder,
                    logProvider.get()?.getReactBuilder(ReactingLogData.DtlInfo("text"))?.get()
                )
            )
        }
    }
}
