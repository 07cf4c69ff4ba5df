/*
 * Loads one page of events from the event API and maps each emitted resource state into a
 * DataResult for the UI. loadList builds the request parameters from the display mall and the list
 * parameters, then wraps the repository flow in MappedEventListFlow. When that flow is collected,
 * it passes every upstream value through MappedEventListCollector, which converts it and emits it
 * downstream. The whole chain runs on the IO dispatcher.
 */
package unnamed

import com.minolio.base.data.entity.common.event.EventPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class EventListLoader(
    private val repository: EventApi,
    private val bridgeCallback: BridgeCallback,
    private val reactingLogProvider: ReactBuilderFactory2,
) {
    private class MappedEventListFlow(
        private val flow: Flow<Resource2<EventPage>>,
        private val loader: EventListLoader,
        private val listData: EventListDataParam,
    ) : Flow<DataResult<EventMainContent>> {
        override suspend fun collect(collector: FlowCollector<DataResult<EventMainContent>>) {
            flow.collect(MappedEventListCollector(collector, loader, listData))
        }
    }

    private class MappedEventListCollector(
        private val collector: FlowCollector<DataResult<EventMainContent>>,
        private val loader: EventListLoader,
        private val listData: EventListDataParam,
    ) : FlowCollector<Resource2<EventPage>> {
        override suspend fun emit(value: Resource2<EventPage>) {
            val result: DataResult<EventMainContent> = when (value.status) {
                // A success whose page cannot be turned into content, because procEventList
                // returns null, is reported as an error rather than as an empty success.
                LoadState3.SUCCESS -> value.data.procEventList(
                    loader.reactingLogProvider,
                    listData.nevntTypeCds,
                    listData.eventGroupType,
                    listData.selectedCtgId
                )?.let { DataResult.Success(it) } ?: DataResult.Error(CustomException())

                // A missing loading flag counts as not loading.
                LoadState3.LOADING -> DataResult.Loading(value.isLoading ?: false)
                LoadState3.ERROR -> DataResult.Error(CustomException())
            }

            // Every upstream value yields exactly one downstream value, in the same order.
            collector.emit(result)
        }
    }

    suspend fun loadList(listData: EventListDataParam): Flow<DataResult<EventMainContent>> {
        return MappedEventListFlow(
            flow = repository.reqEventList(
                displayMall = bridgeCallback.displayMall,
                params = RequestParams.create().apply {
                    put("siteNo", bridgeCallback.displayMall.siteNo)
                    put("dvicDivCd", "30")
                    put("nevntTypeCds", listData.nevntTypeCds)
                    // The selected category id is sent as nevntTypeDtlCds.
                    put("nevntTypeDtlCds", listData.selectedCtgId)
                    put("pageNo", listData.page)
                    put("pageSize", listData.pageSize)
                }
            ),
            loader = this,
            listData = listData
        ).flowOn(Dispatchers.IO)
    }
}
