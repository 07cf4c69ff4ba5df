package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import kotlinx.coroutines.flow.FlowCollector

/**
 * 기기 바인딩 해제를 요청하고, 응답의 echoBridge 를 검증한 결과를 emit 한다.
 */
suspend fun FlowCollector<ResultBase<*>>.emitDismissByIdAppOfDvic(
    args: DismissByIdUseCase.DismissParams?,
    memberService: MemberServiceLocator
) {
    // Null arguments emit nothing.
    val params = args ?: return
    val response =
        memberService.memberService.dismissDevice(
            params.certCode,
            params.echoBridge,
            params.loginId,
            params.mobilAppNo
        )
    var result = ResultBase.Factory.fromResponse(response)

    // Only successful responses are checked; failures are emitted unchanged.
    if (result is ResultBase.ResultSuccess<*>) {
        val responseBody = result.getData<MemberResponse>()
        // A missing body or result gives a null respMobilAppNo, which differs from any non-null
        // request value, so the check fails.
        val resultBody = responseBody?.result as DismissByIdAppOfDvic?
        val respMobilAppNo = resultBody?.echoBridge
        (result.getData<MemberResponse>()?.result as DismissByIdAppOfDvic?)
            ?.mobilAppNo = params.echoBridge

        // echoBridge 검증(param -> response)
        if (params.mobilAppNo != respMobilAppNo) {
            // 토큰 삭제
            SsoTokenManager.removeAllTokens()

            // On a mismatch all SSO tokens are removed, and the result is rebuilt from the raw
            // response.
            result = ResultBase.Factory.fromRawResponse(result.response)

            // 검증 실패 로깅
            SsgLogger.error(
                "ERROR : echoBridge 검증 실패, req[${params.mobilAppNo}], resp[$respMobilAppNo]"
            )
        }
    }
    emit(result)
}
