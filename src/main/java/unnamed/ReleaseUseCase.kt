/*
 * Declares the use case's input, a device pcid and an app number, and its result, a ResultBase
 * around the member response.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic

/**
 * Releases this app on the device (pcid) from the member's device table, as LoginManager does on
 * the first install.
 */
interface ReleaseUseCase : UseCase<ReleaseUseCase.Params, ResultBase<MemberResponse<DismissByIdAppOfDvic>>> {

    data class Params(
        val pcid: String,
        val appNo: String
    )
}
