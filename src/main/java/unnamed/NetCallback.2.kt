package unnamed

import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Response

/**
 * Reports network lifecycle as Loading true or false, and HTTP failures as Error with no data.
 */
class NetCallback(private val producerScope: ProducerScope<Resource<CategorySelectionDiData?>>) :
    NetStateListener<Any> {
    override fun onNetStart() {
        producerScope.offerSC(Resource.Loading(boolean = true))
    }

    override fun onNetFinish() {
        producerScope.offerSC(Resource.Loading(boolean = false))
    }

    /**
     * Left empty because success data is emitted through ResultCallback.onResultSuccess.
     */
    override fun onNetSuccess(netData: Any?) {

    }

    override fun onNetError(httpCode: Int, netData: Response<*>?) {
        // The HTTP code and body are dropped; the collector only learns that the request failed.
        producerScope.offerSC(Resource.Error(null))
    }
}
