/*
 * Wraps the data source's hair and make-up flows in new cold flows. The data source is queried
 * only when a collector starts, and once for each collection.
 */
package unnamed

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SelverelRepository(
    private val selverelHairDataSource: SelverelRepository2,
) {

    suspend fun getSelverelHair(displayMall: DisplayMall, params: RequestParams) = flow {
        emitAll(selverelHairDataSource.getSelverelHair(displayMall, params))
    }

    suspend fun getSelverelMakeUp(displayMall: DisplayMall, params: RequestParams) = flow {
        emitAll(selverelHairDataSource.getSelverelMakeUp(displayMall, params))
    }

}
