/*
 * Loads a brand store header on the IO dispatcher and splits it into the current menu item and the
 * menu header. Each part is exposed as read-only LiveData backed by a private mutable field.
 */
package com.minolio.base.presentation.productlist.specialstore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.BrandStoreMenuHeaderUiData
import unnamed.BrandStoreParamData
import unnamed.DisplayMall
import com.minolio.base.data.entity.specialstore.MenuItem
import unnamed.RequestBrandStoreHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrandStoreTemplateViewModel(
    private val requestBrandStoreHeader: RequestBrandStoreHeader
) : ViewModel() {

    private val _brandStoreLiveData = MutableLiveData<BrandStoreMenuHeaderUiData>()
    val brandStoreLiveData: LiveData<BrandStoreMenuHeaderUiData>
        get () = _brandStoreLiveData


    private val _currentMenuMainLiveData = MutableLiveData<MenuItem>()
    val currentMenuMainLiveData: LiveData<MenuItem>
        get () = _currentMenuMainLiveData


    fun loadData(displayMall: DisplayMall, paramData: BrandStoreParamData) {

        // Repeated calls run side by side until the ViewModel is cleared, so the last request to
        // finish wins.
        viewModelScope.launch {
            val brandStoreViewHeaderUi  = withContext(Dispatchers.IO) {
                 requestBrandStoreHeader(displayMall, paramData)
            }
            // This runs back on the main thread, as LiveData.value requires. A null result clears
            // both values, and the current menu is set before the header.
            _currentMenuMainLiveData.value = brandStoreViewHeaderUi?.menuCurrent
            _brandStoreLiveData.value = brandStoreViewHeaderUi?.brandStoreMenuHeaderViewUiData
        }
    }


}
