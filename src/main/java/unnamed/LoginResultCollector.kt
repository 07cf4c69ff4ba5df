/*
 * Downstream step of a login flow. On success it saves the bio-login flag and loads user info
 * before passing the login result on.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LoginResultCollector(
    private val loginInput: LoginUseCase.LoginParams,
    private val useCaseFactory: LoginFlowUseCase,
    private val collector: FlowCollector<ResultBase<*>?>
) : FlowCollector<ResultBase<*>?> {
    /**
     * Order matters: user-info results go downstream first, because collect suspends until that
     * flow finishes. Only then is the login result itself emitted.
     */
    override suspend fun emit(value: ResultBase<*>?) {
        if (value is ResultBase.ResultSuccess) {
            // Set to true only when loginType equals "BIO", and false after any other successful
            // login type.
            AppPreferences.useBioLogin = loginInput.loginType ==
                "BIO"
            useCaseFactory.userInfoUseCase(UserInfoUseCase.Params())
                .collect(ResultFilterCollector(collector))
        }
        collector.emit(value)
    }
}
