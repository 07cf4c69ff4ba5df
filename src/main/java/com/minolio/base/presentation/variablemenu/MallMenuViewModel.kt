/*
 * Loads the mall menu for a display category and publishes left and right menu data through
 * LiveData, keeping right-menu items in an in-memory cache per category key. fetchAllData either
 * answers from that cache or shows the progress bar and runs the repository flow on the IO
 * dispatcher through MenuDataFlow into MenuResultCollector. The collector fills both LiveData
 * fields and the cache, then hides the progress bar, so the cache only grows from successful
 * non-empty loads.
 */
package com.minolio.base.presentation.variablemenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.base.presentation.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.LeftMenuData
import unnamed.MallMenuApi
import unnamed.ReactBuilderFactory4
import unnamed.RequestParams
import unnamed.RightMenuData
import unnamed.RightMenuItem

class MallMenuViewModel(private val mallMenuRepository: MallMenuApi) : BaseViewModel() {

    var reactProvider: ReactBuilderFactory4? = null
    val rightMenuListLiveData = MutableLiveData<RightMenuData?>()

    // Right menu items per category key, filled from successful loads
    internal val cachedRightMenu = mutableMapOf<String, List<RightMenuItem>>()

    private fun clearCachedRightMenu() {
        cachedRightMenu.clear()
    }

    private fun getCachedRightMenuKey(dispCtgId: String?): String {
        // A null id and an empty id both map to "allItem", so they share one cache entry.
        return dispCtgId?.takeIf { it.isNotEmpty() } ?: "allItem"
    }

    val leftMenuListLiveData = MutableLiveData<LeftMenuData?>()

    fun fetchAllData(
        firstInit: Boolean,
        dispCtgId: String? = null,
        nestedCtgData: String? = null,
        needRefresh: Boolean?
    ) {
        // A first-init call empties the cache before the lookup, so it always goes to the
        // repository.
        if (firstInit) clearCachedRightMenu()

        val cacheKey = getCachedRightMenuKey(dispCtgId)
        // A cache hit sets the value synchronously, with no progress bar and no request; firstInit
        // true never takes this path.
        if (!firstInit && cachedRightMenu.containsKey(cacheKey)) {
            rightMenuListLiveData.value = RightMenuData(cacheKey, cachedRightMenu[cacheKey] ?: mutableListOf(), nestedCtgData)
            return
        }

        _progressBar.postValue(true)
        viewModelScope.launch {
            val requestParams = RequestParams.create().apply {
                put("siteNo", bridgeCallback.displayMall.origin)
                put("dispCtgId", dispCtgId)
            }
            MenuDataFlow(
                mallMenuRepository.getMallMenuNew(requestParams),
                this@MallMenuViewModel,
                cacheKey,
                needRefresh,
                nestedCtgData
            ).flowOn(Dispatchers.IO)
                .collect(MenuResultCollector(this@MallMenuViewModel, cacheKey))
        }
    }

    /**
     * Passes firstInit false, so a category already cached is served from the cache rather than
     * reloaded.
     */
    fun refreshAllData(dispCtgId: String?) = fetchAllData(false, dispCtgId, null, null)

    companion object {
        const val TAG = "MallMenuViewModel"
    }
}
