/*
 * Loads the recommended-product list through RecommendProductItemWorker, filtered by the remaining
 * price, shipping type and delivery type that the factory sets before any load. A successful
 * result becomes one title holder followed by the item holders, applied through processVM with the
 * worker's reset flag. The other two callbacks show and hide the loading indicator.
 */
package com.minolio.base.presentation.productlist.recommandproduct.viewmodel

import androidx.lifecycle.viewModelScope
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.ApiTaskCanceller
import unnamed.BridgeCallback
import unnamed.RecommendProductItemWorker
import unnamed.RecommendProductRepository
import unnamed.SectionType

class RecommendProductViewModel(private val repository: RecommendProductRepository,
                                bridgeCallback: BridgeCallback
): GlobalViewModel(bridgeCallback) {

    val worker = RecommendProductItemWorker(viewModelScope, repository, bridgeCallback)

    override val iRepository: ApiTaskCanceller
        get() = repository


    var remainPrice : String = ""
    var shppType : String = ""
    var deliveryType : String = ""

    private fun loadItem() {
        worker.loadItem(remainPrice, shppType, deliveryType, { t, items, isReset ->
            processVM(isReset) {
                networkSuccess()
                hideLoading()
                addHolderInfo(t, SectionType.TITLE)
                addHolderInfoList(items, SectionType.ITEMS)
            }
        }, {
            showLoading()
        }, {
            hideLoading()
        })
    }

    override fun loadApi() {
        loadItem()
    }

    override fun loadInit() {
        // Resetting the page first makes the initial load start over, whereas loadApi keeps the
        // worker's current page.
        worker.setPageReset()
        loadItem()
    }

}
