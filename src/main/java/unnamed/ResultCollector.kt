/*
 * Adapts a suspend callback into a FlowCollector, so each value the flow emits is passed straight
 * to onResult in emission order.
 */
package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(private val onResult: suspend (resource: Resource2<AutoSearchEngineDiData>) -> Unit) :
    FlowCollector<Resource2<AutoSearchEngineDiData>> {

    override suspend fun emit(value: Resource2<AutoSearchEngineDiData>) {
        onResult.invoke(value)
    }
}
