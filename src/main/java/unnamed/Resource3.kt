/*
 * Wraps loaded data with a SUCCESS or ERROR state; isLoading stays null.
 */
package unnamed

sealed class Resource3<out R>(val status: LoadState4, val data: R?, val isLoading: Boolean?) {
    data class Success<out R>(val _data: R?) : Resource3<R>(LoadState4.SUCCESS, _data, null)
    data class Error<out R>(val _data: R?) : Resource3<R>(LoadState4.ERROR, _data, null)
}
