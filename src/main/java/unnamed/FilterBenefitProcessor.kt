/*
 * Turns each benefit entry of a filter detail into a benefit view holder entry and appends it to a
 * list the caller owns. A reacting builder is attached when the provider gives one; the provider
 * is read again for each entry.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.benefit.FilterDetailBenefitDiData
import kotlin.reflect.KProperty0 as ReflectiveProperty

class FilterBenefitProcessor(private val logProvider: ReflectiveProperty<ReactBuilderFactory?>) {

    fun procInit(diData: FilterDetailBenefitDiData, holderList: ArrayList<ScHolderInfo>) {

        diData.dataList?.forEach {
            // Entries that give no UI data are skipped, and the loop goes on to the next entry.
            val benefitUiData = getBenefitUiData(it) ?: return@forEach

            holderList.add(
                ItemFactory3.setReacting(
                    ItemFactory3.create(BenefitFilterViewHolder::class.java,benefitUiData),
                    logProvider.get()?.getReactBuilder(it)?.get()
                )
            )
        }
    }
}
