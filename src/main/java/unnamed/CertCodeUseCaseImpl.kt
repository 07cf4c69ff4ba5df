/*
 * Requests a certification code as a cold flow. invoke wraps certCodeInvoke in a flow builder and
 * hands it this use case, which carries a repository that defaults to AuthRepositoryImpl. The flow
 * is built over ResultBase<*> and cast to the declared element type; the cast is unchecked because
 * generics are erased at run time.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The certification code request of the login gate: one call to the member auth API, with the
 * echoBridge check of certCodeInvoke (a result whose echoBridge differs from the request's becomes
 * a failure and drops all tokens).
 */
class CertCodeUseCaseImpl @JvmOverloads constructor(
    val repository: MemberAuthService = AuthRepositoryImpl()
) : CertCodeRequester {

    /** A cold flow: the request runs on collect. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: CertCodeRequester.Params): Flow<ResultBase<MemberResponse<CertCode>>> =
        flow<ResultBase<*>> {
            // certCodeInvoke emits into this flow's collector, so nothing is requested until
            // collection starts.
            certCodeInvoke(params, this@CertCodeUseCaseImpl)
        } as Flow<ResultBase<MemberResponse<CertCode>>>
}
