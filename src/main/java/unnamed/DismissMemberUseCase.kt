/*
 * Declares a use case that takes a pcid and mobilAppNo and yields a ResultBase-wrapped
 * MemberResponse of DismissByIdAppOfDvic.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic

interface DismissMemberUseCase :
    UseCase<DismissMemberUseCase.Params, ResultBase<MemberResponse<DismissByIdAppOfDvic>>> {

    data class Params(
        val pcid: String,
        val mobilAppNo: String
    )
}
