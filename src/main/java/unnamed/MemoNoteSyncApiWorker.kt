/*
 * Sends a note sync request on the given scope and turns each emitted resource state into one of
 * three callbacks. loadNoteSync packs the note strings into a JSON array under "note", calls the
 * repository with bridgeCallback's displayMall, and collects the resulting flow with
 * NoteSyncCollector. The collector maps SUCCESS, LOADING and every other status to onSuccess,
 * onLoading and onError, each run inside withContextMain.
 */
package unnamed

import com.google.gson.JsonArray
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteSyncData
import com.minolio.base.data.entity.result.FrontResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MemoNoteSyncApiWorker(
    private val viewModelScope: CoroutineScope,
    private val repository: MemoRepository,
    private val bridgeCallback: BridgeCallback
) {

    fun loadNoteSync(
        note: ArrayList<String>,
        onSuccess:(String?) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        // The request is built and collected on Dispatchers.Default; only the callbacks are
        // wrapped in withContextMain.
        viewModelScope.launch(Dispatchers.Default) {
            val noteJsonArray = JsonArray()
            note.forEach {
                noteJsonArray.add(it)
            }
            val params = RequestParams.create().apply {
                put("note" , noteJsonArray)
            }
            repository.reqNoteSync(bridgeCallback.displayMall , params).collect(NoteSyncCollector(onSuccess, onLoading, onError))
        }
    }

    private class NoteSyncCollector(
        private val onSuccess: (String?) -> Unit,
        private val onLoading: () -> Unit,
        private val onError: () -> Unit
    ) : FlowCollector<Resource<GetFrontCommonData<MemoNoteSyncData>>> {
        override suspend fun emit(value: Resource<GetFrontCommonData<MemoNoteSyncData>>) {
            when (value.status) {
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS whose inner data is null fires no callback at all.
                    if (value.data?.data != null) {
                        // onSuccess receives the FrontResult code when the payload is a
                        // FrontResult, and null otherwise.
                        val code = if (value.data as? FrontResult != null) {
                            (value.data as FrontResult).code
                        } else {
                            null
                        }
                        withContextMain {
                            onSuccess(code)
                        }
                    }
                }
                ResourceStatus.LOADING -> {
                    // LOADING with isLoading false or null is ignored.
                    if (value.isLoading == true) {
                        withContextMain {
                            onLoading()
                        }
                    }
                }
                else -> {
                    // Any status other than SUCCESS or LOADING ends up here.
                    withContextMain {
                        onError()
                    }
                }
            }
        }
    }
}
