/*
 * Base for layer fragments that show one search collection in a titled recycler list. A factory
 * assigns collectionData and the argument bundle before attachment. onActivityCreated then sets
 * the title and calls setData, which turns each unit into a list item of the subclass's viewType
 * and attaches an impression reacting log. Nothing is fetched, since loadData is empty.
 */
package com.minolio.feature.search_old.presentation.result.collection

import android.os.Bundle
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.common.layer.recycler.RecyclerTitleLayerFragment
import com.minolio.feature.search_old.data.entity.SearchEventItem
import com.minolio.feature.search_old.data.entity.SearchPnShop
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import unnamed.BaseDisplayAdapter
import unnamed.ItemFactory2
import unnamed.ItemFactory2.Companion.setReacting
import unnamed.ListItem2
import unnamed.LogBuilders.LogDataBuilder
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData.DtlInfo
import unnamed.SearchCollectionAdapter
import unnamed.ShopLinkType

abstract class BaseCollectionLayerFragment : RecyclerTitleLayerFragment() {
    /**
     * Must be assigned before onActivityCreated, or setData fails on the uninitialized lateinit
     * property.
     */
    lateinit var collectionData: BaseCollection<*>

    abstract val viewType: Int

    override fun loadData() {
    }

    override fun getRecyclerAdapter(): BaseDisplayAdapter = SearchCollectionAdapter(displayMall)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(arguments?.getString(PARAM_TITLE, "") ?: "")

        setData()
    }

    open fun setData() {
        // An empty collection leaves the list untouched.
        if (collectionData.dataList.isEmpty())
            return
        val collectionType = collectionData.collectionType
        val list = ArrayList<ListItem2>()
        val reactingDepth1 = arguments?.getString(PARAM_REACTING_DEPTH1, "") ?: ""
        // For collection type X, layerCode is 컬렉션_레이어_X and selectCode is the prefix plus _클릭;
        // both go to each item and form the old depth layerCode|selectCode.
        val layerCode = String.format("컬렉션_레이어_%s", collectionType.type)
        val selectCode = collectionType.prefix + "_클릭"
        // Missing arguments become empty strings; only some factories supply unit type and tarea
        // code.
        val unitType = arguments?.getString(PARAM_UNIT_TYPE, "") ?: ""
        val tareaCd = arguments?.getString(PARAM_TAREA_CD, "") ?: ""

        // The component id depends on the unit's type, and unknown types log an empty id. The
        // index records each unit's position.
        collectionData.dataList.forEachIndexed { index, unit ->
            val dispCmptId = when (unit) {
                is SearchPnShop -> unit.dispCmptId
                is ItemUnit -> unit.id
                is SearchEventItem -> unit.promId
                else -> ""
            }
            list += ItemFactory2.create(viewType, unit, reactingDepth1, layerCode, selectCode).also {
                it.setReacting(LogDataBuilder(
                    bridgeCallback = this@BaseCollectionLayerFragment,
                    tareaCd = tareaCd,
                    dtlInfo = DtlInfo(unitType, dispCmptId).setUnitIndex(index),
                    commType = ShopLinkType.SRCHWD,
                    commId = collectionData.query
                )
                    .setSiteNo(displayMall.origin)
                    .setImpression()
                    .setSrchRsvDivCd(ReactDivCode._10)
                    .setTareaCdOld(ReactingDepths(reactingDepth1, "$layerCode|$selectCode"))
                    .get())

            }
        }
        // All items are added in one batch, then the adapter is notified once.
        recyclerHelper.addItems(list, false)
        recyclerHelper.notifyAdapter()
    }


    companion object {
        const val PARAM_TAREA_CD = "tarea_cd"
        const val PARAM_TITLE = "title"
        const val PARAM_REACTING_DEPTH1 = "reactingDepth1"
        const val PARAM_REACTING_DEPTH2 = "reactingDepth2"
        const val PARAM_UNIT_TYPE = "unit_type"
    }
}
