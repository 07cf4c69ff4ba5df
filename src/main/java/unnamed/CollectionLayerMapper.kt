/*
 * Turns a collection layer's data into an ordered list of view-holder items for a list screen.
 * procItem chooses one add-method by collectionType and passes it a single list that it owns. Each
 * add-method walks its source list, converts every entry to UI data and skips entries whose
 * conversion yields null. It wraps the rest with ItemFactory3 and attaches an impression log built
 * through logProvider. When nothing is appended, procItem adds one empty-state item, so the result
 * is never empty.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData
import kotlin.math.roundToInt
import unnamed.ReactingLogData.DtlInfo

/**
 * diData may be null, in which case procItem builds no content rows. bridgeCallback is only
 * forwarded to getProductUnitData for product rows.
 */
class CollectionLayerMapper(
    val logProvider: ReactBuilderFactory3,
    val diData: CollectionLayerDiData?,
    val bridgeCallback: BridgeCallback
) {

    /**
     * Builds a new list on each call, so repeated calls do not share or accumulate rows.
     */
    fun procItem() : ArrayList<ScHolderInfo> {
        val items = ArrayList<ScHolderInfo>()
        // "mdpick" and any unrecognised type, including null, take the same addItemUnits path.
        diData?.let { data ->
            when (data.collectionType) {
                "event" -> addEventItems(data, items)
                "taste" -> addTasteItems(data, items)
                "store" -> addStoreItems(data, items)
                "pnshop" -> addPlanShopItems(data, items)
                "ssgtv" -> addSsgTvItems(data, items)
                "mdpick" -> addItemUnits(data, items)
                else -> addItemUnits(data, items)
            }
        }
        // Reached with an empty list when diData is null or every entry was null or skipped. For
        // the "ssgtv" type the spacer row is always present, so that type never gets the empty
        // state.
        if (items.isEmpty()) {
            items.add(
                ItemFactory3.create(
                    cls = EmptyStateModule::class.java,
                    item = this
                )
            )
        }
        return items
    }

    /**
     * Each event row logs as unit type "prom" keyed by promId. A missing unitInx becomes index -1.
     */
    fun addEventItems(data: CollectionLayerDiData, items : ArrayList<ScHolderInfo>) {
        data.eventList?.forEach { event ->
            getCollectionLayerEventUiData(event)?.let { eventData ->
                items.add(
                    ItemFactory3.create(cls = EventBannerViewHolder::class.java, item = eventData)
                        .setReacting(
                            logProvider.getReactBuilder(
                                DtlInfo(
                                    unit_type = "prom",
                                    unit_id = event?.promId
                                ).setUnitIndex(event?.unitInx ?: -1)
                            )?.setImpression()?.get()
                        )
                )
            }
        }
    }

    /**
     * Taste rows always use TwinProductViewHolder and the span count for view type 1, whatever the
     * app flavor.
     */
    fun addTasteItems(data: CollectionLayerDiData, items: ArrayList<ScHolderInfo>) {
        data.tasteList?.forEach { product ->
            getProductUnitData(product, bridgeCallback)?.let { productData ->
                items.add(
                    ItemFactory3.create(
                        cls = TwinProductViewHolder::class.java,
                        item = productData,
                        spanCount = getSpanCountFromViewType(1)
                    ).setReacting(
                        logProvider.getReactBuilder(
                            product.getDtlInfo(product?.unitInx)
                        )?.apply {
                            // Applies the product-specific fields to the builder before
                            // setImpression. The builder comes from the product's own getDtlInfo
                            // rather than a DtlInfo built here.
                            LogBuilders.ItemUnitBuilders.setReactBuilder(this, product)
                            setImpression()
                        }?.get()
                    ).apply { advertiseItem = productData.getAdvertiseItem() }
                )
            }
        }
    }

    /**
     * Appends special-store rows first and seller-home rows after them, so both kinds can appear
     * in one layer in that order.
     */
    fun addStoreItems(data: CollectionLayerDiData, items: ArrayList<ScHolderInfo>) {
        data.specialStoreList?.forEach { store ->
            getCollectionLayerSpecialStoreUiData(store)?.let { storeData ->
                items.add(
                    ItemFactory3.create(
                        cls = ShopImageViewHolder::class.java,
                        item = storeData
                    ).setReacting(
                        logProvider.getReactBuilder(
                            DtlInfo(
                                unit_type = "spcshop",
                                unit_id = store?.spcshopId
                            ).setUnitText(
                                UnitTextInfo(key = "text", value = store?.spcshopNm)
                            ).setUnitIndex(store?.unitInx ?: -1),
                        )?.setImpression()?.get()
                    )
                )
            }
        }

        // Seller rows use selrhTitleNm as both the unit id and the text value of the log.
        data.sellerHomeList?.forEach { store ->
            getCollectionLayerSellerStoreUiData(store)?.let { storeData ->
                items.add(
                    ItemFactory3.create(
                        cls = SellerStoreViewHolder::class.java,
                        item = storeData
                    ).setReacting(
                        logProvider.getReactBuilder(
                            DtlInfo(
                                unit_type = "store",
                                unit_id = store?.selrhTitleNm
                            ).setUnitText(
                                UnitTextInfo(key = "text", value = store?.selrhTitleNm)
                            ).setUnitIndex(store?.unitInx ?: -1),
                        )?.setImpression()?.get()
                    )
                )
            }
        }
    }

    /**
     * Unlike the other rows, plan-shop logs also carry mdl_info and advertising data, and the
     * row's advertiseItem is copied from the source banner.
     */
    fun addPlanShopItems(data: CollectionLayerDiData, items: ArrayList<ScHolderInfo>) {
        data.pnshopList?.forEach { banner ->
            banner.getCollectionLayerPlanShopUiData()?.let { bannerData ->
                items.add(
                    ItemFactory3.create(cls = BannerAdViewHolder::class.java, item = bannerData)
                        .setReacting(
                            logProvider.getReactBuilder(
                                DtlInfo(
                                    unit_type = "pnshop",
                                    unit_id = banner?.dispCmptId,
                                    mdl_info = banner?.mdlInfo
                                ).setUnitIndex(banner?.unitInx ?: -1)
                                    .setAdvertise(banner)
                            )?.setImpression()?.get()
                        )
                        .apply { advertiseItem = banner?.getAdvertiseItem() }
                )
            }
        }
    }

    fun addSsgTvItems(data: CollectionLayerDiData, items: ArrayList<ScHolderInfo>) {
        // Adds a leading spacer of 15 converted by toPx and rounded to whole pixels. It is added
        // before the loop, even when ssgTvList is null or empty.
        items.add(ItemFactory3.create(cls = SpacerViewHolder2::class.java, item = 15.toPx().roundToInt()))
        data.ssgTvList?.forEach { ssgTv ->
            getCollectionLayerSsgTvUiData(ssgTv)?.let { ssgTvData ->
                items.add(
                    ItemFactory3.create(cls = VideoViewHolder::class.java, item = ssgTvData)
                        .setReacting(
                            logProvider.getReactBuilder(
                                DtlInfo(
                                    unit_type = "disp_vodc",
                                    unit_id = ssgTv?.dispVodcId
                                ).setUnitIndex(ssgTv?.unitInx ?: -1)
                                    .setAdvertise(ssgTv)
                            )?.setImpression()?.get()
                        )
                        .apply { advertiseItem = ssgTv?.getAdvertiseItem() }
                )
            }
        }
    }

    /**
     * Shared by "mdpick" and the fallback types. The holder class and span count both follow the
     * one viewType chosen below.
     */
    fun addItemUnits(data: CollectionLayerDiData, items: ArrayList<ScHolderInfo>) {
        // The grocery app uses view type 1, every other app view type 0
        val viewType = if (AppFlavorChecker.isGroceryApp) 1 else 0
        // With viewType 1 (grocery) the rows are two-up twin cells; with 0 they are single-product
        // cells. The same value drives getSpanCountFromViewType.
        val productViewType = when (viewType) {
            1 -> TwinProductViewHolder::class.java
            else -> SingleProductViewHolder::class.java
        }
        // Each product whose getProductUnitData returns null is skipped. The row's advertiseItem
        // comes from the converted productData, not the raw product.
        data.itemList?.forEach { product ->
            getProductUnitData(product, bridgeCallback)?.let { productData ->
                items.add(
                    ItemFactory3.create(
                        cls = productViewType,
                        item = productData,
                        spanCount = getSpanCountFromViewType(viewType)
                    ).setReacting(
                        logProvider.getReactBuilder(
                            product.getDtlInfo(product?.unitInx)
                        )?.apply {
                            LogBuilders.ItemUnitBuilders.setReactBuilder(this, product)
                            setImpression()
                        }?.get()
                    ).apply { advertiseItem = productData.getAdvertiseItem() }
                )
            }
        }
    }
}
