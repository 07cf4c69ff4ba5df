package unnamed

import android.graphics.Color
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Builds the list of stored web data items for a search screen. The type in filterData, set by
 * callers through getFilterData, limits procFilter to one storage type, while procInit lists all
 * stored data regardless of it. Both return a single empty-result entry when nothing matches.
 */
class WebDataSearcher{
    class FilterData2 {
        var type: WebStorageManager.StorageType? = null
    }

    private val filterData = FilterData2()

    fun getFilterData(): FilterData2 {
        return filterData
    }

    // View types: 0 = stored data item, 1 = empty result
    fun procFilter(filterKey: String?): ArrayList<ViewTypeItem> {
        val arr = ArrayList<ViewTypeItem>()

        // A null type means no storage-type filter is applied.
        val filteredList = filterData.type?.let { type ->
            WebStorageManager.getStoredData().filter { it.storageType == type }
        } ?: WebStorageManager.getStoredData()

        for (item in filteredList) {
            if(filterKey.isNullOrEmpty()) {
                arr.add(ViewTypeItem(0, item.getWebDataItemUiData()))
            } else if (item.key.contains(filterKey)) {
                item.getWebDataItemUiData().also { wd ->
                    wd.key.indexOf(filterKey).takeIf { it > -1 }?.run {
                        wd.key.setSpan(
                            BackgroundColorSpan(
                                ColorUtils.setAlphaComponent(
                                    Color.parseColor("#50e3c2"), 102f.roundToInt()
                                )
                            ),
                            this,
                            this + filterKey.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        wd.key.applyColor(
                            Color.parseColor("#9766E3"),
                            this,
                            this + filterKey.length
                        )

                        wd.key.applyBold(this, this + filterKey.length)
                    }

                }.run {
                    arr.add(ViewTypeItem(0, this))
                }
            }
        }

        // Type 1 with null data marks the empty result, so the returned list is never empty.
        if (arr.isEmpty()) {
            arr.add(ViewTypeItem(1, null))
        }

        return arr
    }

    fun procInit(): ArrayList<ViewTypeItem> {
        val arr = ArrayList<ViewTypeItem>()
        for (item in WebStorageManager.getStoredData()) {
            arr.add(ViewTypeItem(0, item.getWebDataItemUiData()))
        }
        if (arr.isEmpty()) {
            arr.add(ViewTypeItem(1, null))
        }

        return arr
    }
}
