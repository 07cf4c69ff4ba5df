/*
 * Handles each resource emitted after a query change. Only a SUCCESS status produces output: the
 * query and the possibly null collection go through the worker's keywordProcessor, and the list it
 * builds goes to onSuccess. Other statuses are dropped.
 */
package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData

class QueryChangedResultHandler(private val onSuccess: (ArrayList<ScHolderInfo>) -> Unit,
                                private val worker: AutoCompleteQueryWorker,
                                private val query: String) : suspend (Resource2<AutoSearchEngineDiData>) -> Unit {
    override suspend fun invoke(resource: Resource2<AutoSearchEngineDiData>) {
        when (resource.status) {
            LoadState3.SUCCESS -> {
                onSuccess.invoke(worker.keywordProcessor.procKeyword(query, resource.data?.collection))
            }
            else -> {}
        }
    }
}
