package unnamed

internal suspend fun FlowCollector<ResultBase>.tokenRefreshEmitter(
    request: LoginParams?,
    repository: TokenRepository
) {
    // A null request emits nothing.
    if(request == null) return

    val result = with(ResultBase) {
        val response = repository.memberAuthService().refreshToken(
            request.clientId(),
            request.userTypeCode(),
            request.accessToken(),
            request.tokenTypeCode(),
            request.refreshToken(),
            request.includeRefreshToken(),
            request.scope()
        )

        var tokenResult: ResultBase = fromResponse(response)
        // Each step runs only if the one before succeeded. Only an ErrorResult from the response
        // clears the tokens; failures from later steps do not.
        if (tokenResult is ResultBase.Success) {
            tokenResult = LoginTokenManager.updateToken(tokenResult, request.clientId())
            if (tokenResult is ResultBase.Success) {
                tokenResult = LoginTokenManager.checkRequiredValue(tokenResult)
            }
        } else if (tokenResult is ErrorResult) {
            SsoTokenManager.removeAllTokens()
        }
        tokenResult
    }

    emit(result)
}
