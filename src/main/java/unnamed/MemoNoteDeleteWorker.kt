/*
 * Sends a note-delete request for the bridge callback's display mall and maps each load state the
 * repository flow emits to one of three caller callbacks. The coroutine runs in the caller's
 * scope, so cancelling that scope stops collection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoNoteDeleteWorker(
    val viewModelScope: CoroutineScope,
    val repository: MemoRepository,
    val bridgeCallback: BridgeCallback
) {
    /**
     * The request runs on the Default dispatcher; the success, loading and error callbacks are
     * switched to the main thread.
     */
    fun loadNoteDelete(onSuccess: (String?) -> Unit,
                       onLoading: () -> Unit,
                       onError: () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            val params = RequestParams.create()
            repository.reqNoteDelete(bridgeCallback.displayMall, params).collect {
                when (it.status) {
                    LoadState3.SUCCESS -> {
                        val memoData = it.data?.data
                        withContextMain {
                            // On success only the response code is passed on; it is null when the
                            // response data is null.
                            onSuccess.invoke(it.data?.code)
                        }
                    }
                    LoadState3.LOADING -> {
                        // A LOADING state whose isLoading is false or null triggers no callback.
                        if (it.isLoading == true) {
                            withContextMain {
                                onLoading()
                            }
                        }
                    }
                    else -> {
                        // Every status other than SUCCESS and LOADING is reported through onError.
                        withContextMain {
                            onError.invoke()
                        }
                    }
                }
            }
        }
    }
}
