package unnamed

import com.facebook.AccessToken

/**
 * A success gives a Facebook AccessToken; onFailure carries no cause, while onError carries the
 * exception.
 */
interface TokenCallback {
    fun onCompleted(accessToken: AccessToken)
    fun onFailure()
    fun onError(exception: Exception)
}
