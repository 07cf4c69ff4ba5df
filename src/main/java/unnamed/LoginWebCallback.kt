/*
 * Callback contract merging LoginWebCallback2 and MainUrlLoadListener, adding loading-indicator
 * hooks and URL loading; login-screen methods return caller-chosen T.
 */
package unnamed

import android.os.Bundle

interface LoginWebCallback<T> : LoginWebCallback2<T>, MainUrlLoadListener {

    fun onShowLoading()

    fun onHideLoading()

    override fun onShowLoginScreen(extras: Bundle?, url: String?): T

    override fun onAlreadyLogin(url: String?): T

    override fun onGoMainAndLoadUrl(url: String?)

    fun onLoadUrl(url: String?)

    override fun onCloseWeb()
}
