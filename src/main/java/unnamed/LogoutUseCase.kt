/*
 * Wraps the logout request of a replaceable member service in a flow that maps the raw response to
 * ResultBase.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The member app logout request (MemberService2.requestMemberStatus, which the member data source
 * sends as the logout call). A cold flow: the request runs on collect, and a null response emits
 * nothing.
 */
class LogoutUseCase @JvmOverloads constructor(
    val memberService: MemberService2 = MemberAuthRepository()
) {
    operator fun invoke(): Flow<ResultBase<MemberResponse<Any>>> = flow {
        // Each collection sends a fresh request; errors thrown by the service reach the collector,
        // since nothing here catches them.
        val response = memberService.requestMemberStatus() ?: return@flow
        emit(ResultBase.fromResponse(response))
    }
}
