package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

data class FilterData2(
    override val key: String? = "",
    override val value: String? = "",
    override val displayType: String? = "",
    override val filterType: String? = "",
    override val name: String? = "",
    override val parentValue: String? = "",
    override val attribute: FilterUnitItemDiData.FilterAttribute = FilterUnitItemDiData.FilterAttribute.UNIQUE,
    override val childList: ArrayList<FilterData2>? = arrayListOf(),
    override val subKey: ArrayList<FilterSubKeyData>? = arrayListOf()
) : FilterItem {

    override fun equals(other: Any?): Boolean {
        // Anything that is not a FilterItem falls back to identity comparison.
        if (other !is FilterItem) {
            return super.equals(other)
        }

        // When both items carry non-empty subKey lists, equality is decided only by comparing
        // those lists element by element in order; key and value are then ignored. Otherwise key
        // and value alone decide.
        return if (!subKey.isNullOrEmpty() && !other.subKey.isNullOrEmpty()) {
            (subKey.size == other.subKey?.size) &&
                subKey.indices
                    .none { subKey[it] != other.subKey?.get(it) }
        } else key == other.key && value == other.value
    }

    // Constant, since equality may rest on either subKey or key and value
    override fun hashCode(): Int {
        // Items that compare equal always share a hash code, so hash-based sets and maps keep one.
        return 0
    }

    override fun toString(): String {
        // The label reads FilterData, not FilterData2.
        return "FilterData(key=$key, value=$value, displayType=$displayType, filterType=$filterType, " +
            "name=$name, parentValue=$parentValue, attribute=$attribute, childList=$childList, subKey=$subKey)"
    }
}
