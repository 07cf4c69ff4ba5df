/*
 * Attaches the pending convoy header once, as the header of the first section of the list,
 * building a view item for it only when it is a special-category header.
 */
package unnamed

class ConvoyHeaderManager {
    var convoyHeaderData: AddableItem? = null

    fun procOuter(dataList: ArrayList<SectionInfo>) {

        if (convoyHeaderData == null || convoyHeaderData?.isAdded == true) {
            return
        }

        val firstSection = dataList.firstOrNull() ?: return

        when(convoyHeaderData) {
            is AddableItem.SpecialCategoryHeaderItem -> {
                firstSection.headerInfo =
                    ItemFactory.create(SpecialCategoryHeaderViewHolder::class.java, convoyHeaderData)
            }
            else -> {}
        }
        // Set even when no branch matched, so each header object is handled at most once; an empty
        // list returns earlier and leaves it unmarked for a later call.
        convoyHeaderData?.isAdded = true
    }
}
