/*
 * Keeps the my-size and selected flags of size items in step with outside data, and each update
 * reports whether any item's flag changed.
 */
package unnamed

import java.util.ArrayList

data class SizeUiData(val sizeList: ArrayList<SizeItemUiData>): StatusChangeListener() {

    /**
     * Mysize 데이터 변경 시호출
     */
    fun onChangeMySizeData(mySizeSet: Set<String?>?): Boolean {
        var modified = false
        sizeList.forEach {
            val prevValue = it.isMySize
            // A null set clears every item's my-size flag.
            val currentValue = mySizeSet?.contains(it.origin.value?:"") ?: false
            it.isMySize = currentValue
            modified = modified or (prevValue != it.isMySize)
        }
        // True if at least one item's flag now differs from its previous value.
        return modified
    }

    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        var modified = false
        sizeList.forEach {
            val prevValue = it.isSelected
            it.isSelected = status.isSelectedFilter(it.origin)
            modified = modified or (prevValue != it.isSelected)
        }
        return modified
    }
}
