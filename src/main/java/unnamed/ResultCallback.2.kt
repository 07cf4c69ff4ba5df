package unnamed

import com.minolio.base.data.datastore.base.replace.ReqReplaceItem
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.frequently.Frequently
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards request results into the producer channel of the calling flow.
 */
internal class ResultCallback(private val channel: ProducerScope<Resource2<Frequently>>): ResultListener.EmptyResultCallback<ReqReplaceItem, GetCommonData<Frequently>>() {

    override fun onResultSuccess(bCacheData: Boolean, request: ReqReplaceItem, response: GetCommonData<Frequently>) {
        channel.offerSsg(Resource2.Success(response.data))
    }

    override fun onResultError(request: ReqReplaceItem, response: GetCommonData<Frequently>): Boolean {
        // The error carries response.data, while the network error path sends null.
        channel.offerSsg(Resource2.Error(response.data))
        return false
    }

}
