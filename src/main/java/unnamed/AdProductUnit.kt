/*
 * Holds the list of HolderInfo entries that make up one ad product unit.
 */
package unnamed

data class AdProductUnit(
        val dataList: ArrayList<HolderInfo>
)
