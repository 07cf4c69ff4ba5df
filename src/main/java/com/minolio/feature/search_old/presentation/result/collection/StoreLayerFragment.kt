/*
 * Builds the store layer's list from a CollectionStoreList: official stores first, then regular
 * stores, each turned into a ListItem2 by ItemFactory2 and given its own reacting-log payload
 * before being added. The finished list goes to recyclerHelper in one batch. newInstance puts
 * displayMall, title and reactingDepth1 into the arguments bundle and assigns collectionData
 * directly on the instance, and setData reads both.
 */
package com.minolio.feature.search_old.presentation.result.collection

import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import com.minolio.feature.search_old.data.entity.collection.CollectionStoreList
import unnamed.DisplayMall
import unnamed.ItemFactory2
import unnamed.ItemFactory2.Companion.setReacting
import unnamed.ListItem2
import unnamed.LogBuilders
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ShopLinkType

/**
 * 스토어 레이어
 *
 */
class StoreLayerFragment : BaseCollectionLayerFragment() {

    // CollectionStoreList [공식스토어 / 스토어] 등록
    override fun setData() {

        // Copied to a local val so that the is-check below smart-casts it to CollectionStoreList
        // for the rest of the method.
        val data = collectionData

        // 데이터 목록이 비어 있으면 종료
        if (data !is CollectionStoreList || data.getDataList().isEmpty()) {
            return
        }

        // 반응로그 > reactingDepth1
        val reactingDepth1 = arguments?.getString("reactingDepth1", "") ?: ""
        // 반응로그 > reactingDepth2
        val reactingDepth2 = String.format("컬렉션_레이어_%s", data.collectionType.type)

        val itemList: ArrayList<ListItem2> = ArrayList()

        // 인덱스 (공식스토어와 스토어에 이어서 매김)
        var index = 0
        // 아이템 처리
        data.specialStoreList?.takeIf { it.isNotEmpty() }?.forEach {
            // The log is attached inside apply, so the item already carries it when let adds it;
            // the DtlInfo name comes from the official store's spcshopNm.
            ItemFactory2.create(18, it, reactingDepth1, reactingDepth2, "공식스토어_클릭").apply {
                setReacting(
                    LogBuilders.LogDataBuilder(
                        this@StoreLayerFragment, "00001_000000019", ReactingLogData.DtlInfo("specialStore", it.spcshopNm).setUnitIndex(index),
                        ShopLinkType.SRCHWD, data.query,
                    ).setSiteNo(displayMall.origin).setImpression(false, true).setSrchRsvDivCd(ReactDivCode._10).setTareaCdOld(ReactingDepths(reactingDepth1, "$reactingDepth2|공식스토어_클릭")).get()
                )
            }.let {
                // Incremented only after the log was built with the current value, so the first
                // item logs index 0.
                index++
                itemList.add(it)
            }
        }

        // 아이템 처리
        data.sellerHomeList?.takeIf { it.isNotEmpty() }?.forEach {
            // Same as above, but the DtlInfo name comes from selrhTitleNm and the click label is
            // "스토어_클릭".
            ItemFactory2.create(19, it, reactingDepth1, reactingDepth2, "스토어_클릭").apply {
                setReacting(
                    LogBuilders.LogDataBuilder(
                        this@StoreLayerFragment, "00001_000000019", ReactingLogData.DtlInfo("store", it.selrhTitleNm).setUnitIndex(index),
                        ShopLinkType.SRCHWD, data.query,
                    ).setSiteNo(displayMall.origin).setImpression(false, true).setSrchRsvDivCd(ReactDivCode._10).setTareaCdOld(ReactingDepths(reactingDepth1, "$reactingDepth2|스토어_클릭")).get()
                )
            }.let {
                index++
                itemList.add(it)
            }
        }

        // Items are added together and the adapter is notified once, rather than once per item.
        recyclerHelper.addItems(itemList, false)
        recyclerHelper.notifyAdapter()
    }

    override val viewType: Int
        get() = 18

    companion object {
        /**
         * Factory
         */
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            title: String,
            dataList: BaseCollection<*>,
            reactingDepth1: String,
        ): StoreLayerFragment {
            // collectionData is set on the instance rather than in the bundle, so only title,
            // reactingDepth1 and the mall travel through arguments.
            return StoreLayerFragment().apply {
                val params = BaseFragment.createBundle(displayMall).apply {
                    putString("title", title)
                    // 반응로그 > reactingDepth1
                    putString("reactingDepth1", reactingDepth1)
                }
                arguments = params
                collectionData = dataList
            }
        }
    }
}
