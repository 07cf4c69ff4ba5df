/*
 * Builds the holder list for the size filter detail. When size UI data exists, each size tab gets
 * log data from the factory and a size list holder is added. A size settings holder is always
 * appended last.
 */
package unnamed

import com.minolio.feature.filter.detail.data.entity.unit.size.FilterDetailSizeDiData
import java.util.ArrayList
import kotlin.reflect.KProperty0 as ReflectiveProperty

class SizeFilterProcessor(private val logProvider: ReflectiveProperty<ReactBuilderFactory?>) {

    fun procInit(diData: FilterDetailSizeDiData, holderList: ArrayList<ScHolderInfo>) {
        val sizeData = getSizeUiData(diData)

        sizeData?.run {
            sizeList.forEach { sizeTabData ->
                sizeTabData.logData = logProvider.get()?.getReactBuilder(sizeTabData.origin)?.get()
            }
            holderList.add(ItemFactory3.create(SizeListViewHolder::class.java, this))

        }
        holderList.add(ItemFactory3.create(BcSizeSettingViewHolder::class.java))
    }

}
