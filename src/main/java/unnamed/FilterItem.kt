/*
 * Describes a selectable filter entry as key/value data plus display metadata. It derives a string
 * identity for selection and converts itself into a FilterData2 copy.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

interface FilterItem : KeyValue2 {
    val filterType: String?
    val parentValue: String?
    val subKey: ArrayList<out KeyValue2?>?
    val name: String?
    val displayType: String?
    val attribute: FilterUnitItemDiData.FilterAttribute
    val childList: ArrayList<out FilterItem>?
    override val key: String?
    override val value: String?

    val selectionKey: String
        get() = StringBuilder().apply {
            // The key starts with displayType when present, then appends each non-null subKey
            // pair, or the item's own key and value if subKey is null or empty. For example,
            // displayType "chip" with subKey [(a,1), null, (b,2)] gives "chipa1b2".
            displayType?.let {
                append(it)
            }

            if (!subKey.isNullOrEmpty()) {
                subKey?.forEach {
                    if (it != null) {
                        append(it.key + it.value)
                    }
                }
            } else {
                append(key + value)
            }
        }.toString()

    /**
     * The new childList starts empty instead of copying this item's children, and each remaining
     * subKey entry becomes a FilterSubKeyData.
     */
    fun toFilterData(): FilterData2 {
        return FilterData2(
            key = key,
            value = value,
            displayType = displayType,
            filterType = filterType,
            name = name,
            parentValue = parentValue,
            attribute = attribute,
            childList = arrayListOf(),
            subKey = subKey?.mapNotNullTo(ArrayList()) {
                // Null subKey entries are dropped from the copied list.
                it?.let { item ->
                    FilterSubKeyData(
                        key = item.key,
                        value = item.value
                    )
                }
            },
        )
    }
}
