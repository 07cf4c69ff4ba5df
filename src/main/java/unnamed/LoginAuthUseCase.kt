/*
 * Declares a use case that takes the login strings in Params, including both tokens and loginType,
 * and gives a ResultBase wrapping a MemberResponse of Token.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token

interface LoginAuthUseCase : UseCase<LoginAuthUseCase.Params, ResultBase<MemberResponse<Token>>> {

    data class Params(
        val pcid: String,
        val echoBridge: String,
        val authToken: String,
        val refreshToken: String,
        val mobilAppNo: String,
        val dvicMdlNm: String,
        val loginType: String
    )
}
