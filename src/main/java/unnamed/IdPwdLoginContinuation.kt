package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultBase<*>>.IdPwdLoginContinuation(
    loginParams: LoginUseCase.LoginParams?,
    repository: IdPwdLoginUseCaseImpl
) {
    // A null request ends the flow without emitting anything, so collectors see completion with no
    // result.
    val params = loginParams ?: return
    val apiService = repository.repository
    var result = ResultBase.fromResponse(
        apiService.loginByCredentials(
            params.certCode,
            params.userId,
            params.pwd,
            params.dvicMdlNm,
            params.loginType,
            params.echoBridge,
            params.pcid
        )
    )
    // On success the result is replaced by whatever the token update returns; on failure every
    // stored SSO token is cleared before the failure is emitted.
    if (result is ResultBase.ResultSuccess<*>) {
        result = LoginTokenManager.updateToken(result, params.echoBridge)
    } else if (result is FailureResult<*>) {
        SsoTokenManager.removeAllTokens()
    }
    emit(result)
}
