/*
 * Declares the token refresh call: Params carries the stored tokens and request fields, and the
 * result wraps a MemberResponse holding a Token.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token

interface TokenLoginUseCase  : UseCase<TokenLoginUseCase.Params, ResultBase<MemberResponse<Token>>> {
    /**
     * Only retry is a var, so it alone can change after the Params is built.
     */
    data class Params(
        val echoBridge: String,
        val authToken: String,
        val refreshToken: String,
        val pcid: String,
        val reqDts: String,
        val loginType: String,
        var retry: String
    )
}
