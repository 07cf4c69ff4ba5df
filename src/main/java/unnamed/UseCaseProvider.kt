/*
 * Keeps three use cases, each with a default implementation that @JvmOverloads also exposes to
 * Java as shorter constructors. It passes itself and the params to
 * OneTouchLoginSendBoxInvokeLambda inside a flow builder.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The one-touch login: requests the SSO token, logs in with it and then fetches the user info;
 * the results of every step are emitted (OneTouchLoginSendBoxInvokeLambda).
 */
class UseCaseProvider @JvmOverloads constructor(
    val loginAuthUseCase: LoginAuthUseCase = ListCategoryTabUseCase(),
    val memberLoginUseCase: MemberLoginUseCase = RepositoryFlowUseCase(),
    val userInfoUseCase: UserInfoUseCase = RepositoryFlowInvoker2()
) : UseCase<LoginAuthUseCase.Params, ResultBase<out Any>> {

    /** A cold flow: the requests run on collect. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: LoginAuthUseCase.Params): Flow<ResultBase<out Any>> =
        flow<Any?> {
            // The lambda receives the collector; the cast is unchecked, so emitted types go
            // unverified until collected.
            OneTouchLoginSendBoxInvokeLambda(params, this@UseCaseProvider)(this)
        } as Flow<ResultBase<out Any>>
}
