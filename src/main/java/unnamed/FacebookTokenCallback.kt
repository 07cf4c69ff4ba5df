/*
 * Reports a Facebook sign-in result in one of three ways: a token on success, a bare failure, or
 * an error carrying its exception.
 */
package unnamed

import com.facebook.AccessToken

/**
 * The Facebook sign-in token callback (named apart from the talk TokenCallback.java). A success
 * gives a Facebook AccessToken; onFailure carries no cause, while onError carries the
 * exception.
 */
interface FacebookTokenCallback {
    fun onCompleted(accessToken: AccessToken)
    fun onFailure()
    fun onError(exception: Exception)
}
