/*
 * Requests one sub-tab page for the current channel inside the given coroutine scope and reports
 * back through callbacks: success with the processed holder lists and a has-next flag, loading, or
 * error. A pending request under the SUB_TAB tag is cancelled before the new one is sent. Each
 * resource emitted by the collected flow triggers at most one callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SsgTvSubTabLoader(
    val viewModelScope: CoroutineScope,
    private val repository: SsgTvApi,
    private val fragmentBridgeCallback: BridgeCallback,
) {
    fun loadSubTab(
        ssgTvState: SsgTvState,
        onSuccess: (ArrayList<ArrayList<HolderInfo>>, Boolean) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch {
            val params = RequestParams.create()
            params.put("subTabTypeCd", ssgTvState.curSsgTvSubTabChannel?.subTabTypeCd)
            params.put("dispVodcBrocId", ssgTvState.curSsgTvSubTabChannel?.dispVodcBrocId)

            repository.cancel("SUB_TAB")
            repository.reqSsgTvSubTab(fragmentBridgeCallback.displayMall, params)
                .collect { resource ->
                    when (resource.status) {
                        LoadState3.SUCCESS -> {
                            // A success with no data, or whose processing returns null, is
                            // reported as an error instead.
                            var apiLoadSuccess = false
                            resource.data?.let { data ->
                                val dataList = procSsgTvDiData(
                                    data, null, fragmentBridgeCallback
                                )
                                if (dataList != null) {
                                    // hasNext is compared with the string "true", so any other
                                    // value, including null, means there is no further page.
                                    onSuccess.invoke(dataList, data.hasNext == "true")
                                    apiLoadSuccess = true
                                }
                            }

                            if (!apiLoadSuccess) {
                                onError.invoke()
                            }
                        }

                        LoadState3.LOADING -> {
                            // A LOADING resource calls onLoading only when isLoading is exactly
                            // true; otherwise it is ignored.
                            if (resource.isLoading == true) {
                                onLoading.invoke()
                            }
                        }

                        else -> {
                            onError.invoke()
                        }
                    }
                }
        }
    }
}
