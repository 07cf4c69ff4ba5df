/*
 * Fetches a brand sub-store header off the main thread and publishes its two parts as read-only
 * LiveData. loadData runs the request on the IO dispatcher, then writes the sub-store bundle and
 * the menu header back on the main thread.
 */
package com.minolio.base.presentation.productlist.specialstore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.BrandStoreMenuHeaderUiData
import unnamed.BrandStoreSubParamData
import unnamed.BrandStoreType
import unnamed.CategorySiblingBundle
import unnamed.DisplayMall
import unnamed.RequestBrandStoreSubHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrandStoreSubTemplateViewModel(
    private val requestBrandStoreSubHeader: RequestBrandStoreSubHeader
) : ViewModel() {

    private val _brandStoreLiveData = MutableLiveData<BrandStoreMenuHeaderUiData>()
    val brandStoreLiveData: LiveData<BrandStoreMenuHeaderUiData>
        get () = _brandStoreLiveData


    private val _currentMenuMainLiveData = MutableLiveData<CategorySiblingBundle>()
    val currentMenuMainLiveData: LiveData<CategorySiblingBundle>
        get () = _currentMenuMainLiveData


    fun loadData(displayMall: DisplayMall,
                 brandStoreType: BrandStoreType,
                 paramData: BrandStoreSubParamData) {

        // viewModelScope cancels this coroutine when the ViewModel is cleared. Each loadData call
        // starts its own coroutine without cancelling earlier ones, so the request that finishes
        // last sets the values.
        viewModelScope.launch {
            val brandStoreViewHeaderUi  = withContext(Dispatchers.IO) {
                 requestBrandStoreSubHeader(displayMall, brandStoreType, paramData)
            }
            // A null result sets both LiveData to null. The sub-store bundle is published before
            // the menu header.
            _currentMenuMainLiveData.value = brandStoreViewHeaderUi?.subStoreUiData
            _brandStoreLiveData.value = brandStoreViewHeaderUi?.menuHeaderViewUiData
        }
    }


}
