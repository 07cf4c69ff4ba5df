/*
 * A single action type carries one response's react data from a worker to the fragment; the sealed
 * base lets a when over it be exhaustive.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData

/**
 * What the search key-in module's workers report to its fragment: the react data of a response,
 * which the fragment gives its LogProvider.
 */
sealed class WorkerAction {
    class SetLogData(val data: ClientModuleReactDiData) : WorkerAction()
}
