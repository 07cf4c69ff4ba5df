/*
 * Turns search result collections into navigation and display data. getCollectionData matches an
 * order key against the SearchCollection's order map and tags the matched list with a
 * CollectionLayerType. moveLayer then either opens a single item's link or hands the collection to
 * a talk screen or to getLayerFragment, which picks the layer fragment by that type.
 * getValidImageList builds up to four preview image URLs, also keyed on the type, and the two
 * extension functions copy sub-lists between collection objects. The talk label pair maps PNSHOP
 * to a label and back, and every other type folds to ETC.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.text.TextUtils

import com.minolio.base.presentation.common.layer.BaseLayerFragment
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import com.minolio.feature.search_old.presentation.result.collection.CollectionLayerFragment
import com.minolio.feature.search_old.presentation.result.collection.CrossRecomItemUnitLayerFragment
import com.minolio.feature.search_old.presentation.result.collection.EventLayerFragment
import com.minolio.feature.search_old.presentation.result.collection.MyTasteItemUnitLayerFragment
import com.minolio.feature.search_old.presentation.result.collection.PlanshopLayerFragment
import com.minolio.feature.search_old.presentation.result.collection.StoreLayerFragment

class CollectionHelper {
    companion object {

        /**
         * 컬렉션 레이어 화면 이동
         */
        @JvmStatic
        fun moveLayer(
            item: ListItem2,
            callback: BridgeCallback?,
            checkItemCount: Boolean,
            checkTalk: Boolean = false
        ) {
            (item.item as BaseCollection<*>?)?.let { collection ->
                val collectionTitle = item.get("layer_title_collection") as String

                // A null item.item ends the call at once; a non-null one must be a BaseCollection,
                // and the layer_title_collection entry must hold a String, or the casts above
                // throw.
                val dataList = collection.dataList
                // Nothing happens with no callback or with a null or empty data list, since both
                // screens need the callback's activity and mall.
                if (!dataList.isNullOrEmpty() && callback != null) {
                    // 데이터가 1개일경우에는 레이어 화면 대신 링크로 이동
                    if (dataList.size == 1 && checkItemCount) {
                        // With checkItemCount false, a one-element list still opens a layer; the
                        // single element must be a CollectionUnit for this cast.
                        WebLauncher.get().loadUrl((dataList[0] as CollectionUnit).linkUrl)
                    } else {
                        // Falls back to an empty depth when the item has no reacting info or that
                        // info returns null.
                        val reactingDepth1 = item.iReacting?.getReactingDepth1() ?: ""
                        // The talk path receives the collection itself; the normal path builds the
                        // fragment here and pushes it as a layer screen.
                        if (checkTalk) {
                            TalkScreenNavigator.talkSearchCollectionLayer(
                                callback.fragmentActivity,
                                callback.displayMall, collectionTitle, collection, reactingDepth1
                            )
                        } else {
                            ScreenStack.addLayerScreen(
                                callback.fragmentActivity,
                                getLayerFragment(
                                    collectionTitle,
                                    collection,
                                    reactingDepth1,
                                    callback.displayMall
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * Chooses the layer fragment from the collectionType that getCollectionData set. AD and
         * TASTE types share one fragment class and differ only in the code string passed; any type
         * not listed, such as GIFT_TAG or ETC, gets the generic CollectionLayerFragment.
         */
        @JvmStatic
        fun getLayerFragment(
            title: String,
            collection: BaseCollection<*>,
            reactingDepth1: String,
            displayMall: DisplayMall
        ): BaseLayerFragment {
            return when (collection.collectionType) {
                CollectionLayerType.AD -> {
                    MyTasteItemUnitLayerFragment.newInstance(
                        displayMall,
                        title,
                        "00001_000000317",
                        "item",
                        collection,
                        reactingDepth1
                    )
                }
                CollectionLayerType.TASTE, CollectionLayerType.TASTE_LIST -> {
                    MyTasteItemUnitLayerFragment.newInstance(
                        displayMall,
                        title,
                        "00001_000000018",
                        "item",
                        collection,
                        reactingDepth1
                    )
                }
                CollectionLayerType.CROSS_RECOM -> {
                    CrossRecomItemUnitLayerFragment.newInstance(
                        displayMall,
                        title,
                        collection,
                        reactingDepth1
                    )
                }
                CollectionLayerType.STORE -> {
                    StoreLayerFragment.newInstance(
                        displayMall,
                        title,
                        collection,
                        reactingDepth1
                    )
                }
                CollectionLayerType.PNSHOP -> {
                    PlanshopLayerFragment.newInstance(
                        displayMall,
                        title,
                        "00001_000000017",
                        "pnshop",
                        collection,
                        reactingDepth1
                    )
                }
                CollectionLayerType.EVENT -> {
                    EventLayerFragment.newInstance(
                        displayMall,
                        title,
                        "00001_000000020",
                        "prom",
                        collection,
                        reactingDepth1
                    )
                }
                else -> {
                    CollectionLayerFragment.newInstance(
                        displayMall,
                        title,
                        collection,
                        reactingDepth1
                    )
                }
            }
        }

        /**
         * Returns an empty list for GIFT_TAG, or when any element is not a CollectionUnit, nulls
         * included. Units with an empty image URL are skipped and do not count toward the limit of
         * four. Example: for six units whose second URL is empty, the result holds the URLs of
         * units 1, 3, 4 and 5.
         */
        @JvmStatic
        fun getValidImageList(
            collectionUnits: List<Any?>,
            collectionType: CollectionLayerType
        ): List<String> {
            if (collectionType === CollectionLayerType.GIFT_TAG) {
                return listOf()
            }
            collectionUnits.takeIf { list -> list.all { it is CollectionUnit } }?.let { units ->
                val imageUrlList = ArrayList<String>()
                if (units.isNotEmpty()) {
                    units.forEach { unit ->
                        if (0 <= imageUrlList.size && imageUrlList.size <= 3) {
                            unit as CollectionUnit
                            if (!TextUtils.isEmpty(unit.itemImgUrl)) {
                                imageUrlList.add(unit.itemImgUrl)
                            }
                        } else {
                            // This only skips the current unit; iteration goes on, so once four
                            // URLs are held every later unit lands here.
                            return@forEach
                        }
                    }
                    // A STORE list with units but no usable image gets one common placeholder; an
                    // empty unit list returns empty without it.
                    if (imageUrlList.isEmpty() && collectionType === CollectionLayerType.STORE) {
                        imageUrlList.add(CommonSearchUrls.getCommonStoreUrl("sc_all_img_uint_store.png"))
                    }
                }
                return imageUrlList
            }
            return listOf();
        }

        /**
         * Copies four ordered lists and the closed-days value from common; a missing
         * ordrCollection or etcCollection sets those fields to null rather than keeping old
         * values. A null common leaves the receiver unchanged.
         */
        fun SearchCollection.addCollectionByAll(common: SearchCommon?) {
            if (common == null) return
            this.adHorizontalList = common.ordrCollection?.adHorizontalList
            this.myTasteList = common.ordrCollection?.myTasteList
            this.giftItemList = common.ordrCollection?.giftItemList
            this.giftTagList = common.ordrCollection?.giftTagList
            this.salestrClosedDays = common.etcCollection?.salestrClosedDays
        }

        /**
         * Overwrites seven fields with the other collection's values, nulls included; a null
         * argument changes nothing.
         */
        fun SearchCollection.addEtcCollection(collection: SearchCollection?) {
            if (collection == null) return
            this.faqList = collection.faqList
            this.ssgRecomList = collection.ssgRecomList
            this.skipRecomList = collection.skipRecomList
            this.srchwdrlRecomList = collection.srchwdrlRecomList
            this.advertisingExtItemList = collection.advertisingExtItemList
            this.rltimeSrchwd = collection.rltimeSrchwd
            this.rltimeSrchwdItem = collection.rltimeSrchwdItem
        }


        /**
         * Finds which list the order key refers to by comparing it with each key in
         * collectionOrder in the fixed sequence below, so the first equal key wins if two match.
         * The matched list is returned with its collectionType set in place, which later drives
         * getLayerFragment and getValidImageList. Returns null when there is no order map, no key
         * matches, or the matched list is null.
         */
        @JvmStatic
        fun getCollectionData(
            index: String,
            collection: SearchCollection?,
            bridgeCallback: BridgeCallback
        ): BaseCollection<out Any>? {
            val order = collection?.collectionOrder ?: return null
            var baseCollection: BaseCollection<out Any>? = null
                if (index == order.adHorizontalList) {
                    baseCollection = collection?.adHorizontalList ?: return baseCollection
                    baseCollection.collectionType = CollectionLayerType.AD
                } else if (index == order.tasteList) {
                    baseCollection = collection?.tasteList ?: return baseCollection
                    baseCollection.collectionType = CollectionLayerType.TASTE
                } else if (index == order.itemCrossRecomList) {
                    baseCollection = collection?.itemCrossRecomList ?: return baseCollection
                    baseCollection.collectionType = CollectionLayerType.CROSS_RECOM
                } else if (index == order.storeList) {
                    baseCollection = collection?.storeList ?: return baseCollection
                    baseCollection.collectionType = CollectionLayerType.STORE
                } else if (index == order.pnshopList) {
                    baseCollection = collection?.pnshopList ?: return baseCollection
                    baseCollection.collectionType = CollectionLayerType.PNSHOP
                } else if (index == order.eventList) {
                    baseCollection = collection?.eventList ?: return baseCollection
                    baseCollection.collectionType = CollectionLayerType.EVENT
                } else if (index == order.giftTagList) {
                    baseCollection = collection?.giftTagList ?: return baseCollection
                    baseCollection.collectionType = CollectionLayerType.GIFT_TAG
                }
            return baseCollection
        }


        /**
         * Only PNSHOP has a talk label, and getCollectionTypeFromTalk reverses it; any other type
         * becomes an empty label and comes back as ETC, for example STORE to an empty string to
         * ETC.
         */
        @JvmStatic
        fun getTalkLabel(type: CollectionLayerType):String{
            return when (type) {
                CollectionLayerType.PNSHOP -> {
                    "pnshopList"
                }
                else -> ""
            }
        }

        @JvmStatic
        fun getCollectionTypeFromTalk(talkLabel:String):CollectionLayerType{
            return if(talkLabel == "pnshopList"){
                CollectionLayerType.PNSHOP
            }else{
                CollectionLayerType.ETC
            }
        }
    }
}
