/*
 * Turns a PDAction's type code into a UI response: a plain alert, a confirm dialog that checks
 * login, an adult-authentication web page, or a confirm dialog that opens a web view. processError
 * reads the message, URL and type once, then dispatches on the type. An unknown or null type,
 * including a null action, falls back to the plain alert. The caller supplies onFinish to end the
 * flow and showAlertMessage to display text.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.content.Context
import android.content.DialogInterface
import com.minolio.base.SsgApplication
import com.minolio.feature.login.LoginWrapperFragment
import com.minolio.feature.product.detail.data.entity.detail.base.PDAction

private fun showAdultAuthCancelMessage(showAlertMessage: (String?) -> Unit) {
    val adultAuthCancelMessage =
        SsgApplication.getContext().getString(StringResourceIds.alert_cancel_adult_auth)
    showAlertMessage.invoke(adultAuthCancelMessage)
}

private fun showLoginCancelAlert(showAlertMessage: (String?) -> Unit) {
    val loginCancelMessage =
        SsgApplication.getContext().getString(StringResourceIds.alert_cancel_login_cancel)
    showAlertMessage.invoke(loginCancelMessage)
}

fun showConfirmDialog(
    context: Context, text: String?, onAgree: Function0<Unit>, onCancel: Function0<Unit>? = null
) {
    // With nothing to show, the dialog is skipped and the agree action runs at once, so the
    // caller's continuation still happens.
    if (text == null || text.isBlank()) {
        onAgree.invoke()
        return
    }
    // Replaces the literal two-character sequence backslash-n, not a real newline, with a space.
    val setMassage: String =
        text.replace("\\n", " ")

    AlertDialogBuilder(context).setMessage(setMassage).setPositiveButton(
        StringResourceIds.ok
    ) { _: DialogInterface, _: Int -> onAgree.invoke() }.apply {
        // The cancel button is added only when a cancel callback is given.
        onCancel?.let { onCancel ->
            setNegativeButton(
                StringResourceIds.cancel
            ) { _: DialogInterface, _: Int -> onCancel.invoke() }
        }
    }.show()
}

fun processError(
    fragmentState: FragmentState,
    action: PDAction?,
    onFinish: Function0<Unit>,
    showAlertMessage: (String?) -> Unit
) {
    val errorMessage = action?.message
    val errorUrl = action?.url
    val type = action?.type
    when (type) {
        "0001" ->  // 기본 에러 팝업 메시지
            showAlertMessage.invoke(errorMessage)
        "0002" -> // 로그인 권고 얼럿 팝업 표출
            showConfirmDialog(fragmentState.fragmentActivity, errorMessage, {
                // A missing state counts as not adult; the lambda passed to isLogin shows the
                // login-cancel alert when it is called.
                val isAdult = fragmentState.state?.isAdultYn ?: false
                LoginHelper.isLogin(isAdult) {
                    showLoginCancelAlert(
                        showAlertMessage
                    )
                }
            }) {
                onFinish.invoke()
            }

        "0003" ->  // 성인인증페이지 이동
            fragmentState.fragmentActivity?.let {
                // If the login wrapper fragment is on top, onFinish runs first, and the adult-auth
                // page below is still attempted afterwards.
                if (ScreenStack.isTopFragmentInStack(
                        it, LoginWrapperFragment::class.java
                    )
                ) {
                    onFinish.invoke()
                }
                // Appends a fixed retURL query to errorUrl; the page loads only when errorUrl is
                // non-null and non-blank, and the trailing lambda shows the adult-auth cancel
                // message.
                val adultAuthUrl = "$errorUrl?retURL=ssg://status/adultSuccess"
                errorUrl?.let { url ->
                    if (!url.isBlank()) {
                        WebLauncher.get().loadUrlFP(
                            fragmentState.displayMall,
                            SsgApplication.getContext().getString(StringResourceIds.auth_adult),
                            adultAuthUrl,
                            "1",
                            false,
                            0,
                            null,
                            {
                                showAdultAuthCancelMessage(
                                    showAlertMessage
                                )
                            })
                    }
                }

            }


        "0004" -> if (errorUrl != null && !errorUrl.isBlank()) {

            // 확인 시 웹뷰로 이동
            showConfirmDialog(
                fragmentState.fragmentActivity, errorMessage, {
                    // The flow is finished before the web view loads.
                    onFinish.invoke()
                    WebLauncher.get().loadWebView(errorUrl)
                })
        } else {
            // Without a usable URL, the flow simply finishes and no dialog is shown.
            onFinish.invoke()
        }

        else -> showAlertMessage.invoke(errorMessage)
    }
}
