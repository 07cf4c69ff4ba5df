/*
 * Flattens the response in order: for each group, an optional title row, then one row per product
 * that converts to unit data, each with an impression log and its advertise item. Only the app
 * flavour picks the product holder and the span count.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData

/**
 * Holder list of the for-you collection layer: per recommendation group its title row
 * (DispTextViewHolder, skipped without a title or division code) and then its products, laid out
 * like CollectionLayerMapper.addItemUnits.
 */
class ForYouItemProcessor(
    private val logProvider: ReactLogBuilder,
    private val bridgeCallback: BridgeCallback
) {

    /**
     * Builds a new list on every call; a null response or one without any row gives one
     * empty-state item.
     */
    fun procItem(data: ForYouCollectionLayerDiData?): ArrayList<ScHolderInfo> {
        val items = ArrayList<ScHolderInfo>()
        // The grocery app uses view type 1, every other app view type 0, as in CollectionLayerMapper.
        val viewType = if (AppFlavorChecker.isGroceryApp) 1 else 0
        // Grocery (1) uses TwinProductViewHolder and every other app (0) uses
        // SingleProductViewHolder, each with its span from getSpanCountFromViewType.
        val productViewType = when (viewType) {
            1 -> TwinProductViewHolder::class.java
            else -> SingleProductViewHolder::class.java
        }
        data?.forYouItem?.forEach { group ->
            getForYouCollectionLayerTitleUiData(group)?.let { title ->
                items.add(ItemFactory3.create(cls = DispTextViewHolder::class.java, item = title))
            }
            // A product whose unit data is null is skipped, so a group can end up with only its
            // title row.
            group.itemList?.forEach { product ->
                getProductUnitData(product, bridgeCallback)?.let { productData ->
                    items.add(
                        ItemFactory3.create(
                            cls = productViewType,
                            item = productData,
                            spanCount = getSpanCountFromViewType(viewType)
                        ).setReacting(
                            logProvider.getReactBuilder(
                                with(LogBuilders.ItemUnitBuilders) { product.getDtlInfo() }
                            )?.apply {
                                // A null builder leaves the row without reacting data.
                                LogBuilders.ItemUnitBuilders.setReactBuilder(this, product)
                                setImpression()
                            }?.get()
                        ).apply { advertiseItem = productData.getAdvertiseItem() }
                    )
                }
            }
        }
        // Two groups with no title and no convertible product still end here, with one empty-state
        // row carrying this processor.
        if (items.isEmpty()) {
            items.add(ItemFactory3.create(cls = EmptyStateModule::class.java, item = this))
        }
        return items
    }
}
