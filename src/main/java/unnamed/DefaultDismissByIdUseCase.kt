/*
 * Use case whose invoke returns a cold Flow built around emitDismissByIdAppOfDvic. @JvmOverloads
 * also gives Java callers a no-argument constructor, which uses MemberAuthRepository as the
 * service.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Releases the app on this device for a login id: one call to the member API, with the check of
 * emitDismissByIdAppOfDvic (a mismatching response drops all tokens).
 */
class DefaultDismissByIdUseCase @JvmOverloads constructor(
    val memberService: MemberService2 = MemberAuthRepository()
) : DismissByIdUseCase {

    /** A cold flow: the request runs on collect. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: DismissByIdUseCase.Params): Flow<ResultBase<MemberResponse<DismissByIdAppOfDvic>>> =
        flow<ResultBase<*>> {
            // The builder is typed ResultBase<*> and cast afterwards. Generic types are erased, so
            // the cast checks nothing at run time.
            emitDismissByIdAppOfDvic(params, this@DefaultDismissByIdUseCase)
        } as Flow<ResultBase<MemberResponse<DismissByIdAppOfDvic>>>
}
