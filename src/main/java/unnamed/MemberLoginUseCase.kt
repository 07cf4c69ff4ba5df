package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token

/**
 * The result is wrapped in ResultBase, so failures come back as values, not thrown.
 */
interface MemberLoginUseCase : UseCase<MemberLoginUseCase.Params, ResultBase<MemberResponse<Token>>> {

    data class Params(
        val authToken: String,
        val pcid: String,
        val reqDts: String,
        val echoBridge: String,
        val loginType: String,
        val dvicMdlNm: String
    )
}
