/*
 * Loads the SSG TV main screen in the caller's coroutine scope. It builds request params from the
 * inflow category id and collects the repository flow. Each emitted state is routed to exactly one
 * callback. A single load can therefore fire onLoading and then onSuccess or onError, possibly
 * more than once.
 */
package unnamed

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SsgTvMainApiWorker (viewModelScope: CoroutineScope, repository: SsgTvApi, fragmentBridgeCallback: BridgeCallback) {

    val viewModelScope: CoroutineScope
    private val repository: SsgTvApi
    private val fragmentBridgeCallback: BridgeCallback
    init {
        this.viewModelScope = viewModelScope
        this.repository = repository
        this.fragmentBridgeCallback = fragmentBridgeCallback
    }

    fun loadMain(ssgTvState: SsgTvState, onSuccess: ((dataList: ArrayList<ArrayList<HolderInfo>>, isFinal: Boolean) -> Unit), onLoading: (() -> Unit), onError: (() -> Unit)) {
        viewModelScope.launch {
            val reqParams = RequestParams.create()
            reqParams.put("dispVodcBrocId", ssgTvState.inflowDispCtgId)

            // Each emission is handled as it arrives, so every SUCCESS state is processed and
            // reported separately.
            repository.reqSsgTvMain(fragmentBridgeCallback.displayMall, reqParams)
                .collect { resData ->
                    when (resData.status) {
                        LoadState3.SUCCESS -> {
                            val returnData = resData.data
                            // If the data is null, or procSsgTvDiData returns null, the success
                            // case falls through to onError.
                            val holderInfoSetList = returnData?.run {
                                procSsgTvDiData(returnData, ssgTvState.inflowDispCtgId, fragmentBridgeCallback)
                            }

                            if (returnData != null && holderInfoSetList != null) {
                                // The flag is true only when hasNext equals the string "true"; any
                                // other value, including null, gives false.
                                onSuccess.invoke(holderInfoSetList, returnData.hasNext == "true")
                            } else {
                                onError.invoke()
                            }
                        }
                        LoadState3.LOADING -> {
                            // A LOADING state whose isLoading is false or null triggers no
                            // callback.
                            if (resData.isLoading == true) {
                                onLoading.invoke()
                            }
                        }
                        else -> {
                            // Every status other than SUCCESS and LOADING is reported as an error.
                            onError.invoke()
                        }
                    }
                }
        }
    }
}
