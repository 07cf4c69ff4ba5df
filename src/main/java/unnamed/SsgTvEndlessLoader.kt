/*
 * Loads further pages of an SSG TV list in a coroutine, sending the current sub tab, broadcast and
 * category from the state plus a page counter. Each successful result is converted with
 * procSsgTvDiData and passed to onSuccess along with whether more pages remain; missing data or an
 * error status calls onError. resetPage puts the counter back to 2.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SsgTvEndlessLoader(
    val viewModelScope: CoroutineScope,
    private val repository: SsgTvApi,
    private val fragmentBridgeCallback: BridgeCallback
) {
    /**
     * Next page to request, starting at 2.
     */
    private var pageNo = 2

    fun loadEndless(
        ssgTvState: SsgTvState,
        onSuccess: (ArrayList<ArrayList<HolderInfo>>, Boolean) -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch {
            val params = RequestParams.create()
            params.put("page", pageNo.toString())
            params.put("subTabTypeCd", ssgTvState.curSubTabTypeCd)
            params.put("dispVodcBrocId", ssgTvState.curDispVodcBrocId)
            params.put("cmptTgtDispCtgId", ssgTvState.curDispCtgId)
            // Advanced before the request, so quick repeated calls ask for consecutive pages, and
            // the counter stays advanced even when the load fails.
            pageNo++
            repository.reqSsgTvEndless(fragmentBridgeCallback.displayMall, params).collect { resource ->
                when (resource.status) {
                    LoadState3.SUCCESS -> {
                        // Null data calls onError; a null conversion result calls neither
                        // callback.
                        resource.data?.let { endlessData ->
                            procSsgTvDiData(endlessData, bridgeCallback = fragmentBridgeCallback)?.let {
                                // More pages are reported only when hasNext is exactly the string
                                // "true".
                                onSuccess(it, endlessData.hasNext == "true")
                            }
                        } ?: onError()
                    }
                    // An error status calls onError; any other status is ignored.
                    LoadState3.ERROR -> onError()
                    else -> {}
                }

            }
        }
    }

    fun resetPage() {
        pageNo = 2
    }
}
