/*
 * Cancellable API that asks the server to empty the basket for given cart IDs.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.result.PayResult

interface EmptyBasketApi: CancellableTask {
    suspend fun reqEmptyBasket(cartIds: ArrayList<String>): Flow<Resource2<PayResult>>?
    override fun removeTask()
}
