/*
 * Handles each resource emitted for the initial load. On SUCCESS it gives the query and the data's
 * collection, which may be null, to the worker's keywordProcessor and passes the resulting list to
 * onSuccess. Every other status is ignored.
 */
package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData

class LoadInitResultHandler(private val onSuccess: (ArrayList<ScHolderInfo>) -> Unit,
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
