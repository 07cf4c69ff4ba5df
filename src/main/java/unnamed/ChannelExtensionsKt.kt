/*
 * Sends a Resource2 into the channel and then closes the channel when its status is SUCCESS or
 * ERROR. Because the send comes before the close, the final result still reaches collectors.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

inline fun <T> SendChannel<in Resource2<out T>>.offerSC(apiResult: Resource2<out T>) {
    trySend(apiResult)
    when (apiResult.status) {
        LoadState3.SUCCESS, LoadState3.ERROR -> {
            close()
        }
        else -> Unit
    }
}
