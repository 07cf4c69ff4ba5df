package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListCategoryTabUseCase(val repository: MemberAuthService) :
    LoginAuthUseCase {
    // Each collection runs collectSsoToken again, so the request runs again for every collector.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(params: LoginAuthUseCase.Params): Flow<ResultBase<MemberResponse<Token>>> =
        flow<ResultBase<*>> { collectSsoToken(params, this@ListCategoryTabUseCase) } as Flow<ResultBase<MemberResponse<Token>>>

    /**
     * Defaults to AuthRepositoryImpl when no repository is supplied.
     */
    constructor() : this(AuthRepositoryImpl())
}
