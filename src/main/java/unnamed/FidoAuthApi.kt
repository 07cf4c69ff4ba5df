/*
 * Connects a web page's FIDO biometric requests to the server API and the INISafeFido SDK, and
 * returns each outcome to a caller callback as a string result code and message. fidoStat asks the
 * server for the member's FIDO status, combines it with the key registered on this device, and
 * answers with a JSResponse. fidoInitRequest fetches a server request and hands it to the SDK with
 * a FidoAuthListener. That listener posts the SDK's registration or authentication response back
 * through fidoRegistration or fidoAuthentication and turns the server status into the same result
 * codes. On API level P and below, the listener also shows and dismisses a verification dialog
 * through its shared fragment field.
 */
package unnamed

import unnamed.UserInfoStore as MenuStateHolder

import android.os.Build
import com.lordara.fido.INISafeFido
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.fido.ReqFidoAuthentication
import com.minolio.base.data.datastore.fido.ReqFidoRegistration
import com.minolio.base.data.datastore.fido.ReqFidoRequest
import com.minolio.base.data.datastore.fido.ReqFidoStat
import com.minolio.base.data.entity.fido.WebResponseFidoStatus
import com.minolio.base.data.entity.result.FidoApiResult
import com.minolio.base.presentation.common.widget.FidoAuthDialogFragment
import com.minolio.base.presentation.web.js.JSResponse
import retrofit2.Response
import unnamed.NetCallback.EmptyNetCallback
import unnamed.ResultCallback.EmptyResultCallback

/*
    Fido 생체인증
 */
class FidoAuthApi {

    companion object {

        /**
         * Fido 상태 요청
         */
        @JvmStatic
        fun fidoStat(mbrId: String, msgNm: String, resultCallback: (JSResponse) -> Unit) {
            // StatCallback handles a server reply and StatErrorCallback handles a transport
            // failure, and each of their paths invokes resultCallback exactly once.
            ReqFidoStat().send(
                null,
                StatCallback(
                    mbrId,
                    resultCallback,
                    msgNm
                ),
                StatErrorCallback(
                    resultCallback,
                    msgNm
                )
            )
        }

        /**
         * Maps the server's tgtYn/useYn flags and the device's registered key into a status pair
         * and a result code, checking in a fixed order.
         */
        private class StatCallback(
            val mbrId: String,
            val resultCallback: (JSResponse) -> Unit,
            val msgNm: String
        ) : EmptyResultCallback<ReqFidoStat, FidoApiResult>() {

            /**
             * A server-level error is reported as code 400 with status ("N","N"), and the message
             * carries the server code, for example code 500 with msg "fail" gives "S[500]fail".
             */
            override fun onResultError(request: ReqFidoStat, response: FidoApiResult): Boolean {
                resultCallback.invoke(
                    JSResponse(WebResponseFidoStatus("N", "N"), msgNm).apply {
                        res_code = "400"
                        res_message = "S[${response.code}]${response.msg}"
                    }
                )
                return true
            }

            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqFidoStat,
                response: FidoApiResult
            ) {
                // A missing result or a missing field becomes an empty string, so it falls into
                // the first branch below and yields code 100.
                val tgtYn = response.result?.tgtYn ?: ""
                val useYn = response.result?.useYn ?: ""
                val resFidoStatus: WebResponseFidoStatus
                val resFidoCode: String
                val resFidoMessage: String

                // 상태 값이 비정상일 때 : 100
                if (mbrId.isEmpty() || tgtYn.isEmpty() || useYn.isEmpty()) {
                    resFidoStatus = WebResponseFidoStatus("N", "N")
                    resFidoCode = "100"
                    resFidoMessage = FidoStatusMessages.resMsg(resFidoCode)
                }
                // FIDO 비대상 상태 값인 경우 : 103
                else if ("Y" != tgtYn) {
                    resFidoStatus = WebResponseFidoStatus("N", "N")
                    resFidoCode = "103"
                    resFidoMessage = FidoStatusMessages.resMsg(resFidoCode)
                }
                // FIDO 대상 일 때
                else {
                    // 기기에 등록된 FIDO 인증키가 없는 경우
                    if (!BioAuthManager.hasDeviceFidoRegUser()) {
                        // Code 200 is also used in the success branch below, so only the status
                        // pair tells the two apart. For example, tgtYn "Y" with no key on the
                        // device gives ("Y","N") and 200, while a full success gives ("N","Y") and
                        // 200.
                        resFidoStatus =
                            WebResponseFidoStatus("Y", "N")
                        resFidoCode = "200"
                        resFidoMessage = FidoStatusMessages.resMsg(resFidoCode)
                    } // 1) 웹뷰 기기 분실(호출프로그램) 오류 : 102
                    // 회원ID와 기기에 등록된 FIDO 인증키의 회원 ID가 다를 경우
                    else if (!BioAuthManager.isDeviceFidoRegUserExists(mbrId)) {
                        resFidoStatus =
                            WebResponseFidoStatus("Y", "N")
                        resFidoCode = "102"
                        resFidoMessage = FidoStatusMessages.resMsg(resFidoCode)
                    }
                    // 2) 웹뷰 FIDO NA 상태 오류 : 104
                    else if ("Y" != useYn) {
                        resFidoStatus =
                            WebResponseFidoStatus("Y", "N")
                        resFidoCode = "104"
                        resFidoMessage = FidoStatusMessages.resMsg(resFidoCode)
                    }
                    // 3) 웹뷰 SUCCESS : 200
                    else {
                        resFidoStatus =
                            WebResponseFidoStatus("N", "Y")
                        resFidoCode = "200"
                        resFidoMessage = FidoStatusMessages.resMsg(resFidoCode)
                    }
                }

                resultCallback.invoke(
                    JSResponse(resFidoStatus, msgNm).apply {
                        res_code = resFidoCode
                        res_message = resFidoMessage
                    }
                )
            }
        }

