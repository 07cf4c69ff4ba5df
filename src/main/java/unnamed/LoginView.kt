package unnamed

import com.minolio.login.data.entity.mapi.UserInfo
import com.minolio.login.infrastructure.helper.LoginParameters

/**
 * Screen-side contract for login; members marked override come from LoginCallback2, the rest are
 * view-only actions such as loading, closing and admin mode.
 */
interface LoginView : LoginCallback2 {
    override fun onCloseAndGoUrl(location: String?, finish: Boolean)

    fun onCloseScreen()

    fun onHideLoading()

    override fun onLoginSuccess(useAutoLogin: Boolean, parameters: LoginParameters?)

    fun onRemoveScreen()

    override fun onShowAlertDialog(message: String?, onConfirmClickHandler: Function0<Unit>)

    override fun onShowConfirmDialog(
        title: String?,
        message: String?,
        onConfirmClickHandler: Function0<Unit>,
        cancelText: String?,
        onCancelClickHandler: Function0<Unit>
    )

    fun onShowLoading()

    override fun onToast(message: String?)

    override fun onUserInfoFail(message: String?)

    override fun onUserInfoSuccess(userInfo: UserInfo)

    fun onAdminMode()
}
