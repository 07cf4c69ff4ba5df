/*
 * Turns a failed login response into a UI step chosen by its action field. For PAGE_MOVE,
 * PAGE_RELOAD and PAGE_CLOSE, a non-empty message is shown in a dialog whose callback performs the
 * step; with an empty message the step runs directly. Any other action shows the server message,
 * or the stock login_fail string read through context, with a no-op callback. A null callback or
 * context makes the matching step be skipped without error.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.minolio.login.data.entity.MemberResponse

object LoginFailHelper {
    const val FAIL_ACTION_PAGE_MOVE: String = "PAGE_MOVE" // 강제 페이지 이동

    const val FAIL_CODE_TOKEN_REFRESH: String = "TOKEN_REFRESH" // 토큰 재발급


    /**
     * 로그인 실패 액션 처리
     *
     */
    fun loginActionFail(
        context: Context?,
        result: MemberResponse<*>,
        eventCallback: LoginView?,
        loginFragmentBridgeCallback: LoginFragmentHost?
    ) {
        val resultMsg = result.msg
        val action = result.action


        // 강제 페이지 이동 주소
        val actionUrl = result.actionUrl

        // String concatenation prints any null field as "null", so the log line is always built.
        AppLogger.error("ERROR : LoginFailHelper >> resultMsg = " + resultMsg + ", action = " + action + ", actionUrl = " + actionUrl)

        // A null or unknown action matches none of the three names and falls through to the final
        // branch.
        if (FAIL_ACTION_PAGE_MOVE == action) {
            if (!TextUtils.isEmpty(resultMsg)) {
                if (null != eventCallback) eventCallback.onShowAlertDialog(
                    resultMsg,
                    {
                        eventCallback.closeAndGoUrl(actionUrl)
                    }
                )
            } else {
                if (null != eventCallback) eventCallback.closeAndGoUrl(actionUrl)
            }
        } else if ("PAGE_RELOAD" == action) {
            if (!TextUtils.isEmpty(resultMsg)) {
                // The dialog needs eventCallback while the reload needs
                // loginFragmentBridgeCallback. With a message but no eventCallback, nothing
                // happens even if the bridge exists.
                if (null != eventCallback) eventCallback.onShowAlertDialog(
                    resultMsg,
                    { loginFragmentBridgeCallback?.navigateNext() }
                )
            } else {
                if (null != loginFragmentBridgeCallback) loginFragmentBridgeCallback.navigateNext()
            }
        } else if ("PAGE_CLOSE" == action) {
            if (!TextUtils.isEmpty(resultMsg)) {
                if (null != eventCallback) {
                    eventCallback.onShowAlertDialog(
                        resultMsg,
                        { eventCallback.onRemoveScreen() }
                    )
                }
            } else {
                if (null != eventCallback) eventCallback.onRemoveScreen()
            }
        } else {
            // TextUtils.isEmpty is true for both null and "", so either one leads to the stock
            // message.
            if (!TextUtils.isEmpty(resultMsg)) {
                if (null != eventCallback) eventCallback.onShowAlertDialog(
                    resultMsg,
                    LoginFailDismissAction
                )
            } else {
                // Both context and eventCallback are required here; if either is null, the failure
                // is only logged.
                if (null != context && null != eventCallback) {
                    eventCallback.onShowAlertDialog(
                        context.getString(StringResourceIds2.login_fail),
                        LoginFailDefaultAction
                    )
                }
            }
        }
    }
}
