package unnamed

import com.minolio.base.data.entity.result.PayResult
import kotlinx.coroutines.flow.Flow as DataFlow

interface EmptyBasketApi: CancellableTask {
    /**
     * The result is nullable, so callers must handle null as well as the resource states.
     */
    suspend fun reqEmptyBasket(cartIds: ArrayList<String>): DataFlow<Resource2<PayResult>>?
    override fun removeTask()
}
