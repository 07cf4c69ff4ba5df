/*
 * Builds the holder list for a filter style screen from FilterDetailStyleDiData. Each non-null
 * unit adds a title text row followed by either a color chip row or a style list row. Log data
 * from logProvider is attached to each chip or style item, and reacting data to the row. The
 * provider is read on every use, so a null factory leaves that log data null.
 */
package unnamed

import com.minolio.feature.filter.detail.data.entity.unit.style.FilterDetailStyleDiData
import kotlin.reflect.KProperty0 as ReflectiveProperty

class FilterStyleProcessor(
  private val logProvider: ReflectiveProperty<ReactBuilderFactory?>,
) {
  fun procInit(diData: FilterDetailStyleDiData, holderList: ArrayList<ScHolderInfo>) {
    diData.dataList?.forEach { unit ->
      unit ?: return@forEach

      // Only an explicit true takes the color path; null or false falls through to the style list.
      if (unit.isColorSection == true) {
        val colorChipUiData = unit.getStyleColorChipUiData()

        // A unit without chip data adds nothing, not even its title row.
        colorChipUiData ?: return@forEach
        colorChipUiData.colorChipList.forEach { item ->
          item.logData = logProvider.get()?.getReactBuilder(item.origin)?.get()
        }

        val sectionName = unit.name.orEmpty()
        // A null unit name gives an empty title.
        holderList.add(ItemFactory3.create(TextViewHolder::class.java, sectionName))
        val colorListInfo = ItemFactory3.create(ColorChipViewHolder::class.java, colorChipUiData)
        holderList.add(ItemFactory3.setReacting(colorListInfo, logProvider.get()?.getReactBuilder(unit)?.get()))

      } else {
        val uiData = getStyleUiData(unit)

        uiData ?: return@forEach
        uiData.styleList.forEach { item ->
          item.logData = logProvider.get()?.getReactBuilder(item.origin)?.get()
        }
        val sectionName = unit.name.orEmpty()
        holderList.add(ItemFactory3.create(TextViewHolder::class.java, sectionName))

        val styleListInfo = ItemFactory3.create(StyleListViewHolder::class.java, uiData)
        holderList.add(ItemFactory3.setReacting(styleListInfo, logProvider.get()?.getReactBuilder(unit)?.get()))
      }
    }
  }
}
