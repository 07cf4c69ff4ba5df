/*
 * Starts from the shared product unit data and overrides only the title and description. When
 * getProductUnitData returns null, the apply block is skipped and null is returned.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit

/**
 * One product of the contents list unit: the product unit data with the item's main title as the
 * title line and the product name below it. Null for a null item.
 */
fun getEmContentListItemUiData(item: DealItemUnit?, bridgeCallback: BridgeCallback): ProductItemUnitData? =
    getProductUnitData(ProductItemUnitData::class.java, item, bridgeCallback)?.apply {
        productTitle = item?.maiTitleNm1
        productDesc = productNm
    }
