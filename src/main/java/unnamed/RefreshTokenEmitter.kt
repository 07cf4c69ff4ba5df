/*
 * Calls the refresh-token service with the request's fields and emits at most one result. A
 * success is stored and then checked, and either step can turn it into a failure. An ErrorResult
 * clears all SSO tokens first.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultBase<*>>.tokenRefreshEmitter(
    request: TokenLoginUseCase.Params?,
    repository: TokenLoginUseCaseImpl
) {
    // A null request, like a null response, emits nothing.
    if(request == null) return

    val response = repository.memberAuthService.refreshToken(
        request.echoBridge,
        request.authToken,
        request.refreshToken,
        request.pcid,
        request.reqDts,
        request.loginType,
        request.retry
    ) ?: return

    var tokenResult = ResultBase.fromResponse(response)
    if (tokenResult is ResultBase.ResultSuccess) {
        tokenResult = LoginTokenManager.updateToken(tokenResult, request.echoBridge)
        if (tokenResult is ResultBase.ResultSuccess) {
            tokenResult = LoginTokenManager.checkRequiredValue(tokenResult)
        }
    } else if (tokenResult is ErrorResult) {
        // Results that are neither a success nor an ErrorResult are emitted unchanged.
        SsoTokenManager.removeAllTokens()
    }

    emit(tokenResult)
}
