/*
 * Cold flow that runs an id/password login and then hands every result to LoginResultCollector.
 * Each call to invoke starts a new login.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IdPwdLoginCollector(
    private val loginInputParam: LoginUseCase.LoginParams?,
    private val useCaseFactory: LoginFlowUseCase
) {
    operator fun invoke(): Flow<ResultBase<*>?> {
        return flow {
            // With no login params, the flow completes without emitting anything.
            val loginInput = loginInputParam ?: return@flow
            val loginResultFlow = useCaseFactory.idPwdLoginUseCase(loginInput)
            val collector = LoginResultCollector(loginInput, useCaseFactory, this)
            loginResultFlow.collect(collector)
        }
    }
}
