/*
 * Requests note-find data for the current display mall and reports each state the repository flow
 * emits through one of three callbacks. The work runs in a coroutine on the Default dispatcher,
 * and each callback is invoked inside withContextMain. On success, procNoteHolderInfoList builds
 * the grouped holder list and also receives the section-cache callback and log provider given to
 * the constructor. The flow is collected to its end, so several emissions can fire several
 * callbacks in turn.
 */
package unnamed

import kotlin.Pair
import com.minolio.base.data.entity.memo.MemoNoteFindData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoNoteFindViewModel(
    private val viewModelScope: CoroutineScope,
    private val repository: MemoRepository,
    private val bridgeCallback: BridgeCallback,
    private val logProvider: ReactBuilderHelper,
    private val onCacheSection: (Enum<MemoSection>, List<HolderInfo>) -> Unit
) {

    fun loadNoteFind(
        onSuccess: (code: String?, ArrayList<Pair<Int, ArrayList<HolderInfo>>>) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // Declared outside collect and overwritten by each SUCCESS emission.
            var memoFindData: MemoNoteFindData?
            var noteFindCode: String?
            val displayMall = bridgeCallback.displayMall
            val requestParams = RequestParams.create()
            val noteFindFlow = repository.reqNoteFind(displayMall, requestParams)
            noteFindFlow.collect({
                when (it.status) {
                    LoadState3.SUCCESS -> {
                        AppLogger.debug("testLoadMemoFind", "SUCCESS")
                        memoFindData = it.data?.data
                        noteFindCode = it.data?.code
                        // When the response has no data, no callback fires, so the caller gets
                        // neither success nor error for that emission.
                        memoFindData?.let { data ->
                            val list = data.procNoteHolderInfoList(
                                bridgeCallback.displayMall.origin,
                                onCacheSection,
                                logProvider
                            )
                            withContextMain {
                                onSuccess.invoke(noteFindCode, list)
                            }
                        }
                    }

                    LoadState3.LOADING -> {
                        AppLogger.debug("testLoadMemoFind", "LOADING")
                        // isLoading is nullable, so both false and null skip onLoading.
                        if(it.isLoading == true){
                            withContextMain {
                                onLoading()
                            }
                        }
                    }

                    else -> {
                        // Every status other than SUCCESS and LOADING is reported as an error.
                        AppLogger.debug("testLoadMemoFind", "ELSE")
                        withContextMain {
                            onError()
                        }
                    }
                }
            })
        }
    }


}
