package unnamed

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

class TokenRefreshFlowProvider(
    val refreshTokenUseCase: LoginUseCase = LoginUseCaseImpl(),
    val tokenLoginUseCase: MemberLoginUseCase = LoginRepository(),
    val userInfoUseCase: UserInfoUseCase? = null,
) : TokenFlowFactory {

    /**
     * 토큰 갱신 및 회원정보 호출
     */
    override fun invoke(param: LoginUseCase.Params) = flow {
        // 자동로그인 토큰발급, 재시도
        tokenLoginUseCase(refreshTokenUseCase(param)).retry(Const.RETRY_COUNT).collect {
            // Only loading and success results are passed downstream; errors are dropped after the
            // retries.
            if (it.status == ResourceStatus.LOADING || it.status == ResourceStatus.SUCCESS) {
                emit(it)
            }

            // User info is requested for every collected result, including dropped error results,
            // whenever the use case is present.
            userInfoUseCase?.invoke(TokenHelper.getUID())
        }
    }
}
