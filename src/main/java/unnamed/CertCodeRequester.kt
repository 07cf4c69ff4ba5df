/*
 * Declares a use case that takes a pcid and echoBridge and returns a MemberResponse of CertCode
 * wrapped in ResultBase.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode

interface CertCodeRequester : UseCase<CertCodeRequester.Params, ResultBase<MemberResponse<CertCode>>> {
    data class Params(
        val pcid: String,
        val echoBridge: String
    )
}
