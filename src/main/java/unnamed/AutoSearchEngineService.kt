/*
 * Declares a cancellable service that requests autocomplete data for a path, mall and parameters,
 * and returns it as a flow of resources.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData

interface AutoSearchEngineService : CancellableTask {

    override fun removeTask()

    fun reqModulePath(
        path: String, displayMall: DisplayMall, params: RequestParams
    ): Flow<Resource2<AutoSearchEngineDiData>>
}
