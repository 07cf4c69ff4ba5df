package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import kotlinx.coroutines.flow.FlowCollector

class TokenLoginFlow(
    private val request: MemberLoginUseCase.Params?,
    private val repository: RepositoryFlowUseCase
) {
    /**
     * A null request, like a null response, emits nothing, so the collector receives no value at
     * all.
     */
    suspend fun collect(collector: FlowCollector<ResultBase<MemberResponse<Token>>>) {
        // 토큰 재요청 시작
        request?.let { loginParam ->
            val response = repository.repository.requestTokenSimple(
                loginParam.authToken,
                loginParam.pcid,
                loginParam.reqDts,
                loginParam.echoBridge,
                loginParam.loginType,
                loginParam.dvicMdlNm,
            ) ?: return
            ResultBase.fromResponse(response).let { apiResult ->
                when (apiResult) {
                    is ResultBase.ResultSuccess -> {
                        // Reject a success whose echoBridge differs from the one sent, or whose
                        // body or result is null; all stored tokens are cleared and the success
                        // becomes an error.
                        if (loginParam.echoBridge != apiResult.body?.result?.echoBridge) {
                            SsoTokenManager.removeAllTokens()
                            AppLogger.error("ERROR : echoBridge 검증 실패")
                            ResultBase.createEchoBridgeMismatch(apiResult.response)
                        } else {
                            apiResult
                        }
                    }
                    is ErrorResult -> {
                        // An error whose body is not a MemberResponse, or whose code is anything
                        // but "TOKEN_REFRESH", clears all tokens; "TOKEN_REFRESH" keeps them.
                        when (apiResult.body?.resultFailCode) {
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
