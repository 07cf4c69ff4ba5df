/*
 * Fetches one page of a category's list per call on a background coroutine and delivers the
 * results through callbacks inside withContextMain. loadList builds the request params from the
 * category id, the mall's siteNo and the current page, cancels the earlier "LIST" request, and
 * then collects the states that reqList emits. page only advances after a successful parse, so
 * init resets paging to 1 before a fresh list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanShopListLoader(
    private val viewModelScope: CoroutineScope,
    private val repository: PlanShopRepository,
    private val bridgeCallback: BridgeCallback
) {

    /**
     * Next page to request; failed or empty loads leave it unchanged, so a retry asks for the same
     * page.
     */
    var page = 1

    fun init() {
        page = 1
    }

    fun loadList(
        ctgId: String,
        onSuccess: (ArrayList<HolderInfo>, hasNext: Boolean) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val param = RequestParams.create().apply {
                put("dispCtgId", ctgId)
                put("siteNo", bridgeCallback.displayMall.siteNo)
                put("page", page.toString())
            }.also {
                repository.cancel("LIST")
            }

            repository.reqList(bridgeCallback.displayMall, param).collect {
                when (it.status) {
                    LoadState3.SUCCESS -> {
                        it.data?.let { data ->
                            withContextMain {
                                val list = data.procList(bridgeCallback)
                                if (list != null) {
                                    // hasNext is compared to the string "true"; any other value,
                                    // including null, means there are no more pages.
                                    onSuccess(list, data.hasNext == "true")
                                    // For example, after page 1 succeeds, the next loadList
                                    // requests page 2.
                                    page++
                                } else {
                                    onError()
                                }
                            }
                        } ?: kotlin.run {
                            withContextMain {
                                onError()
                            }
                        }
                    }
                    LoadState3.LOADING -> {
                        // LOADING states whose isLoading is false or null trigger no callback.
                        if (it.isLoading == true) {
                            withContextMain {
                                onLoading()
                            }
                        }
                    }
                    else -> {
                        // onError runs on the main context here, like the success and loading
                        // callbacks.
                        withContextMain {
                            onError()
                        }
                    }
                }
            }
        }
    }
}
