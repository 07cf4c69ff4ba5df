/*
 * Turns brand filter data into badge view holder entries and appends them to the caller's list,
 * attaching reaction data from an optional factory to each one.
 */
package unnamed

import com.minolio.feature.filter.detail.data.entity.unit.brand.FilterDetailBrandDiData
import kotlin.reflect.KProperty0 as ReflectiveProperty

class BrandFilterProcessor(
    val logProvider: ReflectiveProperty<ReactBuilderFactory?>,
) {
    fun procInit(
        diData: FilterDetailBrandDiData,
        holderList: ArrayList<ScHolderInfo>,
    ) {
        // A null dataList adds nothing. Items with null brand UI data are skipped. The value added
        // is whatever setReacting returns, and setReacting receives null when the factory or its
        // builder is absent.
        diData.dataList?.forEach { dataSource ->
            dataSource.getBrandUiData()
                ?.run {
                    with(ItemFactory3) {
                        create(FilterUnitBadgeViewHolder::class.java, this@run).setReacting(
                            logProvider.get()?.getReactBuilder(dataSource)?.get()
                        )
                    }
                }?.let {
                    holderList.add(it)
                }
        }
    }

}
