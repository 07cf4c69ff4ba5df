/*
 * Receives the results and UI requests of the login flow: toasts, user info success or failure,
 * login success, closing to a URL, and alert or confirm dialogs with callbacks.
 */
package unnamed

import com.minolio.login.data.entity.mapi.UserInfo
import com.minolio.login.infrastructure.helper.LoginParameters

interface LoginCallback2 {
    fun onToast(msg: String?)

    fun onUserInfoSuccess(userInfo: UserInfo)

    fun onUserInfoFail(msg: String?)

    fun onLoginSuccess(bUserInfoSuccess: Boolean, returnParams: LoginParameters?)

    fun onCloseAndGoUrl(url: String?, isAfterLoginSuccess: Boolean)

    /**
     * Closes to the cart URL without marking it as following a successful login.
     */
    fun closeAndGoUrl(cartUrl: String?) {
        onCloseAndGoUrl(cartUrl, false)
    }

    fun onShowAlertDialog(strMsg: String?, callback: () -> Unit)

    fun onShowConfirmDialog(strTitle: String?, strMsg: String?,
                            positiveCallback: () -> Unit,
                            strNegative: String?,
                            negativeCallback: () -> Unit)
}
