package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import kotlinx.coroutines.flow.FlowCollector

/**
 * 기기 바인딩 해제를 요청하고, 응답의 echoBridge 를 검증한 결과를 emit 한다.
 */
suspend fun FlowCollector<ResultBase<*>>.emitDismissByIdAppOfDvic(
    args: DismissByIdUseCase.Params?,
    memberService: DefaultDismissByIdUseCase
) {
    // Null arguments emit nothing.
    val params = args ?: return
    val response =
        memberService.memberService.dismissDevice(
            params.loginId,
            params.mobilAppNo,
            params.certCode,
            params.echoBridge
        ) ?: return
    var result: ResultBase<MemberResponse<DismissByIdAppOfDvic>> = ResultBase.fromResponse(response)

    // Only successful responses are checked; failures are emitted unchanged.
    if (result is ResultBase.ResultSuccess) {
        // A missing body or result gives a null respEchoBridge, which differs from the request
        // value, so the check fails.
        val respEchoBridge = result.body?.result?.echoBridge

        // echoBridge 검증(param -> response)
        if (params.echoBridge != respEchoBridge) {
            // 토큰 삭제
            SsoTokenManager.removeAllTokens()

            // On a mismatch all SSO tokens are removed, and the result is rebuilt from the raw
            // response.
            result = ResultBase.createEchoBridgeMismatch(result.response)

            // 검증 실패 로깅
            AppLogger.error(
                "ERROR : echoBridge 검증 실패, req[${params.echoBridge}], resp[$respEchoBridge]"
            )
        }
    }
    emit(result)
}
