/*
 * Requests the history list from the repository and sends each emitted load state to one of three
 * callbacks. The request parameters combine the display mall's site number, fixed device codes and
 * the item image width. A SUCCESS result with data is mapped by procHistoryList and passed to
 * onSuccess, while a SUCCESS result with no data goes to onError. A LOADING state calls onLoading
 * only when its flag is true. Every state other than SUCCESS or LOADING goes to onError, and
 * because the whole flow is collected, several callbacks can fire in sequence.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryListLoader(
    private val viewModelScope: CoroutineScope,
    private val repository: HistoryRepository,
    private val bridgeCallback: BridgeCallback,
) {
    fun loadHistoryList(
        onSuccess: (list: ArrayList<HolderInfo>) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        // Mapping runs on the default dispatcher, and every callback is
        // switched to the main context before it is invoked.
        viewModelScope.launch(Dispatchers.Default) {
            val params = RequestParams.create().apply {
                put("infloSiteNo", bridgeCallback.displayMall.siteNo)
                put("dispDvicDivCd", "30")
                put("promDvicDivCd", "10")
                put("itemImgSize", ImageUrls.getItemImageWidth())
            }
            // Emissions are handled one at a time in order, so a loading callback comes before the
            // later success or error callback.
            repository.reqHistoryList(bridgeCallback.displayMall, params).collect {
                when (it.status) {
                    LoadState3.SUCCESS -> {
                        val data = it.data
                        if (data != null) {
                            val list  = data.procHistoryList(bridgeCallback)
                            withContextMain {
                                onSuccess(list)
                            }
                        } else {
                            // 데이터가 없으면 메인 컨텍스트에서 에러 처리
                            withContextMain {
                                onError()
                            }
                        }
                    }

                    LoadState3.LOADING -> {
                        // Comparing with true means both a null flag and a false flag are ignored.
                        if (it.isLoading == true) {
                            withContextMain {
                                onLoading()
                            }
                        }
                    }

                    else -> {
                        withContextMain {
                            onError()
                        }
                    }
                }
            }
        }
    }
}
