/*
 * Sends a result without suspending, then closes the channel once its status is SUCCESS or ERROR.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

fun <T> SendChannel<in ApiResult<T>>.offerSsg(apiResult: ApiResult<T>) {
  trySend(apiResult)
  when (apiResult.status) {
    ApiStatus.SUCCESS -> close()
    ApiStatus.ERROR -> close()
    else -> {}
  }
}
