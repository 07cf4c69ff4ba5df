package unnamed

import com.minolio.login.data.entity.MemberResponse
import kotlinx.coroutines.flow.FlowCollector

class TokenLoginFlow(
    private val request: MemberLoginUseCase.LoginParams?,
    private val repository: LoginRepository
) {
    /**
     * A null request emits nothing, so the collector receives no value at all.
     */
    suspend fun collect(collector: FlowCollector<ResultBase<MemberResponse<*>>>) {
        // 토큰 재요청 시작
        request?.let { loginParam ->
            val apiResultResponse = repository.loginApi.requestTokenSimple(
                apiKey = loginParam.authToken,
                pcid = loginParam.pcid,
                clientDate = loginParam.reqDts,
                bridgeKey = loginParam.echoBridge,
                loginType = loginParam.loginType,
                viewType = loginParam.dvicMdlNm,
            ).let {
                ResultBase.fromResponse(it)
            }.let { apiResult ->
                when (apiResult) {
                    is ResultBase.ResultSuccess<*> -> {
                        // Reject a success whose echoBridge differs from the one sent, or whose
                        // body or result is null; all stored tokens are cleared and the success
                        // becomes an error.
                        if (loginParam.echoBridge != apiResult.body?.result?.echoBridge) {
                            SsoTokenManager.removeAllTokens()
                            SsgLogger.error(message = "ERROR : echoBridge 검증 실패")
                            ResultBase.createEchoBridgeMismatch(apiResult.response)
                        } else {
                            apiResult
                        }
                    }
                    is FailureResult<*> -> {
                        // A failure whose body is not a MemberResponse, or whose code is anything
                        // but "TOKEN_REFRESH", clears all tokens; "TOKEN_REFRESH" keeps them.
                        when ((apiResult.body as? MemberResponse<*>)?.resultFailCode) {
                            "TOKEN_REFRESH" -> {
                            }
                            else -> {
                                SsoTokenManager.removeAllTokens()
                            }
                        }
                        apiResult
                    }
                    else -> apiResult
                }
            }.let { result ->
                collector.emit(result)
            }
        }
    }
}
