/*
 * Maps composite page strings to integer section keys, reusing a stored key or issuing one higher
 * than the current maximum. Both getters share one map, so the keys they issue never collide.
 */
package unnamed

import androidx.collection.ArrayMap

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

class SectionKeyRegistry {

    private val sectionKeyMap = ArrayMap<String, Int>()

    fun getEndlessSectionKey(areaItem: BaseTemplateAreaItem,
                             item: CategoryTabUiItem?): Int {
        // The string is pageId_pageSetId plus the tab's dispCtgId and cornrSetId, falling back to
        // the area's own values. With stored values 0 and 2 it issues 3; an empty map issues 0.
        return sectionKeyMap.getOrPut(StringUtils4.concatString(arrayOf(areaItem.pageId, areaItem.pageSetId,
            item?.origin?.dispCtgId?: areaItem.dispCtgId,
            item?.origin?.cornrSetId?: areaItem.cornrSetId), "_"),
            { (sectionKeyMap.values.maxOrNull() ?: -1) + 1 })
    }

    fun getLastSectionKey(): Int {
        // An empty map also gives 0, the same as a map holding one key.
        return sectionKeyMap.values.maxOrNull() ?: 0
    }

    fun getNonEndlessSectionKey(areaItem: BaseTemplateAreaItem): Int {
        return sectionKeyMap.getOrPut(
            StringUtils4.concatString(
                arrayOf(
                    areaItem.pageId,
                    areaItem.pageSetId
                ),
                "_"
            ),
            {
                (sectionKeyMap.values.maxOrNull() ?: -1) + 1
            })
    }

    fun removeAllExcept(indexInfo: HolderInfo.IndexInfo) {
        val keys = sectionKeyMap.keys
        // Walks backwards so that removals never shift entries not yet visited.
        for (i in keys.size - 1 downTo 0) {
            keys.elementAt(i).run {
                if (sectionKeyMap[this] != indexInfo.sectionKey)
                    sectionKeyMap.remove(this)
            }
        }
    }

    fun reset() {
        sectionKeyMap.clear()
    }

}
