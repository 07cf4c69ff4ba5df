/*
 * Value type that locates an item by section key, section index and item index, with NO_INDEX (-1)
 * marking an index that is absent. toString labels it PDIndexInfo.
 */
package unnamed

data class SectionIndex(
        val sectionKey: Enum<*>?,
        val sectionIndex : Int = NO_INDEX,
        val itemIndex : Int = NO_INDEX
) {
    companion object {

        const val NO_INDEX = -1
    }

    override fun toString(): String {
        return "PDIndexInfo(sectionKey=$sectionKey, sectionIndex=$sectionIndex, itemIndex=$itemIndex)"
    }
}
