/*
 * Holds a screen marker and builds one-shot fake failure results for network responses while
 * debugging. makeTestResult returns null unless DebugConfig2 test mode is on and screenType
 * matches DebugConfig2.testScreenType. Otherwise it picks a result by DebugConfig2.testErrorType,
 * and for the member-response cases it first overwrites fields on the response body. Once a
 * non-null result is built, test mode is switched off, so each enabling fakes at most one
 * response.
 */
package unnamed

import com.minolio.login.data.entity.IResponse
import com.minolio.login.data.entity.MemberResponse

import retrofit2.Response

object DebugTypes {

    /**
     * Shared mutable state: each call compares it with DebugConfig2.testScreenType, and a fake
     * result is built only while they match.
     */
    var screenType = ScreenType.INTRO

    enum class ScreenType {
        INTRO,
        GATE,
        LOGIN
    }

    /**
     * Each value selects one branch of the when in makeTestResult.
     */
    enum class ErrorType{
        NET_ERROR,
        MAINTENANCE,
        TOKEN_REFRESH,
        PAGE_MOVE,
        PAGE_RELOAD,
        PAGE_CLOSE,
        FAIL,
        FAIL_NO_MSG,
        ECHO_BRIDGE_MISS_MATCH
    }

    fun <T : Any> makeTestResult(response: Response<T>): ResultBase<T>? {

        // Checked first: with test mode off, nothing is logged and no body is touched.
        if (!DebugConfig2.testMode) return null

        if (screenType != DebugConfig2.testScreenType) return null

        SsgLogger.e(message = "TEST >> ${DebugConfig2.testScreenType} >> ${DebugConfig2.testErrorType}")


        // The when covers all nine ErrorType values, so it needs no else. Only TOKEN_REFRESH can
        // yield null here.
        val testResult: ResultBase<T>? = when(DebugConfig2.testErrorType){
            ErrorType.NET_ERROR -> {
                // Wraps the response without changing its body, as MAINTENANCE and
                // ECHO_BRIDGE_MISS_MATCH also do.
                NetError(response)
            }
            ErrorType.MAINTENANCE -> {
                MaintenanceResult(response)
            }
            ErrorType.TOKEN_REFRESH -> {
                // Only a response from the auto-login path is faked. For any other URL the branch
                // gives null, and test mode stays on for a later response.
                if( response.raw().request.url.toString().contains("/m/login/processAuto.ssg") ) {

                    (response.body() as IResponse).also {
                        it.run {
                            if (this is MemberResponse<*>) {
                                msg = "테스트입니다 (action = TOKEN_REFRESH, actionUrl = null)"
                                resultFailCode = "TOKEN_REFRESH"
                            }
                        }
                    }
                    // Wraps the same response whose body was just changed in place.
                    ErrorResult(response)

                }else null
            }
            ErrorType.PAGE_MOVE -> {
                // The token-refresh path gets a logout-by-user fail code with a login actionUrl.
                // Any other URL gets an empty fail code and a different actionUrl. Both branches
                // return a result.
                if( response.raw().request.url.toString().contains("/m/login/token/refresh.ssg") ) {

                    (response.body() as IResponse).apply {
                        if (this is MemberResponse<*>) {
                            code = "FAIL"
                            msg = "[TEST] 다른 기기 또는 앱에서 로그아웃 요청이 있어 로그아웃되었습니다. 다시 로그인 후 서비스를 이용해주세요.\n(action = PAGE_MOVE, actionUrl = 있음)"
                            resultFailCode = "TOKEN_DVIC_N_BY_USER"
                            action = "PAGE_MOVE"
                            actionUrl = "https://qa-member.example/m/member/login.html"
                        }
                    }
                    ErrorResult(response)
                }else{

                    (response.body() as IResponse).apply {
                        if (this is MemberResponse<*>) {
                            code ="FAIL"
                            msg = "테스트입니다 (action = PAGE_MOVE, actionUrl = 있음)"
                            resultFailCode = ""
                            action = "PAGE_MOVE"
                            actionUrl = "https://qa-member.example/m/member/findIdPw.html?tabType=pw"
                        }
                    }
                    ErrorResult(response)
                }
            }
            // There is no URL check here, so the first response for the matching screen is the one
            // faked. PAGE_CLOSE and FAIL work the same way.
            ErrorType.PAGE_RELOAD -> {
                (response.body() as IResponse).apply {
                    if (this is MemberResponse<*>) {
                        code ="FAIL"
                        msg = "테스트입니다 (action = PAGE_RELOAD, actionUrl = null)"
                        resultFailCode = ""
                        action = "PAGE_RELOAD"
                        actionUrl = null
                    }
                }
                ErrorResult(response)
            }
            ErrorType.PAGE_CLOSE -> {
                (response.body() as IResponse).apply {
                    if (this is MemberResponse<*>) {
                        code = "FAIL"
                        msg = "테스트입니다 (action = PAGE_CLOSE, actionUrl = null)"
                        resultFailCode = ""
                        action = "PAGE_CLOSE"
                        actionUrl = null
                    }
                }
                ErrorResult(response)
            }
            ErrorType.FAIL -> {
                (response.body() as IResponse).apply {
                    if (this is MemberResponse<*>) {
                        code = "FAIL"
                        msg = "FAIL 테스트입니다 (action = null, actionUrl = null)"
                        resultFailCode = ""
                        action = null
                        actionUrl = null
                    }
                }
                ErrorResult(response)
            }
            // Differs from FAIL only in leaving msg null.
            ErrorType.FAIL_NO_MSG -> {
                (response.body() as IResponse).apply {
                    if (this is MemberResponse<*>) {
                        code = "FAIL"
                        msg = null
                        resultFailCode = ""
                        action = null
                        actionUrl = null
                    }
                }
                ErrorResult(response)
            }
            ErrorType.ECHO_BRIDGE_MISS_MATCH -> {
                EchoBridgeMismatch(response)
            }
        }

        // Turning testMode off makes later calls stop at the first check until test mode is set
        // again.
        testResult?.let {
            DebugConfig2.testMode = false
            SsgLogger.e(message = "TEST >> USED!!!!!")
        }

        return testResult
    }

}
