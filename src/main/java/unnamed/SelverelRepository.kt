package unnamed

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SelverelRepository(
    private val selverelHairDataSource: SelverelDataSource,
) {

    /**
     * Wrapping in flow makes the data source call lazy, so it only runs once the flow is
     * collected.
     */
    suspend fun getSelverelHair(imgUrl: SelverelImage, hairColor: SelverelOption) = flow {
        emitAll(selverelHairDataSource.getSelverelHair(imgUrl, hairColor))
    }

    /**
     * Makeup requests go through the same data source as hair requests.
     */
    suspend fun getSelverelMakeUp(imgUrl: SelverelImage, category: SelverelOption) = flow {
        emitAll(selverelHairDataSource.getSelverelMakeUp(imgUrl, category))
    }

}
