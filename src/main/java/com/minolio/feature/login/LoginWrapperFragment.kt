package com.minolio.feature.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.main.view.MainActivity
import com.minolio.login.data.entity.mapi.UserInfo
import com.minolio.login.infrastructure.helper.LoginParameters
import unnamed.AlertDialogBuilder
import unnamed.AppbarClickListener
import unnamed.BridgeErrorType
import unnamed.CommandManager
import unnamed.ConstraintLayoutSetter
import unnamed.ErrorHandlingCallback
import unnamed.LoginResultCallback
import unnamed.FragmentManagerUtils
import unnamed.LoginBackBinding
import unnamed.LoginCallback
import unnamed.LoginFacade
import unnamed.LoginView
import unnamed.ResponseCallback
import unnamed.RxEventBus
import unnamed.StringResourceIds
import unnamed.UserInfoStore
import unnamed.WebLauncher

/**
 * 로그인 화면
 * The app's screen around the login module: it shows the module's login fragment as its only
 * child and answers the module's LoginView events. The outcome goes to the caller given to
 * newInstance: a LoginResultCallback is queued in CommandManager once login succeeds (the queued
 * command then runs where the app checks for pending commands), a LoginCallback is told
 * finishLogin(true) or, when the screen closes without a login, finishLogin(false).
 */
class LoginWrapperFragment : BaseFragment(), LoginView {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?, extraDataExecutor: LoginResultCallback?): LoginWrapperFragment =
            LoginWrapperFragment().apply {
                arguments = bundle ?: Bundle()
                this.extraDataExecutor = extraDataExecutor
            }

        @JvmStatic
        fun newInstance(bundle: Bundle?, loginCallback: LoginCallback?): LoginWrapperFragment =
            LoginWrapperFragment().apply {
                arguments = bundle ?: Bundle()
                this.loginCallback = loginCallback
            }
    }

    private var extraDataExecutor: LoginResultCallback? = null
    private var loginCallback: LoginCallback? = null

    /** Set once the outcome has been handed on, so it is reported at most once. */
    private var resultSent = false

    private val containerId = View.generateViewId()

    /**
     * The module hands over its title and top layouts for the host to adjust; the title gets the
     * login's back button, which closes the screen, and the top layout stays as the module lays it
     * out.
     */
    private val layoutSetter = object : ConstraintLayoutSetter {
        override fun setAboveLayout(layout: ConstraintLayout) = Unit

        override fun setTitleLayout(layout: ConstraintLayout) {
            LoginBackBinding.inflate(LayoutInflater.from(layout.context), layout, true).btnBack
                .setAppBarEventListener(object : AppbarClickListener.AppbarClickAdapter() {
                    override fun onAppbarGoBackClick() = close()
                })
        }
    }

    /**
     * The login's requests report here. What fails is shown by the module's handlers
     * (ErrorHandlingCallback's: the network error dialog, the maintenance screen) or, for an
     * exception, as the login failure; a request given up ends the wait.
     */
    private val apiCallback = ErrorHandlingCallback(object : ResponseCallback<Any> {
        override fun onSuccess(url: String, data: Any?) = Unit

        override fun onFailure(url: String, type: BridgeErrorType, data: Any?): Boolean = false

        override fun onNetworkError(url: String, code: Int, detail: String?): Boolean = false

        override fun onException(message: String?) {
            onToast(context?.getString(StringResourceIds.login_fail))
            endRequest()
        }

        override fun onCancel() = endRequest()
    }, this::endRequest)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return FrameLayout(inflater.context).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The login page is opaque and takes every touch, so nothing below it can be tapped.
            isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(containerId) == null) {
            val loginFragment = LoginFacade.getLoginFragment(arguments, null, apiCallback, this, layoutSetter, null)
            childFragmentManager.beginTransaction()
                .replace(containerId, loginFragment)
                .commitNowAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Closed by any path without a login: the caller learns it failed.
        sendResult(false)
        super.onDestroy()
    }

    private fun sendResult(loginSuccess: Boolean) {
        if (resultSent) return
        resultSent = true
        if (loginSuccess) {
            extraDataExecutor?.let { CommandManager.getInstance().addCommand(it) }
        }
        if (extraDataExecutor == null) {
            loginCallback?.finishLogin(loginSuccess)
        }
    }

    /** The spinner goes; before the login page has opened there is nothing to show, so the screen closes. */
    private fun endRequest() {
        onHideLoading()
        if (!LoginFacade.isLoginPageOpenCompleted(childFragmentManager, containerId)) close()
    }

    private fun close() {
        onCloseEventListener?.onClose()
        FragmentManagerUtils.remove(fragmentActivity, tag)
    }

    override fun onLoginSuccess(useAutoLogin: Boolean, parameters: LoginParameters?) {
        sendResult(true)
        close()
    }

    /** Closes login and, with a location, opens it; finish tells whether login ended first. */
    override fun onCloseAndGoUrl(location: String?, finish: Boolean) {
        if (finish) sendResult(true)
        close()
        if (!location.isNullOrEmpty()) {
            WebLauncher.get().loadUrl(location)
        }
    }

    override fun onCloseScreen() {
        close()
    }

    override fun onRemoveScreen() {
        FragmentManagerUtils.remove(fragmentActivity, tag)
    }

    override fun onShowLoading() {
        showLoadingView()
    }

    override fun onHideLoading() {
        hideLoadingView()
    }

    override fun onShowAlertDialog(message: String?, onConfirmClickHandler: Function0<Unit>) {
        val context = context ?: return
        AlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(StringResourceIds.ok) { _: DialogInterface, _: Int -> onConfirmClickHandler.invoke() }
            .show()
    }

    override fun onShowConfirmDialog(
        title: String?,
        message: String?,
        onConfirmClickHandler: Function0<Unit>,
        cancelText: String?,
        onCancelClickHandler: Function0<Unit>
    ) {
        val context = context ?: return
        AlertDialogBuilder(context).apply {
            // Without a title of its own the builder's default title stays.
            if (!title.isNullOrEmpty()) setTitle(title)
            setMessage(message)
            setPositiveButton(StringResourceIds.ok) { _: DialogInterface, _: Int -> onConfirmClickHandler.invoke() }
            if (cancelText.isNullOrEmpty()) {
                setNegativeButton(StringResourceIds.cancel) { _: DialogInterface, _: Int -> onCancelClickHandler.invoke() }
            } else {
                setNegativeButton(cancelText) { _: DialogInterface, _: Int -> onCancelClickHandler.invoke() }
            }
        }.show()
    }

    override fun onToast(message: String?) {
        val context = context ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The module reads the member info itself after login (it decides on onLoginSuccess with it);
     * the app keeps it and tells its screens that the login is complete, as LoginFacade's
     * LoginCallback does; a failure is shown.
     */
    override fun onUserInfoFail(message: String?) {
        onToast(message)
    }

    override fun onUserInfoSuccess(userInfo: UserInfo) {
        UserInfoStore.setUserInfo(userInfo)
        RxEventBus.get().send("LOGIN_COMPLETED")
    }

    /**
     * Admin credentials typed into login open the admin mode dialog (forced debug mode, which the
     * next start reads, the hidden toolbar and the server change).
     */
    override fun onAdminMode() {
        (activity as? MainActivity)?.showAdminMode()
    }
}
