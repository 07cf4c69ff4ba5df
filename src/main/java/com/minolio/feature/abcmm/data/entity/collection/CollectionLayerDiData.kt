/*
 * Describes a collection layer by type, title, link and area code, with typed item lists and a
 * display category id set after construction. getProductList picks tasteList or itemList by
 * collectionType, with a null type going to itemList. The chosen list is created on first call and
 * the same instance is returned later, so callers may fill it.
 */
package com.minolio.feature.abcmm.data.entity.collection

import com.minolio.feature.abcmm.data.entity.annotation.SCCollectionType
import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit

data class CollectionLayerDiData(
    @SCCollectionType val collectionType:String?,
    val titleName:String?,
    val linkUrl:String?,
    val tareaCd:String?,
    val specialStoreList:ArrayList<CollectionLayerSpecialStoreItemDiData>?,
    val sellerHomeList:ArrayList<CollectionLayerSellerStoreItemDiData>?,
    val pnshopList:ArrayList<CollectionLayerPlanShopItemDiData>?,
    val eventList:ArrayList<CollectionLayerEventItemDiData>?,
    var tasteList:ArrayList<ClientModuleItemUnit>?,
    var itemList:ArrayList<ClientModuleItemUnit>?,
    val ssgTvList:ArrayList<CollectionLayerSsgTvItemDiData>?
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var dispCtgId:String? = null

    /**
     * Argument order differs from the primary constructor: tareaCd comes before linkUrl.
     */
    constructor(titleName:String?,tareaCd:String?,linkUrl:String?):this(null,titleName,linkUrl,tareaCd,null,null,null,null,null,null,null)

    // Taste collections keep their products in tasteList, all others in itemList; the list is created on first access
    fun getProductList(): ArrayList<ClientModuleItemUnit>? {
        return when (collectionType) {
            SCCollectionType.TASTE -> {
                tasteList ?: kotlin.run {
                    tasteList = ArrayList()
                    tasteList
                }
            }
            else -> {
                itemList ?: kotlin.run {
                    itemList = ArrayList()
                    itemList
                }
            }
        }

    }
}
