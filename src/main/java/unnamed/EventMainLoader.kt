/*
 * Requests the event main screen and turns each resource state from the repository into a
 * DataResult, with the request and the mapping both running on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EventMainLoader(
    private val repository: EventApi,
    private val bridgeCallback: BridgeCallback,
    private val reactingLogProvider: ReactBuilderFactory2,
) {

    suspend fun loadMain(): Flow<DataResult<EventMainUiData?>> {
        val params = RequestParams.create()
        with(params) {
            put("siteNo", bridgeCallback.displayMall.siteNo)
            put("dvicDivCd", "30")
        }

        return repository.reqEventMain(bridgeCallback.displayMall, params).map { resource ->
            when (resource.status) {
                // A success without a body becomes an Error; a body whose processing returns null
                // still yields Success, carrying null data.
                LoadState3.SUCCESS -> resource.data?.let { data ->
                    DataResult.Success(
                        data = data.procEventMain(bridgeCallback, reactingLogProvider)
                            ?.let { EventMainUiData(it) },
                    )
                } ?: DataResult.Error(ExceptionUiDataHolder(procEventException(bridgeCallback, reactingLogProvider)))

                // A null isLoading counts as false.
                LoadState3.LOADING -> DataResult.Loading(resource.isLoading == true)
                LoadState3.ERROR -> DataResult.Error(
                    ExceptionUiDataHolder(
                        procEventException(
                            bridgeCallback,
                            reactingLogProvider,
                        ),
                    ),
                )
            }
        }.flowOn(Dispatchers.IO)
    }
}
