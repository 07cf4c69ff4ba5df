/*
 * Requests an SSO token using the fields of tokenRequest and emits the outcome. A success goes
 * through updateToken and then checkRequiredValue. An ErrorResult first clears all stored SSO
 * tokens. Other non-success results are emitted unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one result per call, or nothing at all when tokenRequest or the response is null.
 */
suspend fun FlowCollector<ResultBase<*>>.collectSsoToken(tokenRequest: LoginAuthUseCase.Params?, repository: ListCategoryTabUseCase) {
    tokenRequest ?: return

    val response = repository.repository
        .requestToken(
            tokenRequest.pcid,
            tokenRequest.echoBridge,
            tokenRequest.authToken,
            tokenRequest.refreshToken,
            tokenRequest.mobilAppNo,
            tokenRequest.dvicMdlNm,
            tokenRequest.loginType
        ) ?: return
    val result = ResultBase.fromResponse(response)
        .let {
            if (it is ResultBase.ResultSuccess)
                LoginTokenManager.updateToken(it, tokenRequest.echoBridge)
            else it.also {
                if (it is ErrorResult) {
                    SsoTokenManager.removeAllTokens()
                }
            }
        }.let {
            if (it is ResultBase.ResultSuccess) {
                LoginTokenManager.checkRequiredValue(it)
            } else it
        }
    emit(result)
}
