package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SsoTokenResultHandler.checkRequiredValue
import unnamed.SsoTokenResultHandler.updateToken

/**
 * Emits exactly one result per call, or nothing at all when tokenRequest is null.
 */
suspend fun FlowCollector<ResultBase>.collectSsoToken(tokenRequest: LoginAuthUseCase.LoginParams?, repository: ListCategoryTabUseCase) {
    tokenRequest ?: return

    val result = ResultBase.fromResponse(
        repository.memberAuthService
            .requestToken(
                tokenRequest.pcid,
                tokenRequest.echoBridge,
                tokenRequest.authToken,
                tokenRequest.refreshToken,
                mobilAppNo = tokenRequest.mobilAppNo,
                dvicMdlNm = tokenRequest.dvicMdlNm,
                tokenRequest.loginType
            )
    )
        .let {
            // On success the token is stored first, and only then are the required values checked.
            // Any ErrorResult drops every stored token.
            if (it is ResultBase.ResultSuccess<*>)
                it.updateToken(tokenRequest.echoBridge)
            else it.also {
                if (it is ErrorResult) {
                    SsoTokenManager.removeAllTokens()
                }
            }
        }.let {
            if (it is ResultBase.ResultSuccess<*>) {
                it.checkRequiredValue()
            } else it
        }
    // Emits whatever result the two steps produced, including a non-error failure that is passed
    // through unchanged.
    emit(result)
}
