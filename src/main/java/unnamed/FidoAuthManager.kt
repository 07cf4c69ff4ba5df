/*
 * Handles biometric reset, register, deregister, authenticate and status requests that arrive with
 * a WebView and a callback function name, and answers each through JSCaller. Both entry points
 * check login first, then the 310 flag, then the 304 flag. The first check that fails sends code
 * 101, 310 or 304 and stops. The two flags are shared state: updateLockout sets them from a server
 * result code, and only initBioLockout or setBioLockout clear them. Status results from the server
 * are posted to the main looper before the reply is sent.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.fido.WebResponseFidoAction
import com.minolio.base.data.entity.fido.WebResponseFidoStatus
import com.minolio.base.presentation.web.js.JSCaller
import com.minolio.base.presentation.web.js.JSResponse

// 생체인증 비즈니스 로직 + 콜백 스레드 관리
object FidoAuthManager {
    // 콜백 메인 스레드 처리
    private object FidoStatCallback {
        /**
         * Only forwards to JSCaller; the switch to the main thread is done by the caller posting
         * to the main looper.
         */
        fun returnOnMainThread(webView: WebView, fnName: String?, response: JSResponse) {
            JSCaller.returnJS(webView, fnName, response)
        }
    }


    @JvmField var lockedBy310: Boolean = false // 310 응답 이후 요청 차단

    @JvmField var lockedBy304: Boolean = false // 304 응답 이후 요청 차단

    // 응답 코드에 따라 잠금 상태 설정
    fun updateLockout(code: String?) {
        // Any other code, including null, leaves both flags unchanged, so this method never clears
        // a lock.
        if ("310" == code) {
            lockedBy310 = true
        } else if ("304" == code) {
            lockedBy304 = true
        }
    }

    // 310/304 잠금 상태 초기화
    fun initBioLockout() {
        this.lockedBy310 = false
        this.lockedBy304 = false
    }

    /**
     * 310 처리 전담
     */
    fun setBioLockout(locked: Boolean) {
        // Changes only the 310 flag; the 304 flag keeps its value.
        this.lockedBy310 = locked
    }

    // 등록/해제/인증/초기화
    // 호출 처음에 분기로 등록/해제/인증/초기화 구분
    fun fidoAction(webView: WebView, type: String?, fnName: String?, msgNm: String) {
        // With no callback name or no type, the method returns without sending any reply.
        if (fnName == null || fnName.isEmpty() || type == null || type.isEmpty()) return

        // This one response object is reused by every reply path below, and each path fills in its
        // own code and message.
        val response = JSResponse(WebResponseFidoAction(type), msgNm)

        // 로그인 필요
        if (!LoginManager.isLogin()) {
            response.res_code = "101"
            response.res_message = FidoStatusMessages.resMsg("101")
            JSCaller.returnJS(webView, fnName, response)
            return
        }

        // 310 - 재시도 불가
        if (lockedBy310) {
            response.res_code = "310"
            response.res_message = FidoStatusMessages.resMsg("310")
            JSCaller.returnJS(webView, fnName, response)
            return
        }

        // 304 - 재시도 불가
        if (lockedBy304) {
            response.res_code = "304"
            response.res_message = FidoStatusMessages.resMsg("304")
            JSCaller.returnJS(webView, fnName, response)
            return
        }

        // reset clears the stored registration locally and answers 200 with no server call.
        // Unknown types answer 300, and only reg, auth and dereg continue.
        when (type) {
            "reset"
                -> {
                // 등록 값 삭제처리
                AppPreferences2.setFidoReg("")
                response.res_code = "200"
                response.res_message = FidoStatusMessages.resMsg("200")
                JSCaller.returnJS(webView, fnName, response)
                return
            }

            "reg",
            "auth",
            "dereg" -> {
                // 아래에서 요청 메시지 생성
            }

            else        // 그외
                -> {
                response.res_code = "300"
                response.res_message = "AA5-정의되지 않은 type 추가"
                JSCaller.returnJS(webView, fnName, response)
                return
            }
        }

        // 등록, 해제, 인증
        val webReq: String

        if (type == "reg") {
            // Each branch builds its request from iniSafeFido with the same two arguments; only
            // the kind of message differs.
            webReq = BioAuthManager.iniSafeFido.getRegistMessage("", 2)
        } else if (type == "auth") {
            webReq = BioAuthManager.iniSafeFido.getAuthenticateMessage("", 2)
        } else { // dereg
            webReq = BioAuthManager.iniSafeFido.getDeregistMessage("", 2)
        }

        // The server's code goes through updateLockout before the reply. A 310 or 304 here
        // therefore blocks every later action and status call until the flags are reset.
        FidoAuthApi.fidoInitRequest(
            webReq
        ) { code, msg ->
            updateLockout(code)

            response.res_code = code
            response.res_message = msg
            JSCaller.returnJS(webView, fnName, response)
        }
    }

    // 상태검사
    fun fidoStatus(webView: WebView, fnName: String?, msgNm: String) {
        if (fnName == null || fnName.isEmpty()) return

        var response: JSResponse?

        // 로그인 필요
        if (!LoginManager.isLogin()) {
            response = JSResponse(WebResponseFidoStatus("N", "N"), msgNm)
            response.res_code = "101"
            response.res_message = FidoStatusMessages.resMsg("101")
            JSCaller.returnJS(webView, fnName, response)
            return
        }

        // 310 - 재시도 불가
        if (lockedBy310) {
            response = JSResponse(WebResponseFidoStatus("N", "N"), msgNm)
            response.res_code = "310"
            response.res_message = FidoStatusMessages.resMsg("310")
            JSCaller.returnJS(webView, fnName, response)
            return
        }

        // 304 - 재시도 불가
        if (lockedBy304) {
            response = JSResponse(WebResponseFidoStatus("N", "N"), msgNm)
            response.res_code = "304"
            response.res_message = FidoStatusMessages.resMsg("304")
            JSCaller.returnJS(webView, fnName, response)
            return
        }

        val context = SsgApplication.getContext()
        // The health check is given this lambda so that it can send the error reply itself.
        val deviceBioHealthResult = BioAuthManager.getDeviceBioHealthResult(context) { code, msg ->
            val response = JSResponse(WebResponseFidoStatus("N", "N"), msgNm)
            response.res_code = code
            response.res_message = msg
            JSCaller.returnJS(webView, fnName, response)
        }
        when (deviceBioHealthResult) {
            // Results 4 and 5 also wipe the stored registration before the method ends.
            4,
            5
            ->  // 등록된 value 값 초기화 처리
                AppPreferences2.setFidoReg("")
        }
        // 정상 상태가 아니면 콜백에서 응답 처리
        if (deviceBioHealthResult != 0) return

        // A missing user or member id falls back to an empty string. For example, with no user
        // info the status request is sent with userId "".
        var userId: String?
        if (UserInfoStore.getUserInfo() != null)
            userId = UserInfoStore.getUserInfo().xxMbrId ?: ""
        else
            userId = ""

        FidoAuthApi.fidoStat(
            userId,
            msgNm
        ) { response ->
            val webView = webView // 요청시 받은 웹뷰 객체
            val fnName = fnName // 요청시 받은 콜백 함수명

            // fidoAction replies directly inside its callback, while this path posts the reply to
            // the main looper first.
            Handler(Looper.getMainLooper()).post {
                FidoStatCallback.returnOnMainThread(
                    webView,
                    fnName,
                    response
                )
            }
        }
    }
}
