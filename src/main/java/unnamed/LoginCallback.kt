/*
 * Callback that reports whether a login attempt succeeded.
 */
package unnamed

interface LoginCallback {
    fun finishLogin(loginSuccess: Boolean)
}
