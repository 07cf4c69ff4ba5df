/*
 * Implements the token refresh as a cold flow whose body is handed to tokenRefreshEmitter.
 * @JvmOverloads adds a no-argument constructor for Java that falls back to AuthRepositoryImpl.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The token refresh request of the token login: one call to the member auth API, with the
 * echoBridge and required value checks of tokenRefreshEmitter.
 */
class TokenLoginUseCaseImpl @JvmOverloads constructor(
    val memberAuthService: MemberAuthService = AuthRepositoryImpl()
) : TokenLoginUseCase {

    /** A cold flow: the request runs on collect. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: TokenLoginUseCase.Params): Flow<ResultBase<MemberResponse<Token>>> =
        flow<ResultBase<*>> {
            // The collector is the receiver and this use case is passed in, which gives the
            // emitter memberAuthService; the outer cast to the typed flow is unchecked.
            tokenRefreshEmitter(params, this@TokenLoginUseCaseImpl)
        } as Flow<ResultBase<MemberResponse<Token>>>
}
