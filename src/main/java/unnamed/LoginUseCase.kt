/*
 * Declares a use case that turns login credentials and device details into a result holding a
 * member response with an optional token.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token

interface LoginUseCase : UseCase<LoginUseCase.LoginParams, ResultBase<MemberResponse<Token?>>> {
    data class LoginParams(
        val certCode: String,
        val echoBridge: String,
        val id: String,
        val pwd: String,
        val loginType: String,
        val dvicMdlNm: String,
        val pcid: String
    )
}
