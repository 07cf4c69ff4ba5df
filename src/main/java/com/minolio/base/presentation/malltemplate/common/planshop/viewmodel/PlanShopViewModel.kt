/*
 * Loads a plan shop screen in two stages: the category loader delivers a filter holder, then the
 * list loader fetches items for curCtgId and appends them as ITEM holders. Choosing a filter tab
 * re-initialises the list loader, stores the tab id, drops the sections after the filter, and
 * loads again. Both loaders share viewModelScope, the repository and the bridge callback.
 */
package com.minolio.base.presentation.malltemplate.common.planshop.viewmodel

import androidx.lifecycle.viewModelScope
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.BridgeCallback
import unnamed.FilterItemType
import unnamed.FilterSelectListener
import unnamed.HolderInfo
import unnamed.PlanShopListLoader
import unnamed.PlanShopRepository
import unnamed.PlanshopCtgLoader
import unnamed.ApiTaskCanceller
import unnamed.TabItem

class PlanShopViewModel(
    private val repository: PlanShopRepository,
    bridgeCallback: BridgeCallback
) : GlobalViewModel(bridgeCallback), FilterSelectListener {

    private val ctgListApiWorker = PlanshopCtgLoader(viewModelScope, repository, bridgeCallback)
    private val listApiWorker = PlanShopListLoader(viewModelScope, repository, bridgeCallback)

    override val iRepository: ApiTaskCanceller
        get() = repository

    override fun loadApi() {
        listApiWorker.loadList(
            ctgListApiWorker.curCtgId,
            { holderInfos: ArrayList<HolderInfo>, hasNext: Boolean ->
                hideLoading()
                // hasNext from the loader is handed to processVM with the append step, and only
                // the first and third callbacks act, each hiding the loading indicator.
                processVM(hasNext) {
                    addHolderInfoList(holderInfos, FilterItemType.ITEM)
                }
            },
            {},
            { hideLoading() }
        )
    }

    override fun loadInit() {
        loadCtgList()
    }

    private fun loadCtgList() {
        ctgListApiWorker.loadCtgList(
            { holderInfo: HolderInfo ->
                networkSuccess()

                processVM {
                    setHolderInfo(holderInfo, FilterItemType.FILTER)
                }

                // The item request runs only after the filter holder is set, so items come after
                // the filter row and use whatever curCtgId holds at that point.
                loadApi()
            },
            {
                hideLoading()
            }
        )
    }

    override fun onFilterItemSelected(pos: Int, item: TabItem) {
        listApiWorker.init()
        // A tab without an id stores an empty string as the category id.
        ctgListApiWorker.curCtgId = item.tabItemId.orEmpty()
        showLoading()

        processVM { 
            removeSectionAfter(FilterItemType.FILTER)
        }

        loadApi()
    }
}
