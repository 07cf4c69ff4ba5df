/*
 * For each non-null entry that getCommonUiData maps, appends two holders in order: a text holder
 * with the entry name, then a reacting common-list holder. React log data from logProvider goes on
 * every list item and on the list holder. Entries mapped to null add nothing.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.common.FilterDetailCommonDiData
import kotlin.reflect.KProperty0 as ReflectiveProperty

class FilterDetailUiBuilder(
    private val logProvider: ReflectiveProperty<ReactBuilderFactory?>
) {
    fun procInit(diData: FilterDetailCommonDiData, holderList: ArrayList<ScHolderInfo>) {
        diData.dataList?.forEach listForEach@{
            if (it == null) return@listForEach

            getCommonUiData(it)?.let { uiData ->
                uiData.commonList.forEach { item ->
                    item.logData = logProvider.get()?.getReactBuilder(item.origin)?.get()
                }

                holderList.add(
                    ItemFactory3.create(TextViewHolder::class.java, it.name ?: "")
                )

                holderList.add(
                    ItemFactory3.setReacting(
                        ItemFactory3.create(CommonListViewHolder::class.java, uiData),
                        logProvider.get()?.getReactBuilder(it)?.get()
                    )
                )
            }
        }
    }
}
