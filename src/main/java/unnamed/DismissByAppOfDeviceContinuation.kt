package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultBase<SuccessBodyResponse.Simple>>.dismissByAppOfDevice(
    params: DismissMemberUseCase.Params?,
    div: DismissByAppOfDvicUseCaseImpl
) {
    // Null params emit nothing, so collectors get no result rather than an error.
    params ?: return
    val response = div.repository.dismissDeviceById(
        pcid = params.pcid,
        mobileAppNo = params.mobileAppNo
    )
    val asResult = ResultBase.fromResponse(response)
    emit(asResult)
}
