/*
 * Builds a memo search request from keyword objects and an optional key/value pair, then collects
 * the repository's result flow on the Default dispatcher. Each emitted result becomes one
 * callback. A successful result with data is mapped by MemoSearchUiMapper into holder info lists
 * for onSuccess. Loading results go to onLoading and any other status to onError. All callbacks
 * are wrapped in withContextMain.
 */
package unnamed

import kotlin.Pair as DepthPair

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoSearchApiWorker(
    private val viewModelScope: CoroutineScope,
    private val repository: MemoRepository,
    private val bridgeCallback: BridgeCallback,
    private val logProvider: ReactBuilderHelper,
) {
    fun loadSearch(
        keywordList: List<ReqMemoSearchItem2>,
        key: String?,
        value: String?,
        count: Int,
        onSuccess: (
            resultCode: String?,
            infoList: ArrayList<DepthPair<Int, ArrayList<HolderInfo>>>,
        ) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit,
    ) {
        // The work runs in viewModelScope, so it is cancelled along with that scope, and it
        // returns to the caller before the request starts.
        viewModelScope.launch(Dispatchers.Default) {
            val pArr = JsonArray()
            keywordList.forEach { kw ->
                pArr.add(
                    JsonObject().apply {
                        addProperty("query", kw.query)
                        addProperty("number", kw.number)
                    }
                )
            }
            val params = RequestParams.create().apply {
                put("keywordList", pArr)
                // The pair is added only when both parts are non-empty; for example, key "sort"
                // with a null value is dropped.
                if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    put(key, value)
                }
                put("count", count.toString())
                put("siteNo", bridgeCallback.displayMall.siteNo)
            }

            repository.reqSearch(bridgeCallback.displayMall, params)
                .collect { apiResult ->
                    when (apiResult.status) {
                        ResourceStatus.SUCCESS -> {
                            val data = apiResult.data?.data
                            val code = apiResult.data?.code
                            // This returns from the current emission only; collecting continues
                            // and no callback fires for this result.
                            if (data == null) {
                                return@collect
                            }

                            val infoList = MemoSearchUiMapper.procSearchHolderInfoList(
                                data,
                                bridgeCallback,
                                logProvider,
                                key,
                                value,
                            )
                            withContextMain { onSuccess(code, infoList) }
                        }

                        ResourceStatus.LOADING -> {
                            // onLoading fires only when isLoading is exactly true; null or false
                            // is ignored.
                            if (apiResult.isLoading == true) {
                                withContextMain { onLoading() }
                            }
                        }

                        else -> {
                            // Any status other than SUCCESS or LOADING reaches onError.
                            withContextMain { onError() }
                        }
                    }
                }
        }
    }
}
