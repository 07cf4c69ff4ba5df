/*
 * Implements SsgTvApi by passing each request to one of four data sources. Each call returns a new
 * cold flow that re-emits everything from that source's flow. The source is called only when the
 * flow is collected. cancel maps a fixed api-type string to one source's removeTask, and
 * removeTasks calls removeTask on all four sources.
 */
package unnamed

import com.minolio.base.data.entity.ssgtv.SsgTvCategory
import com.minolio.base.data.entity.ssgtv.SsgTvDiData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class SsgTvRepositoryImpl(
    private val mainDataSource: SsgTvMainService,
    private val subTabDataSource: SsgTvSubTabDataSource,
    private val ctgListDataSource: CtgListDataSource,
    private val endlessDataSource: EndlessDataSource
) : SsgTvApi {
    override suspend fun reqSsgTvMain(mall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvDiData>> = flow {
        emitAll(mainDataSource.reqSsgTvMain(mall, params))
    }

    override suspend fun reqSsgTvSubTab(mall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvDiData>> = flow {
        // If the sub-tab source returns null, the flow completes without emitting anything.
        subTabDataSource.reqSsgTvSubTab(mall, params)?.let { emitAll(it) }
    }

    override suspend fun reqSsgTvCtgList(mall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvCategory>>  = flow {
        emitAll(ctgListDataSource.reqSsgTvCtgList(mall, params))
    }

    override suspend fun reqSsgTvEndless(mall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvDiData>> = flow {
        emitAll(endlessDataSource.reqSsgTvEndless(mall, params))
    }

    override fun cancel(apiType: String) {
        // Any other string matches no branch and does nothing.
        when(apiType){
            "MAIN" -> mainDataSource.removeTask()
            "SUB_TAB" -> subTabDataSource.removeTask()
            "CTG_LIST" -> ctgListDataSource.removeTask()
            "ENDLESS" -> endlessDataSource.removeTask()
        }
    }

    override fun removeTasks() {
        mainDataSource.removeTask()
        subTabDataSource.removeTask()
        ctgListDataSource.removeTask()
        endlessDataSource.removeTask()
    }
}
