package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultBase<*>>.IdPwdLoginContinuation(
    loginParams: LoginUseCase.LoginParams?,
    repository: ContentRepositoryInteractor
) {
    // A null request, like a null response, ends the flow without emitting anything, so
    // collectors see completion with no result.
    val params = loginParams ?: return
    val apiService = repository.repository
    // In the order of the login request's fields (certCode, echoBridge, mbrLoginId, password,
    // loginType, dvicMdlNm, PCID), which the member data source passes on unchanged.
    val response = apiService.loginByCredentials(
        params.certCode,
        params.echoBridge,
        params.id,
        params.pwd,
        params.loginType,
        params.dvicMdlNm,
        params.pcid
    ) ?: return
    var result = ResultBase.fromResponse(response)
    // On success the result is replaced by whatever the token update returns; on failure every
    // stored SSO token is cleared before the failure is emitted.
    if (result is ResultBase.ResultSuccess) {
        result = LoginTokenManager.updateToken(result, params.echoBridge)
    } else if (result is FailureResult) {
        SsoTokenManager.removeAllTokens()
    }
    emit(result)
}
