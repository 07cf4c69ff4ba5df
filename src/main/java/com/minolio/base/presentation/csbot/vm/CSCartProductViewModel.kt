/*
 * Loads one page of cart products for the CS bot product picker and reports the outcome through
 * the inherited loading, empty-list and result LiveData. Each request sends the page number, a
 * fixed page size of 30 and the item image width for the mall's site. A cancelled retry or an
 * error shows the empty state, while a success converts the items in a coroutine and posts them
 * with a has-more flag.
 */
package com.minolio.base.presentation.csbot.vm

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqTalkVasCart
import com.minolio.base.data.entity.base.ProductListItem
import com.minolio.base.data.entity.common.GetCommonData
import unnamed.BridgeCallback
import unnamed.ImageUrls
import unnamed.ResultCallback
import unnamed.getProductUnitList
import kotlinx.coroutines.launch

class CSCartProductViewModel(bridgeCallback: BridgeCallback) : CSAbstractProductSelectViewModel(bridgeCallback) {

  override fun loadApi(c: Int, vararg data: Any) {
    _loadingLiveData.value = true

    ReqTalkVasCart(JsonObject().apply {
      addProperty("page", c.toString())
      addProperty("pageSize", "30")
      addProperty("itemImgSize", ImageUrls.getItemImageWidth())
    }).send(BaseNetRequest.ViewSiteParam(bridgeCallback.displayMall.siteNo), object : ResultCallback<ReqTalkVasCart, GetCommonData<ProductListItem>?> {
      // A cancelled retry is handled the same way as an error.
      override fun onRetryCancel() {
        _noListLiveData.value = true
        _loadingLiveData.value = false
      }

      override fun onResultError(request: ReqTalkVasCart?, response: GetCommonData<ProductListItem>?): Boolean {
        _noListLiveData.value = true
        _loadingLiveData.value = false
        return true
      }

      override fun onResultSuccess(bCacheData: Boolean, request: ReqTalkVasCart?, response: GetCommonData<ProductListItem>?) {
        response?.data?.itemList.let { list ->

          if (list.isNullOrEmpty()) {
            // Only an empty first page shows the empty state; an empty later page just stops
            // loading.
            if (c == 1) {
              _noListLiveData.value = true
            }
            _loadingLiveData.value = false
          } else {
            this@CSCartProductViewModel._noListLiveData.value = false

            // Converts the items into display units, passing a lambda that sets
            // checkChangedListener, then posts the units paired with whether another page exists.
            launch {
              val unitList =
                getProductUnitList(1, list, bridgeCallback, additionalLogic = {
                  checkChangedListener = checkChangeListener
                })
              // the server reports more pages either as "Y" or as "true"
              _apiLiveData.postValue(unitList to (response?.data?.hasNext.equals("Y", ignoreCase = true) || response?.data?.hasNext.equals("true", ignoreCase = true)))

            }
            _loadingLiveData.value = false
          }
        }
      }
    })
  }
}
