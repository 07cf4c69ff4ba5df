/*
 * Tracks the items the user has checked and sends history-delete requests through the repository,
 * either for all history or for only the checked items. Each delete method launches on
 * AppDispatchers.default and builds request params with the display mall's site number. It then
 * collects the repository flow and reports to the caller's callbacks inside withContextMain. A
 * SUCCESS result empties the checked list. A null payload, or any status other than SUCCESS or
 * LOADING, calls onError.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HistoryRemoveApiWorker(
        private val viewModelScope: CoroutineScope,
        private val repository: HistoryRepository,
        private val bridgeCallback: BridgeCallback
) {

    /**
     * The selection is shared by setCheckedList, getTargetList and removeHistoryList, and it is
     * cleared on every SUCCESS result.
     */
    private val checkedItems = ArrayList<SelectableItem>()

    fun clearCheckedList() = checkedItems.clear()

    /**
     * Checking the same item twice adds two entries, and unchecking removes only the first equal
     * one.
     */
    fun setCheckedList(item: SelectableItem, isChecked: Boolean) {
        if (isChecked) {
            checkedItems.add(item)
        } else {
            checkedItems.remove(item)
        }
    }

    /**
     * Returns the backing list itself, so later checks and clears show up in it.
     */
    fun getTargetList(): List<SelectableItem> = checkedItems

    /**
     * 히스토리 삭제 : 전체 삭제
     *
     * @param onSuccess api Success
     * @param onLoading 로딩 중
     * @param onError 실패
     * */
    fun clearHistoryList(
            onSuccess: (ArrayList<HolderInfo>) -> Unit,
            onLoading: () -> Unit,
            onError: () -> Unit
    ) {
        viewModelScope.launch(AppDispatchers.default) {

            val requestParams = RequestParams.create().apply {
                put("infloSiteNo", bridgeCallback.displayMall.siteNo)
                // "Y" asks for every entry to be deleted, so no historyList is sent.
                put("deleteAllYn", "Y")
            }

            repository.reqHistoryRemove(bridgeCallback.displayMall, requestParams).collect {
                when(it.status) {
                    LoadState3.SUCCESS -> {
                        clearCheckedList()
                        it.data?.let {
                            // procHistoryList turns the response into the holder list handed to
                            // onSuccess.
                            val newList = it.procHistoryList(bridgeCallback)
                            withContextMain { onSuccess(newList) }
                        } ?: withContextMain { onError() }
                    }
                    LoadState3.LOADING -> {
                        // A LOADING status whose isLoading is false or null triggers no callback.
                        if (it.isLoading == true) withContextMain { onLoading() }
                    }
                    else -> { withContextMain { onError() } }
                }
            }
        }
    }

    /**
     * 히스토리 삭제 : 선택 삭제
     * */
    fun removeHistoryList(
            onSuccess: (ArrayList<HolderInfo>) -> Unit,
            onLoading: () -> Unit,
            onError: () -> Unit
    ) {
        viewModelScope.launch(AppDispatchers.default) {

            val historyList = JsonArray()
            // Each checked item becomes one object with its siteNo, itemId and srchDivCd "10".
            // With nothing checked, the array is sent empty.
            checkedItems.forEach { item ->
                historyList.add(JsonObject().apply {
                    addProperty("siteNo", item.origin.siteNo)
                    addProperty("itemId", item.origin.itemId)
                    addProperty("srchDivCd","10")
                })
            }

            val requestParams = RequestParams.create().apply {
                put("infloSiteNo", bridgeCallback.displayMall.siteNo)
                // "N" limits deletion to the entries in historyList.
                put("deleteAllYn", "N")
                put("historyList", historyList)
            }

            repository.reqHistoryRemove(bridgeCallback.displayMall, requestParams).collect {
                when(it.status) {
                    LoadState3.SUCCESS -> {
                        // The list is cleared before the data check, so the selection is emptied
                        // even when onError follows for null data.
                        clearCheckedList()
                        it.data?.let {
                            val newList = it.procHistoryList(bridgeCallback)
                            withContextMain { onSuccess(newList) }
                        } ?: withContextMain { onError() }
                    }
                    LoadState3.LOADING -> {
                        if (it.isLoading == true) withContextMain { onLoading() }
                    }
                    else -> { withContextMain { onError() } }
                }
            }
        }
    }

}
