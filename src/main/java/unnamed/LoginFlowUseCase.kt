package unnamed

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.LoginUseCase.LoginParams

class LoginFlowUseCase(
    val idPwdLoginUseCase: LoginUseCase = IdPwdLoginUseCase(),
    val userInfoUseCase: UserInfoUseCase = BeautyUserInfoUseCase()
) : FlowUseCase<LoginParams, LoginComponentResult> {
    /**
     * Emits LoginStarted first, then the results of the user info flow after a successful login,
     * or a single LoginFailure if the login fails.
     */
    override operator fun invoke(loginParams: LoginParams) = flow {
        emit(LoginComponentResult.LoginStarted)

        idPwdLoginUseCase(loginParams)
            .onSuccess { loginResult ->
                emitAll(
                    userInfoUseCase().map { userInfoResult ->
                        if (userInfoResult.isSuccess) LoginComponentResult.LoginSuccess(
                            loginResult.userInfo,
                            userInfoResult.getOrThrow()
                        )
                        else LoginComponentResult.LoginFailure(userInfoResult.exceptionOrNull().toString())
                    }
                )
            }
            .onFailure {
                emit(LoginComponentResult.LoginFailure(it.toString()))
            }

    }
}
