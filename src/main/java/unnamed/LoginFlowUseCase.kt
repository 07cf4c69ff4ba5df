package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import unnamed.LoginUseCase.LoginParams

class LoginFlowUseCase(
    val idPwdLoginUseCase: LoginUseCase = ContentRepositoryInteractor(),
    val userInfoUseCase: UserInfoUseCase = RepositoryFlowInvoker2()
) : ItemTransformer {
    /**
     * Logs in with the id and password, and after a successful login fetches the user info:
     * its results come before the login result itself (IdPwdLoginCollector, LoginResultCollector).
     */
    override operator fun invoke(params: LoginParams): Flow<ResultBase<out Any>> =
        IdPwdLoginCollector(params, this)().filterNotNull()
}
