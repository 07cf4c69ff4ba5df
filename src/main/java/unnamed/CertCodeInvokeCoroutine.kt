/*
 * Requests a cert code and emits one result into the flow, or nothing when the request or the
 * response is null. A successful response whose echoBridge differs from the request's clears all
 * SSO tokens and emits a mismatch failure instead, while non-success results pass through
 * unchanged.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultBase<*>>.certCodeInvoke(initialRequest: CertCodeRequester.Params?, useCase: CertCodeUseCaseImpl) {
    val req = initialRequest ?: return
    // Params carries pcid before echoBridge; a null response, like a null request, emits nothing.
    val response = useCase.repository.requestCertCode(req.pcid, req.echoBridge) ?: return
    val certCodeData = ResultBase.fromResponse(response)

    if (certCodeData is ResultBase.ResultSuccess) {
        val responseForCheck = certCodeData.body
        // The casts assume the body is a MemberResponse holding a CertCode; a null body yields a
        // null echoBridge, which counts as a mismatch unless the request's echoBridge is also
        // null.
        val resultForCheck = (responseForCheck as MemberResponse<*>?)?.result
        val certCodeForCheck = resultForCheck as CertCode?
        val echoBridgeFromResponse = certCodeForCheck?.echoBridge
        val echoBridgeFromRequest = req.echoBridge

        // The server must echo back the value sent with the request
        if (echoBridgeFromRequest != echoBridgeFromResponse) {
            SsoTokenManager.removeAllTokens()
            val responseForFailure = certCodeData.response
            val failureForMsg = ResultBase.createEchoBridgeMismatch(responseForFailure)

            AppLogger.e("ERROR : echoBridge 검증 실패, req[${req.echoBridge}], resp[$echoBridgeFromResponse]")

            emit(failureForMsg)
        } else {
            emit(certCodeData)
        }
    } else {
        emit(certCodeData)
    }
}
