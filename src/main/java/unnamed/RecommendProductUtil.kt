/*
 * Each method returns ready holder rows: procTitle at most one title row, procRecommendProduct the
 * product rows of one page, and procRecommendItemEmpty a fixed empty row. All product rows log
 * under the one area code in TAREA_CD.
 */
package unnamed

import com.minolio.base.data.entity.common.recommendproduct.RecommendProductItem
import com.minolio.base.data.entity.common.recommendproduct.TitleMap
import unnamed.ItemFactory.Companion.setReacting

/**
 * Builds the rows of the recommended-products page (RecommendProductItemWorker): the title, the
 * product units and the empty row, as PlanShopHolderKt does for the plan shop pages.
 */
object RecommendProductUtil {

    // The screen's own area code (RecommendProductFragment's log data); the code has no separate
    // code for the product rows.
    private const val TAREA_CD = "00116_000000489"

    /**
     * The title is shown only on page 1 and only when the response has one; later pages return null.
     */
    fun procTitle(titleMap: TitleMap?, pageNo: Int): HolderInfo? {
        if (pageNo != 1 || titleMap == null) return null
        return ItemFactory.create(MainSubTitleViewHolder::class.java, getRecommendProductTitleData(titleMap))
    }

    /**
     * One product unit row per item; null when no item maps to a row. Each row's log carries the
     * delivery type, as the screen's back-button log does.
     */
    fun procRecommendProduct(
        dto: RecommendProductItem,
        bridgeCallback: BridgeCallback,
        deliveryType: String
    ): ArrayList<HolderInfo>? {
        // getProductUnitDataList turns the response's items into unit data using the bridge
        // callback; the rows below are built only from what it returns.
        val list = getProductUnitDataList(dto.itemList.itemList, bridgeCallback)
        if (list.isEmpty()) return null
        val holderInfos = ArrayList<HolderInfo>()
        // Every row is a twin product unit with the UniversalSpanC span config. Its react log is
        // built from the bridge callback, TAREA_CD and the unit's detail info, with a text unit
        // text holding deliveryType.
        list.forEach { itemData ->
            ItemFactory.create(
                ProductUnitTwinViewHolder::class.java, itemData, SpanItemConfig.UniversalSpanC()
            ).setReacting(
                with(LogBuilders.ItemUnitBuilders) {
                    // get() finishes the builder, and the result becomes the row's react log
                    // through setReacting.
                    setReactBuilder(
                        LogBuilders.createBuilder(
                            bridgeCallback, TAREA_CD,
                            dtlInfo = itemData.itemUnit.getDtlInfo().addUnitText(UnitTextInfo("text", deliveryType))
                        ),
                        itemData.itemUnit
                    )
                }.get()
            ).let { holderInfos.add(it) }
        }
        return holderInfos
    }

    /**
     * The row shown when a page has no items.
     */
    fun procRecommendItemEmpty(): HolderInfo = ItemFactory.create(EmptyListViewHolder::class.java)
}
