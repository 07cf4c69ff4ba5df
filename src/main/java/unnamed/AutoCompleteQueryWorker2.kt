/*
 * Fetches autocomplete suggestions for a typed query and hands the processed holder list to a
 * caller callback. loadInit and onQueryChanged launch on the given scope with Dispatchers.Default,
 * run loadSuggestions and pass only SUCCESS results through keywordProcessor.procKeyword, so the
 * callback runs off the main thread. Other statuses are dropped. loadSuggestions calls the
 * module-path endpoint when autoTypingUrl has a non-empty path before "?", and otherwise asks for
 * top keywords.
 */
package unnamed

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoCompleteQueryWorker2(
    val searchInfo: SearchInfo,
    private val scope: CoroutineScope,
    private val repository: AutoSearchDataSource,
    private val bridgeCallback: BridgeCallback
) {

    private val keywordProcessor = SearchSuggestionProcessor(searchInfo, bridgeCallback)

    private suspend fun loadSuggestions(query: String, onResult: suspend (Resource2<AutoSearchEngineDiData>) -> Unit) {
        val params = RequestParams.create().apply {
            put("query", query)
            put("site", bridgeCallback.displayMall.siteNo)
        }

        // For example, "a/b?site=7" splits into "a/b" and "site=7". Removing every "/" gives the
        // module "ab", and "7" replaces the display mall's site number.
        val module = searchInfo.moduleInfo?.autoTypingUrl?.split(Regex("\\?"))
        val newModule = module?.getOrNull(0)?.replace("/", "")

        val flow =
            if (!newModule.isNullOrEmpty()) {
                // [0] module path
                // [1] site=<site no>
                module?.getOrNull(1)?.split("=")?.getOrNull(1)
                    ?.takeIf { it.isNotEmpty() }?.let {
                        params.put("site", it)
                    }

                repository.loadModulePath(newModule, bridgeCallback.displayMall, params)
            } else {
                repository.loadTopKeyword(bridgeCallback.displayMall, params)
            }

        // Suspends until the repository flow completes, and forwards every emitted resource to
        // onResult.
        flow.collect { onResult(it) }
    }

    fun loadInit(query: String, onSuccess: (ArrayList<ScHolderInfo>) -> Unit) {

        scope.launch(Dispatchers.Default) {
            loadSuggestions(query) {
                when (it.status) {
                    LoadState3.SUCCESS -> {
                        onSuccess(
                            keywordProcessor.procKeyword(query, it.data?.collection)
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    fun onQueryChanged(query: String, onSuccess: (ArrayList<ScHolderInfo>) -> Unit) {
        scope.launch(Dispatchers.Default) {
            // Launches are not cancelled here, so each query change waits 150 ms and then requests
            // on its own.
            delay(150L)
            loadSuggestions(query) {
                when (it.status) {
                    LoadState3.SUCCESS -> {
                        onSuccess(keywordProcessor.procKeyword(query, it.data?.collection))
                    }
                    else -> {}
                }
            }
        }
    }
}
