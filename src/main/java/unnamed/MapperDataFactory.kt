/*
 * The single entry point, getMapperDataMap, leaves the building of each image's tags to
 * MapperUtil.getMapperData with ShopLinkType.ITEM.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.CmmImgAssoItem

/**
 * Builds the product tags of the representative images: the linked products of all images come
 * in one list, each naming its image by dataSeq; they are grouped per image into one
 * [MapperDataWrapper] each, logged as products of the main item.
 */
object MapperDataFactory {

    /**
     * A map from image dataSeq to that image's tags; null when [infoList] is null or empty.
     * Items without a dataSeq belong to no image and are left out.
     */
    @JvmStatic
    fun getMapperDataMap(
        mainItemId: String?,
        logInfo: ReactingLogData?,
        infoList: ArrayList<CmmImgAssoItem>?,
    ): HashMap<String, MapperDataWrapper>? {
        if (infoList.isNullOrEmpty()) return null
        val map = HashMap<String, MapperDataWrapper>()
        // Worked example: items with dataSeq "1", "2", "1" and one empty give group "1" of two
        // items and group "2" of one. A group for which getMapperData returns null gets no key, so
        // the map can be empty but not null.
        infoList.filter { !it.dataSeq.isNullOrEmpty() }
            .groupBy { it.dataSeq }
            .forEach { (dataSeq, items) ->
                MapperUtil.getMapperData(ArrayList(items), logInfo, ShopLinkType.ITEM, mainItemId)
                    ?.let { map[dataSeq] = it }
            }
        return map
    }
}
