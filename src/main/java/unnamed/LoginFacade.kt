/*
 * Wraps LoginManager in static entry points and turns its ResponseCallback outcomes into app
 * actions: session logout, toasts, event-bus messages, stored user info and completion calls back
 * to the caller. User-info fetches all go through getUserInfo, which wraps the given callback in
 * ErrorHandlingCallback. asyncSetUserInfo picks either the tolerant UserInfoCallback or the strict
 * LoginCallback. Both hand a non-null result to SetUserInfoAction, which stores it in
 * UserInfoStore before calling the caller's function. initialize configures LoginManager, migrates
 * stored login preferences and installs the error handlers, in that order.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager

import com.minolio.base.SsgApplication
import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.mapi.UserInfo
import com.minolio.login.infrastructure.helper.LoginParameters

object LoginFacade {
    /**
     * Tolerant callback: forwards only successes that carry a non-null result and ignores cancel,
     * exception, failure and network errors, answering false from the two Boolean handlers.
     */
    class UserInfoCallback(private val action: (String, MapiResponse<UserInfo>) -> Unit): ResponseCallback<MapiResponse<UserInfo>> {
        override fun onSuccess(url: String, data: MapiResponse<UserInfo>?) {
            // A response without a result is dropped, so the action never sees a null result;
            // SetUserInfoAction's cast relies on this.
            if(data?.result == null)
                return

            action(url, data)
        }

        override fun onCancel() {}
        override fun onException(message: String?) {}
        override fun onFailure(url: String, type: BridgeErrorType, data: MapiResponse<UserInfo>?): Boolean  = false
        override fun onNetworkError(url: String, code: Int, detail: String?): Boolean = false
    }

    /**
     * Strict callback for fetches that must end the session when they fail: cancel, exception and
     * every non-maintenance failure call SessionManager.logout().
     */
    class LoginCallback(private val action: (String, MapiResponse<UserInfo>) -> Unit): ResponseCallback<MapiResponse<UserInfo>> {
        override fun onCancel() {
            SessionManager.logout()
        }

        /**
         * The exception message is not shown; the toast always uses the generic login_fail string
         * for 3000 ms.
         */
        override fun onException(message: String?) {
            SessionManager.logout()
            ToastManager.getInstance().showToast(
                SsgApplication.sActivityContext,
                SsgApplication.getContext().getString(StringResourceIds.login_fail),
                3000L
            )
        }

        override fun onFailure(url: String, type: BridgeErrorType, data: MapiResponse<UserInfo>?): Boolean  {
            // Maintenance returns false before any logout, so the session stays intact; every
            // other type logs out, shows a toast and returns true.
            when(type) {
                BridgeErrorType.Maintenance -> return false
                else -> {
                    SessionManager.logout()
                    ToastManager.getInstance().showToast(
                        SsgApplication.sActivityContext,
                        if(StringUtils4.isValid(data?.msg)) {
                            data?.msg
                        } else {
                            SsgApplication.getContext().getString(StringResourceIds.login_fail)
                        },
                        3000L
                    )
                }
            }
            return true
        }

        override fun onSuccess(url: String, data: MapiResponse<UserInfo>?) {
            if(data?.result == null)
                return

            // The action runs first, so the user info is already stored when LOGIN_COMPLETED
            // subscribers react.
            action(url, data)
            RxEventBus.get().send("LOGIN_COMPLETED")
        }

        override fun onNetworkError(url: String, code: Int, detail: String?): Boolean  = false
    }

    /**
     * Function object passed as extraProcess by fetchUserInfoOrLogout.
     */
    object LogoutAction: () -> Unit {
        override fun invoke() = SessionManager.logout()
    }

    /**
     * Adapts a user-info response into storage: the result is saved in UserInfoStore, then the
     * optional caller function gets the same url and response.
     */
    class SetUserInfoAction(private val userInfoCallback: ((String, MapiResponse<UserInfo>) -> Unit)?): (String, MapiResponse<UserInfo>) -> Unit {
        override fun invoke(url: String, data: MapiResponse<UserInfo>) {
            // The cast holds when called from UserInfoCallback or LoginCallback, since both return
            // early on a null result.
            UserInfoStore.setUserInfo(data.result as UserInfo)
            userInfoCallback?.invoke(url, data)
        }
    }

    /**
     * 자동로그인 모드 판단
     */
    @JvmStatic
    fun isAutoLoginMode() = LoginManager.isAutoLoginSetting()

    @JvmStatic
    fun isLogin() = LoginManager.isLogin()

    @JvmStatic
    fun registerReceiver(context: Context) {
        AppLogger.warn("JDOE_CHECK >> registerReceiver")
        LoginManager.registerReceiver(context)
    }

    @JvmStatic
    fun unregisterReceiver(context: Context) {
        AppLogger.warn("JDOE_CHECK >> unregisterReceiver")
        LoginManager.unregisterReceiver(context)
    }

    @JvmStatic
    fun updateToken(refreshToken: String?, authToken: String?) {
        LoginManager.updateToken(refreshToken, authToken)
    }

    /**
     * JvmOverloads gives Java callers a two-argument form in which processBeforeLogout is null.
     */
    @JvmStatic
    @JvmOverloads
    fun asyncLogout(
        returnUrl: String,
        processAfterComplete: () -> Unit,
        processBeforeLogout: (() -> Unit)? = null
    )  {
        // Only onSuccess clears the local session; cancel, exception and failure just run
        // processAfterComplete, which is also passed to logout as its extraProcess.
        LoginFacade.logout(object : ResponseCallback<Any> {
            override fun onCancel() {
                processAfterComplete()
            }

            override fun onException(message: String?) {
                processAfterComplete()
            }

            override fun onFailure(url: String, type: BridgeErrorType, data: Any?): Boolean {
                processAfterComplete()
                return false
            }

            override fun onNetworkError(url: String, code: Int, detail: String?): Boolean {
                return false
            }

            // Order matters: processBeforeLogout runs while the session still exists, then
            // SessionManager.logout receives LOGOUT_COMPLETED and returnUrl, and
            // processAfterComplete runs last.
            override fun onSuccess(url: String, data: Any?) {
                if (null != processBeforeLogout) {
                    processBeforeLogout()
                }
                SessionManager.logout("LOGOUT_COMPLETED", returnUrl)
                processAfterComplete()
            }
        }, processAfterComplete)
    }

    @JvmStatic
    @JvmOverloads
    fun logout(
        callback: ResponseCallback<Any>?,
        extraProcess: (() -> Unit)? = null
    ) {
        // Uses the application context rather than a caller's context, and passes false as the
        // third argument of LoginManager.logout.
        val context: Context = SsgApplication.getContext()
        LoginManager.logout(context, ErrorHandlingCallback(callback, extraProcess), false)
    }

    // UserInfo 를 가져와 설정함
    @JvmStatic
    @JvmOverloads
    fun asyncSetUserInfo(
        logoutOnFailure: Boolean,
        userInfoCallback: ((String, MapiResponse<UserInfo>) -> Unit)? = null
    ) {
        // true uses LoginCallback with LogoutAction, so a failed fetch ends the session; false
        // uses UserInfoCallback, so a failure leaves the session and stored info unchanged. Either
        // way a successful result reaches SetUserInfoAction.
        when (logoutOnFailure) {
            true -> LoginFacade.fetchUserInfoOrLogout(SetUserInfoAction(userInfoCallback))
            false -> LoginFacade.refreshUserInfo(SetUserInfoAction(userInfoCallback))
        }
    }

    @JvmStatic
    fun autoLogin(appCallback: AppCallback) {
        // Success is reported through LoginCallback2.onLoginSuccess, which calls
        // autoLoginCompleted(true); the ResponseCallback's onSuccess is empty.
        LoginManager.autoLogin(
            "N",
            ErrorHandlingCallback(
                object: ResponseCallback<Any> {
                    override fun onSuccess(url: String, data: Any?) { }
                    // An exception reports autoLoginCompleted(false), while a cancel reports
                    // nothing to appCallback.
                    override fun onException(message: String?) { appCallback.autoLoginCompleted(false) }
                    override fun onCancel() {}
                    override fun onFailure(url: String, type: BridgeErrorType, data: Any?): Boolean {
                        AppLogger.debug("[Callback] API onFailure [type : \$type] \$url")
                        // Maintenance returns false without reporting; RequiredValueError and
                        // EchoBridgeMissMatch report autoLoginCompleted(false); all other types
                        // return true, and except for ResultError they report nothing.
                        when(type) {
                            BridgeErrorType.Maintenance -> return false
                            BridgeErrorType.RequiredValueError ->
                                appCallback.autoLoginCompleted(false)
                            BridgeErrorType.EchoBridgeMissMatch ->
                                appCallback.autoLoginCompleted(false)
                            // Acts only when data is a MemberResponse: the token is removed,
                            // UPDATE_WIDGET is sent, and code, msg, action and actionUrl go to
                            // sendError with error type 3, with no autoLoginCompleted call on this
                            // path.
                            BridgeErrorType.ResultError -> {
                                if (data is MemberResponse<*>) {
                                    LoginManager.removeToken()
                                    RxEventBus.get().send("UPDATE_WIDGET")
                                    AppLogger.error("ERROR : sendError >> action = ${data.action}, msg = ${data.msg}, actionUrl = ${data.actionUrl} ")
                                    appCallback.sendError(3, data.code, data.msg, data.action, data.actionUrl)
                                }
                            }
                            else -> {}
                        }
                        return true
                    }

                    override fun onNetworkError(url: String, code: Int, detail: String?): Boolean {
                        return false
                    }

                }, null, true),
            object : LoginCallback2 {
                override fun onLoginSuccess(bUserInfoSuccess: Boolean, returnParams: LoginParameters?) {
                    AppLogger.debug("[Callback] EVENT onLoginSuccess")
                    appCallback.autoLoginCompleted(true)
                }

                override fun onToast(msg: String?) {}

                override fun onUserInfoSuccess(userInfo: UserInfo) {}
                override fun onUserInfoFail(msg: String?) {}
                override fun onCloseAndGoUrl(url: String?, isAfterLoginSuccess: Boolean) {}
                override fun onShowAlertDialog(title: String?, posBtnClick: () -> Unit) {}
                override fun onShowConfirmDialog(title: String?, message: String?, posBtnClick: () -> Unit, negBtnText: String?, negBtnClick: () -> Unit) {}
            })
    }

    /**
     * netErrorRemove, netErrorRetry, release and reset delegate unchanged to LoginManager.
     */
    @JvmStatic
    fun netErrorRemove() {
        LoginManager.netErrorRemove()
    }

    @JvmStatic
    fun netErrorRetry() {
        LoginManager.netErrorRetry()
    }

    @JvmStatic
    fun release() {
        LoginManager.release()
    }

    @JvmStatic
    fun releaseDvicTable(isFirstInstall: Boolean) {
        AppLogger.debug("releaseDvicTable >> isFirstInstall = $isFirstInstall")
        LoginManager.releaseDvicTable(isFirstInstall)
    }

    @JvmStatic
    fun releaseLoginData() {
        val context: Context = SsgApplication.getContext()
        LoginManager.releaseLoginData(context)
    }

    @JvmStatic
    fun reset() {
        LoginManager.reset()
    }

    fun getLoginFragment(
        bundle: Bundle?,
        returnParams: LoginParameters? = null,
        apiCallback: ResponseCallback<Any>?,
        eventCallback: LoginView?,
        screenHandle: ConstraintLayoutSetter,
        reactingCallback: ReactingCallback?
    ) : LoginFragment {
        return LoginManager.getLoginFragment(
            bundle,
            returnParams,
            apiCallback,
            eventCallback,
            screenHandle,
            reactingCallback
        )
    }

    @JvmStatic
    fun isLoginPageOpenCompleted(fm: FragmentManager, containerId: Int) =
        LoginManager.isLoginPageOpenCompleted(fm, containerId)

    @JvmStatic
    fun register(context: ComponentActivity, pcid: String) {
        LoginManager.register(context, pcid)
    }

    /**
     * intro is forwarded as the third ErrorHandlingCallback argument; JvmOverloads gives Java
     * callers the shorter forms.
     */
    @JvmStatic
    @JvmOverloads
    fun getUserInfo(
        callback: ResponseCallback<MapiResponse<UserInfo>>?,
        extraProcess: (() -> Unit)? = null,
        intro: Boolean = false
    ) {
        LoginManager.userInfo(ErrorHandlingCallback(callback, extraProcess, intro))
    }

    /**
     * No extraProcess is passed, so a failure reaches only the tolerant UserInfoCallback.
     */
    private fun refreshUserInfo(userInfoCallback: (String, MapiResponse<UserInfo>) -> Unit) {
        getUserInfo(UserInfoCallback(userInfoCallback))
    }

    // 실패 시 로그아웃 처리
    private fun fetchUserInfoOrLogout(userInfoCallback: (String, MapiResponse<UserInfo>) -> Unit) {
        getUserInfo(LoginCallback(userInfoCallback), LogoutAction, false)
    }

    @JvmStatic
    fun initialize(context: Context) {
        // Order: LoginManager is configured with app settings first, then stored preferences are
        // migrated, then four error handlers are registered (intro network, intro response,
        // network, response).
        LoginManager.initialize(
            context,
            AppConfig.getPrefix(),
            AppConfig2.getInstance().appNo,
            BuildConfig.SEVER_MODE,
            DeviceUtils.getVersionName(),
            AppPackageHelper.getCustomDomain(),
            context.packageName,
            true
        )
        LoginManager.migratePreferences(
            AppPreferences2.getAutoLogin(),
            AppPreferences2.getAuthToken()?.concatToString().orEmpty(),
            AppPreferences2.getRefreshToken()?.concatToString().orEmpty(),
            AppPreferences2.isUseFingerPrint(),
            AppPreferences2.isBioLogin()
        )
        LoginManager.setProcessErrorFunction(
            SsgCommonErrorHandler::processSSGCommonIntroNetError,
            SsgCommonErrorHandler::processSSGCommonIntroResError,
            SsgCommonErrorHandler::processSSGCommonNetError,
            SsgCommonErrorHandler::processSSGCommonResError)
    }

    @JvmStatic
    fun isKaKaoLoginPage(url: String?): Boolean {
        // Host and path are joined without scheme, query or fragment, so text in a query string
        // cannot match; any exception while parsing or joining yields false.
        try {
            val uri = Uri.parse(url)
            val host = uri.host + uri.path
            return host.contains("accounts.kakao.com/login") || host.contains("kauth.kakao.com/oauth/authorize")
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Implemented by the caller of autoLogin to receive its outcome; autoLogin calls sendError for
     * a ResultError carrying a MemberResponse, with errorType 3.
     */
    interface AppCallback {
        fun autoLoginCompleted(autoLoginSuccess: Boolean)
        fun sendError(errorType: Int, errorCode: String?, errorMessage: String?, action: String?, actionUrl: String?)
    }
}
