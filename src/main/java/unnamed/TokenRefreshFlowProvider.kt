package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TokenRefreshFlowProvider(
    val refreshTokenUseCase: TokenLoginUseCase = TokenLoginUseCaseImpl(),
    val tokenLoginUseCase: MemberLoginUseCase = RepositoryFlowUseCase(),
    val userInfoUseCase: UserInfoUseCase? = null,
) : TokenLoginSendBox {

    /**
     * 토큰 갱신 및 회원정보 호출
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: TokenLoginUseCase.Params): Flow<ResultBase<out Any>> =
        flow<Any?> {
            // 자동로그인 토큰발급: the refresh, the login with the new token and the user info,
            // in TokenLoginSendBoxLambda.
            TokenLoginSendBoxLambda(params, this@TokenRefreshFlowProvider)(this)
        } as Flow<ResultBase<out Any>>
}
