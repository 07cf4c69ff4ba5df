/*
 * Requests the category list for the current mall on the Default dispatcher and maps each status
 * the repository flow emits to one of three callbacks on the main thread. procCtgList turns a
 * successful payload into a pair: the category tabs, which are kept in dispCtgList, and the holder
 * list handed to onSuccess. procCtgList also receives workerState and onFilterChanged, so the
 * filter row it builds can read and change the shared filter choices. init clears the tabs before
 * a fresh load.
 */
package unnamed

import com.minolio.base.data.entity.DispCtgList
import com.minolio.base.data.entity.common.newfrequently.NewFreqCtgList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the category list of the frequently-bought page (title, category tabs and filter row) and
 * keeps the category tabs and the filter state that the item list reads.
 */
class FrequentlyCtgListApiWorker(
    private val viewModelScope: CoroutineScope,
    private val repository: FrequentlyRepository,
    private val bridgeCallback: BridgeCallback,
    private val onFilterChanged: () -> Unit
) {

    /**
     * Shipping type, sort and on-sale choices of the filter row.
     */
    val workerState = FrequentlyItemWorkerState()

    /**
     * The category tabs of the last load; null until a load succeeds.
     */
    var dispCtgList: ArrayList<DispCtgList>? = null

    /**
     * Only the tabs are cleared; workerState keeps its shipping, sort and on-sale choices.
     */
    fun init() {
        dispCtgList = null
    }

    /**
     * API 호출 이후 노출 가능한 holderInfo 로 콜백을 호출합니다.
     */
    fun loadCtgList(
        onSuccess: (ArrayList<HolderInfo>, NewFreqCtgList) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val params = RequestParams.create().apply {
                put("siteNo", bridgeCallback.displayMall.siteNo)
            }

            repository.cancel("CTG_LIST")
            repository.reqCtgList(bridgeCallback.displayMall, params).collect {
                when (it.status) {
                    ResourceStatus.SUCCESS -> withContextMain {
                        val data = it.data
                        val result = procCtgList(data, bridgeCallback, workerState, onFilterChanged)
                        // A null payload and a null procCtgList result both count as failure, and
                        // dispCtgList then keeps its previous value.
                        if (data != null && result != null) {
                            dispCtgList = result.first
                            onSuccess(result.second, data)
                        } else {
                            onError()
                        }
                    }
                    ResourceStatus.LOADING -> {
                        // A LOADING status whose isLoading is false or null produces no callback.
                        if (it.isLoading == true) withContextMain {
                            onLoading()
                        }
                    }
                    else -> withContextMain {
                        // Any status other than SUCCESS and LOADING reaches onError.
                        onError()
                    }
                }
            }
        }
    }
}
