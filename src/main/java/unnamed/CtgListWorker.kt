/*
 * Loads one category list for the current display category and broadcast, and reports back through
 * three callbacks. Each call launches in the given scope and calls repository.cancel with CTG_LIST
 * before it sends the request. It then collects the repository's flow and maps each emitted status
 * to one callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CtgListWorker(
    val viewModelScope: CoroutineScope,
    private val repository: SsgTvApi,
    private val bridgeCallback: BridgeCallback
) {

    fun loadCtgList(
        ssgTvState: SsgTvState,
        onSuccess: (ArrayList<HolderInfo>, Boolean) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch {
            val params = RequestParams.create().apply {
                put("cmptTgtDispCtgId", ssgTvState.curDispCtgId)
                put("dispVodcBrocId", ssgTvState.curDispVodcBrocId)
            }

            repository.cancel("CTG_LIST")
            repository.reqSsgTvCtgList(bridgeCallback.displayMall, params).collect { ctgResult ->
                when (ctgResult.status) {
                    LoadState3.SUCCESS -> {
                        ctgResult.data?.let { ctgList ->
                            ctgList.procCtgItemList(bridgeCallback)?.apply {
                                // hasNext is a string, and only exactly true means more pages;
                                // null or any other text reports false.
                                onSuccess(this, "true" == ctgList.hasNext)
                            } ?: run {
                                onError()
                            }
                        } ?: run {
                            onError()
                        }
                    }
                    LoadState3.LOADING -> {
                        // A LOADING emission calls onLoading only when isLoading is true, not when
                        // it is null or false.
                        if (ctgResult.isLoading == true) onLoading()
                    }
                    else -> {
                        onError()
                    }
                }
            }
        }
    }
}
