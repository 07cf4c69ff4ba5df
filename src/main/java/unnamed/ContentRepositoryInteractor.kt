/*
 * Implements LoginUseCase by returning a flow whose builder constructs an IdPwdLoginContinuation
 * from the parameters and this interactor.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The id/password login use case: each collector runs the login request (IdPwdLoginContinuation)
 * anew.
 */
class ContentRepositoryInteractor(val repository: MemberService2) :
    LoginUseCase {
    /**
     * The no-argument constructor supplies a MemberAuthRepository as the MemberService2.
     */
    constructor() : this(MemberAuthRepository())

    /**
     * The flow is built as Flow<ResultBase<*>> and then cast to the declared type, which the
     * compiler cannot check because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(parameter: LoginUseCase.LoginParams): Flow<ResultBase<MemberResponse<Token?>>> =
        flow<ResultBase<*>> {
            IdPwdLoginContinuation(parameter, this@ContentRepositoryInteractor)
        } as Flow<ResultBase<MemberResponse<Token?>>>
}
