/*
 * Runs as a cold flow: nothing happens until the flow is collected. dismissByAppOfDevice then
 * receives the params and this use case, and it emits through the flow's collector scope.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Releases this app (mobilAppNo) on the device (pcid) through [repository]; the flow emits the
 * result of dismissByAppOfDevice.
 */
class DismissByAppOfDvicUseCaseImpl(val repository: MemberService2) : DismissMemberUseCase {
    override fun invoke(params: DismissMemberUseCase.Params): Flow<ResultBase<MemberResponse<DismissByIdAppOfDvic>>> = flow {
        // this@ names the use case, because a plain this inside flow is the FlowCollector.
        dismissByAppOfDevice(params, this@DismissByAppOfDvicUseCaseImpl)
    }
}
