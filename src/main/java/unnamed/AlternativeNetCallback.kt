/*
 * Turns network lifecycle events into Resource values sent through offerSsg on the producer
 * channel: start and finish become Loading(true) and Loading(false), and an HTTP error becomes
 * Error(null).
 */
package unnamed

import com.minolio.base.data.entity.common.frequently.Frequently
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Response

internal class AlternativeNetCallback(private val channel: ProducerScope<Resource<Frequently>>): NetCallback<Any> {

    override fun onNetStart() {
        channel.offerSsg(Resource.Loading(true))
    }

    override fun onNetFinish() {
        channel.offerSsg(Resource.Loading(false))
    }

    /**
     * Sends nothing; ReplaceItemCallback sends the success data.
     */
    override fun onNetSuccess(response: Any?) {}

    override fun onNetError(httpCode: Int, response: Response<*>?) {
        channel.offerSsg(Resource.Error(null))
    }

}
