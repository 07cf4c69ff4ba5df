/*
 * Calls repository.dismissDeviceById with pcid and mobilAppNo, wraps the response with
 * ResultBase.fromResponse and emits it once. If params is null, nothing is emitted.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultBase<MemberResponse<DismissByIdAppOfDvic>>>.dismissByAppOfDevice(
    params: DismissMemberUseCase.Params?,
    div: DismissByAppOfDvicUseCaseImpl
) {
    params ?: return
    // No response emits nothing either.
    val response = div.repository.dismissDeviceById(params.pcid, params.mobilAppNo) ?: return
    val asResult = ResultBase.fromResponse(response)
    emit(asResult)
}
