/*
 * Builds FloatingFilterUiData from a module payload or a search FilterList, prefetching the off
 * and on images on both paths.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.data.entity.module.unit.floatingfilter.FloatingFilterDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.search_old.data.entity.FilterList

fun getFloatingFilterUiData(data: FloatingFilterDiData): FloatingFilterUiData? {
    // Only the first list entry is used; a null or empty list yields null.
    return data.floatingFilterList?.firstOrNull()?.let { item: FilterUnitItemDiData ->
        val filterData = try {
            // The item is converted to ModuleFilterData by a JSON round trip, and any exception
            // there makes the whole result null.
            val gson = Gson()
            gson.fromJson<ModuleFilterData>(gson.toJson(item), object : TypeToken<ModuleFilterData>() {}.type)
        } catch (e: Exception) {
            null
        } ?: return@let null

        FloatingFilterUiData(FilterUnit.FloatingFilter, filterData, item).apply {
            setDefaultFilterData(filterData)
            ImagePrefetcher.prefetch(this.offImgUrl)
            ImagePrefetcher.prefetch(this.onImgUrl)
        }
    }
}

/**
 * Never returns null; the result carries no filter data or item, only the two front image URLs.
 */
fun getFloatingFilterUiData(data: FilterList): FloatingFilterUiData {
    return FloatingFilterUiData(FilterUnit.FloatingFilter, null, null).apply {
        this.offImgUrl = data.frontOffImgUrl
        this.onImgUrl = data.frontOnImgUrl
        ImagePrefetcher.prefetch(this.offImgUrl)
        ImagePrefetcher.prefetch(this.onImgUrl)
    }
}
