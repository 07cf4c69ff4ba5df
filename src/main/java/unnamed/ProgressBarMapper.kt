/*
 * Turns progress bar data into a UI model. buildItemList makes one product row per entry, each
 * with a log entry that carries its index. It adds an empty-basket row when there are no entries
 * and always ends with a space row. procProgressBar returns null when the data or its shppType is
 * missing.
 */
package unnamed

import com.minolio.base.data.entity.progressbar.ProgressBarDiData
import com.minolio.base.data.entity.progressbar.ProgressBarItemDiData

fun buildItemList(
    itemInfos: ArrayList<ProgressBarItemDiData>?,
    uiData: PBInfoUiData?
): ArrayList<BasePbItem> {
    return ArrayList<BasePbItem>().apply {
        // Every entry becomes a product row; index is its unit index in the log.
        itemInfos?.forEachIndexed { index, item ->
            item.getPBProductUiData().let {
                add(BasePbItem(BasketItemType.PRODUCT, it).apply {
                    logData = ReactingLogData(
                        "ProgressBarFragment",
                        DisplayMallProvider.topDisplayMall.siteNo,
                        "00116_000000488"
                    ).apply {
                        tarea_dtl_info = ReactingLogData.DtlInfo("item", it.origin.itemId).setUnitIndex(index)
                            .addUnitTexts(*uiData.getReactUnitTexts()
                            )
                    }
                })
            }
        }
        // The list is empty only when itemInfos is null or empty, e.g. two entries give PRODUCT,
        // PRODUCT, SPACE and none gives EMPTY_BASKET, SPACE.
        if (isEmpty()) {
            add(BasePbItem(BasketItemType.EMPTY_BASKET))
        }
        add(BasePbItem(BasketItemType.SPACE))
    }
}

fun ProgressBarDiData?.procProgressBar(): ProgressBarUiModel? {
    return if (this == null || shppType.isNullOrEmpty()) {
        null
    } else {
        // It is built once and passed to buildItemList so each row's log texts come from it.
        val pbInfoUiData = getPBInfoUiData(this)
        ProgressBarUiModel(
            pbInfo = pbInfoUiData,
            items = buildItemList(itemInfos, pbInfoUiData),
            itemIds = ArrayList<String>().apply {
                // Takes the cartId of every entry that has one.
                itemInfos?.forEach {
                    // Entries without a cartId are skipped, so itemIds can be shorter than the
                    // product rows.
                    it.cartId?.let { cartId -> add(cartId) }
                }
            },
            pbButton = PBButtonUiData(itemInfos.isNullOrEmpty().not())
        )
    }
}
