/*
 * Fetches a filtered item count off the main thread and hands it to a callback. setProperty stores
 * the request info and selection holder that later requests read. requestApi builds parameters
 * from the holder on the main thread, merges in the request info's params and the mall's siteNo,
 * then forwards each resource the repository's flow emits. loadApi launches requestApi on
 * Dispatchers.Default and passes on only SUCCESS results.
 */
package unnamed

import com.minolio.feature.filter.detail.data.entity.FilterDetailItemCountDiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterDetailItemCountApiWorker(
    private val repository: FilterDetailApi,
    private val scope: CoroutineScope,
    private val bridgeCallback: BridgeCallback,
) {
    private var networkInfo: FilterApiRequest? = null
    private var status: FilterSelectionHolder? = null



    suspend fun requestApi(onResult: suspend (Resource2<FilterDetailItemCountDiData>) -> Unit) {
        // Filter parameters are built on the main thread
        val parametersForApi = withContextMain {
            status?.makeParams()
        }

        val allParams = parametersForApi.merge(networkInfo?.params)
        allParams["siteNo"] = bridgeCallback.displayMall.siteNo

        repository
            .loadItemCount(allParams, bridgeCallback.displayMall)
            .collect { dataResource ->
                onResult(dataResource)
            }

    }


    fun loadApi(onSuccess: (Int) -> Unit) {

        scope.launch(Dispatchers.Default) {

            requestApi { dataResource: Resource2<FilterDetailItemCountDiData> ->
                when (dataResource.status) {
                    LoadState3.SUCCESS -> {
                        // A success with no payload or no totalCount still reports 0.
                        val count: Int = dataResource.data?.totalCount ?: 0

                        // This runs in the Dispatchers.Default coroutine, not on the main thread.
                        onSuccess.invoke(count)

                    }
                    else -> {

                    }
                }

            }

        }


    }

    fun setProperty(networkInfo: FilterApiRequest, status: FilterSelectionHolder) {
        this.networkInfo = networkInfo
        this.status = status
    }
}