        /**
         * A transport failure is reported the same way as malformed status data: code 100 with
         * status ("N","N").
         */
        private class StatErrorCallback(
            val resultCallback: (JSResponse) -> Unit,
            val msgNm: String
        ) : EmptyNetCallback<FidoApiResult>() {

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                resultCallback.invoke(
                    JSResponse(WebResponseFidoStatus("N", "N"), msgNm).apply {
                        res_code = "100"
                        res_message = FidoStatusMessages.resMsg("100")
                    }
                )
            }
        }


        /**
         * 1. FIDO_Request(인증/등록) 요청
         */
        @JvmStatic
        fun fidoInitRequest(
            requestData: String?,
            resultCallback: (String, String) -> Unit
        ) {
            // When the OS check fails, the function returns without invoking resultCallback, so
            // the caller gets no reply at all.
            if (!BioAuthManager.isAvailableOs)
                return

            // requestData is sent unchanged, including when it is null.
            ReqFidoRequest().apply {
                this.requestData = requestData
            }.send(
                null,
                InitRequestCallback(resultCallback),
                InitRequestErrorCallback(resultCallback)
            )
        }

        private class InitRequestCallback(
            val resultCallback: (String, String) -> Unit
        ) : EmptyResultCallback<ReqFidoRequest, FidoApiResult>() {

            override fun onResultError(request: ReqFidoRequest, response: FidoApiResult): Boolean {
                resultCallback.invoke("400", "S[${response.code}]${response.msg}")
                return true
            }

            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqFidoRequest,
                response: FidoApiResult
            ) {
                // getFidoStatusCode reads the status from the fido payload, and the -1 branch
                // below handles a status that could not be read.
                val statusCode = BioAuthManager.getFidoStatusCode(response.result?.fido)
                when (statusCode) {
                    1200L -> {
                        // Only on 1200 does the flow continue into the SDK. From then on, this
                        // callback gives no answer, and the FidoAuthListener created here delivers
                        // every later result to resultCallback.
                        BioAuthManager.iniSafeFido.request(response?.result?.fido, FidoAuthListener(resultCallback))
                    }
                    -1L -> {
                        resultCallback.invoke("300", "AA1-[${statusCode}]FIDO StatusCode 값이 비정상 입니다.")
                    }
                    // Server status 1503 is reported as code 999 rather than as a generic 400.
                    1503L -> {
                        resultCallback.invoke(
                            "999",
                            FidoStatusMessages.resMsg("999")
                        )
                    }
                    else -> {
                        // Any other status becomes 400 with the status number embedded, for
                        // example status 1401 gives "S[1401]" followed by its message from
                        // getFidoStatusMsg.
                        resultCallback.invoke("400", "S[${statusCode}]${BioAuthManager.getFidoStatusMsg(statusCode)}")
                    }
                }
            }
        }

        private class InitRequestErrorCallback(
            val resultCallback: (String, String) -> Unit
        ) : EmptyNetCallback<FidoApiResult>() {

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                // A transport failure during the init request is reported as code 100.
                resultCallback.invoke("100", FidoStatusMessages.resMsg("100"))
            }
        }

        /**
         * 2. FIDO_Registration(등록) 요청
         */
        @JvmStatic
        fun fidoRegistration(
            uafResponse: String?,
            listener1: ResultCallback<ReqFidoRegistration, FidoApiResult>,
            listener2: NetCallback<FidoApiResult>
        ) {

            // As in fidoInitRequest, an unavailable OS means neither listener is ever called.
            if (!BioAuthManager.isAvailableOs)
                return

            // The caller's listeners are passed through unchanged, so this function does no result
            // mapping of its own.
            ReqFidoRegistration().apply {
                this.uafResponse = uafResponse
            }.send(
                null,
                listener1,
                listener2
            )
        }


        /**
         * 4. FIDO_Authentication (인증) 요청
         */
        @JvmStatic
        fun fidoAuthentication(
            uafResponse: String?,
            listener1: ResultCallback<ReqFidoAuthentication, FidoApiResult>,
            listener2: NetCallback<FidoApiResult>
        ) {

            if (!BioAuthManager.isAvailableOs)
                return

            // Same shape as fidoRegistration, but it builds an authentication request, and the
            // caller's listeners do all the interpretation.
            ReqFidoAuthentication().apply {
                this.uafResponse = uafResponse
            }.send(
                null,
                listener1,
                listener2
            )
        }
    }


    /**
     * Receives INISafeFido callbacks for one request started by fidoInitRequest. It forwards
     * registration and authentication responses to the server and reports every outcome through
     * resultCallback, except SDK error 3, which gets no reply.
     */
    class FidoAuthListener(
        val resultCallback: (String, String) -> Unit
    ) : INISafeFido.OnINISafeFidoListener() {

        /**
         * Set only by showFragment on API level P and below, and read by dismissFragment and
         * showFragmentError; it stays null on newer versions.
         */
        var fragment: FidoAuthDialogFragment? = null

        override fun onDeregistrationResponse() {
            dismissFragment()

            // The stored FIDO registration is overwritten with an empty string before 200 is
            // reported.
            AppPreferences2.setFidoReg("")
            resultCallback.invoke(
                "200",
                FidoStatusMessages.resMsg("200")
            )
        }

        override fun onError(errorCode: Int) {
            dismissFragment()

            // SDK codes 35, 33 and 34 map to 305, 310 and 304. Any other code except 3 becomes 300
            // with the SDK code embedded, for example 12 gives "AA4[12]" followed by its SDK
            // message.
            when (errorCode) {
                3 -> {
                    // 결과 콜백을 호출하지 않음
                }
                35 -> {
                    resultCallback.invoke(
                        "305",
                        FidoStatusMessages.resMsg("305")
                    )
                }
                33 -> {
                    resultCallback.invoke(
                        "310",
                        FidoStatusMessages.resMsg("310")
                    )
                }
                34 -> {
                    resultCallback.invoke(
                        "304",
                        FidoStatusMessages.resMsg("304")
                    )
                }
                else -> {
                    //기타오류 300
                    resultCallback.invoke(
                        "300",
                        "AA4[${errorCode}]${BioAuthManager.getFidoSdkErrorMsg(errorCode)}"
                    )
                }
            }
        }

        override fun onRegistrationResponse(uafResponse: String) {
            // The dialog is closed before the server call. The later dismissFragment in
            // onResultError does nothing because this call already set fragment to null.
            dismissFragment()
            // Result mapping mirrors InitRequestCallback, except that the unreadable-status
            // message is tagged AA2, so the caller can tell which stage failed.
            fidoRegistration(
                    uafResponse,
                    object : EmptyResultCallback<ReqFidoRegistration, FidoApiResult>() {

                        override fun onResultError(
                            request: ReqFidoRegistration,
                            response: FidoApiResult
                        ): Boolean {
                            dismissFragment()

                            resultCallback.invoke("400", "S[${response.code}]${response.msg}")
                            return true
                        }

                        override fun onResultSuccess(
                            bCacheData: Boolean,
                            request: ReqFidoRegistration,
                            response: FidoApiResult
                        ) {
                            val statusCode = BioAuthManager.getFidoStatusCode(response.result?.fido)
                            when (statusCode) {
                                1200L -> {
                                    // On success, the current user's xxMbrId is stored as the
                                    // FIDO-registered member. If getUserInfo returns null, nothing
                                    // is stored, but 200 is still reported.
                                    MenuStateHolder.getUserInfo()?.let { info ->
                                        //회원ID를 Fido 사용자로 등록
                                        AppPreferences2.setFidoReg(info.xxMbrId)
                                    }
                                    resultCallback.invoke(
                                        "200",
                                        FidoStatusMessages.resMsg("200")
                                    )
                                }
                                -1L -> {
                                    resultCallback.invoke("300", "AA2-[${statusCode}]FIDO StatusCode 값이 비정상 입니다.")
                                }
                                1503L -> {
                                    resultCallback.invoke(
                                        "999",
                                        FidoStatusMessages.resMsg("999")
                                    )
                                }
                                else -> {
                                    resultCallback.invoke("400", "S[${statusCode}]${BioAuthManager.getFidoStatusMsg(statusCode)}")
                                }
                            }
                        }
                    },
                    object : EmptyNetCallback<FidoApiResult>() {

                        override fun onNetError(httpCode: Int, response: Response<*>?) {
                            dismissFragment()

                            resultCallback.invoke("100", FidoStatusMessages.resMsg("100"))
                        }
                    }
            )
        }

        /**
         * Authentication success changes no local state, unlike registration, and only reports
         * 200; the unreadable-status message is tagged AA3.
         */
        override fun onAuthenticationResponse(uafResponse: String) {
            dismissFragment()
            fidoAuthentication(
                    uafResponse,
                    object : EmptyResultCallback<ReqFidoAuthentication, FidoApiResult>() {

                        override fun onResultError(
                            request: ReqFidoAuthentication,
                            response: FidoApiResult
                        ): Boolean {
                            resultCallback.invoke("400", "S[${response.code}]${response.msg}")
                            return true
                        }

                        override fun onResultSuccess(
                            bCacheData: Boolean,
                            request: ReqFidoAuthentication,
                            response: FidoApiResult
                        ) {
                            val statusCode = BioAuthManager.getFidoStatusCode(response.result?.fido)
                            when (statusCode) {
                                1200L -> {
                                    resultCallback.invoke(
                                        "200",
                                        FidoStatusMessages.resMsg("200")
                                    )
                                }
                                -1L -> {
                                    resultCallback.invoke("300", "AA3-[${statusCode}]FIDO StatusCode 값이 비정상 입니다.")
                                }
                                1503L -> {
                                    resultCallback.invoke(
                                        "999",
                                        FidoStatusMessages.resMsg("999")
                                    )
                                }
                                else -> {
                                    resultCallback.invoke("400", "S[${statusCode}]${BioAuthManager.getFidoStatusMsg(statusCode)}")
                                }
                            }
                        }
                    },
                    object : EmptyNetCallback<FidoApiResult>() {

                        override fun onNetError(httpCode: Int, response: Response<*>?) {
                            resultCallback.invoke(
                                "100",
                                FidoStatusMessages.resMsg("100")
                            )
                        }
                    }
            )
        }

        /**
         * The SDK signals that verification is about to start, and on API level P and below this
         * opens the dialog.
         */
        override fun onVerifyReady() {
            showFragment()
        }

        /**
         * failCount is ignored, and each failure only switches the existing dialog into its error
         * display.
         */
        override fun onVerifyFail(failCount: Int) {
            showFragmentError()
        }

        fun dismissFragment() {
            // The isRemoving/isAdded check avoids dismissing a dialog that is already closing or
            // was never attached. dismissAllowingStateLoss also works after the activity has saved
            // its state, and the reference is cleared even when no dismiss happens.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && fragment != null) {
                if (!fragment!!.isRemoving && fragment!!.isAdded) {
                    fragment!!.dismissAllowingStateLoss()
                }
                fragment = null
            }
        }

        fun showFragment() {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // A new dialog is created on every call and replaces any earlier reference. It is
                // added to the activity held in SsgApplication.sActivityContext and tagged with
                // its class name.
                fragment = FidoAuthDialogFragment()
                SsgApplication.sActivityContext.supportFragmentManager
                        .beginTransaction()
                        .add(fragment!!, fragment!!.javaClass.simpleName)
                        .commitAllowingStateLoss()
            }
        }

        fun showFragmentError() {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // The error is shown only on a dialog that is attached and not closing, so a
                // failure reported without an open dialog shows nothing.
                if (fragment != null && !fragment!!.isRemoving && fragment!!.isAdded) {
                    fragment!!.showError()
                }
            }
        }
    }
}
