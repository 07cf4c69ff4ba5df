package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ListCategoryTabUseCase(val repository: MemberAuthService) :
    LoginAuthUseCase {
    override operator fun invoke(params: LoginAuthUseCase.LoginParams?): Flow<Resource2<LoginAuthDiDataObj?>?> {
        // Each collection builds a fresh SsoTokenFlow, so the request runs again for every
        // collector.
        return flow { emitAll(SsoTokenFlow(params, repository)) }
    }

    /**
     * Defaults to MemberAuthServiceImpl when no repository is supplied.
     */
    constructor() : this(MemberAuthServiceImpl())
}
