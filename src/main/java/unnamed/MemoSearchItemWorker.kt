/*
 * Runs a memo keyword search on Dispatchers.Default. It packs the keywords into a JSON array, adds
 * an optional key/value pair, the count and the site number to the request params, then collects
 * the repository's resource flow. Successful bodies are mapped to holder info lists, and each
 * outcome is handed to the caller's callbacks on the main thread.
 */
package unnamed

import kotlin.Pair
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoSearchItemWorker(
    private val viewModelScope: CoroutineScope,
    private val repository: MemoRepository,
    private val bridgeCallback: BridgeCallback,
    private val logProvider: ReactBuilderHelper
) {
    fun loadSearchItem(
        keywordList: List<ReqMemoSearchItem2>,
        key: String?,
        value: String?,
        count: Int,
        onSuccess: (code: String?, holderInfoList: ArrayList<Pair<Int, ArrayList<HolderInfo>>>) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val searchParams = JsonArray()
            keywordList.forEach { keyword ->
                val params =
                    JsonObject().apply {
                        addProperty("query", keyword.query)
                        addProperty("number", keyword.number)
                    }
                searchParams.add(params)
            }
            val params =
                RequestParams.create().apply {
                    put("keywordList", searchParams)
                    // The extra pair is sent only when both key and value are non-empty; otherwise
                    // neither is added.
                    if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                        put(key, value)
                    }
                    // Sent as text, so 20 becomes "20".
                    put("count", count.toString())
                    put("siteNo", bridgeCallback.displayMall.siteNo)
                }
            // Every emitted status passes through the branches below until the flow ends.
            repository.reqSearchItem(bridgeCallback.displayMall, params).collect { data ->
                when (data.status) {
                    ResourceStatus.SUCCESS -> {
                        val body = data.data?.data
                        val resultCode: String? = data.data?.code
                        // A success without a body returns from this emission only, so no callback
                        // fires and later emissions are still handled.
                        if (body == null) {
                            return@collect
                        }
                        // Mapping runs off the main thread; key and value are passed through to
                        // the mapper.
                        val holderInfoList =
                            MemoSearchUiMapper.procSearchHolderInfoList(
                                body,
                                bridgeCallback,
                                logProvider,
                                key,
                                value
                            )
                        withContextMain {
                            onSuccess(resultCode, holderInfoList)
                        }
                    }

                    ResourceStatus.LOADING -> {
                        // isLoading is nullable, so only an explicit true reaches onLoading.
                        if (data.isLoading == true) {
                            withContextMain {
                                onLoading()
                            }
                        }
                    }

                    else -> {
                        // Any other status, failures included, goes to onError.
                        withContextMain {
                            onError()
                        }
                    }
                }
            }
        }
    }
}
