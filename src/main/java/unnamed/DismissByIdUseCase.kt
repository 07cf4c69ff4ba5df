/*
 * Declares a use case whose parameters are a login ID, mobile app number, cert code and echoBridge
 * value, returning a wrapped member response.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic

interface DismissByIdUseCase : UseCase<DismissByIdUseCase.Params, ResultBase<MemberResponse<DismissByIdAppOfDvic>>> {

    data class Params(
        val loginId: String,
        val mobilAppNo: String,
        val certCode: String,
        val echoBridge: String
    )
}
