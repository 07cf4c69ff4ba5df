/*
 * Wraps the worker's result callback as a flow collector; successful results first advance the
 * worker's URL and page state, so the next request reads them.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.CategoryModuleDiData
import kotlinx.coroutines.flow.FlowCollector

/** 네트워크 데이터 처리 */
internal class PageCollector(
    private val worker: CategoryModuleApiWorker,
    private val collector: suspend (Resource2<CategoryModuleDiData>) -> Unit
) : FlowCollector<Resource2<CategoryModuleDiData>> {
    override suspend fun emit(value: Resource2<CategoryModuleDiData>) {
        /*
        * 받은 데이터에서 url 처리, page 처리
        * */
        if (value.status == LoadState3.SUCCESS) {
            worker.urlState.update(value.data)
            // A moreUrl carrying page=3 sets page to 3; otherwise page just increments.
            worker.updatePage(value.data)
        }

        collector(value)
    }
}
