package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import kotlinx.coroutines.flow.flow
class RepositoryFlowUseCase @JvmOverloads constructor(
    val repository: MemberAuthService = AuthRepositoryImpl()
) : MemberLoginUseCase {

    /**
     * A cold flow, so the token login runs on each collect, not on invoke.
     */
    override fun invoke(params: MemberLoginUseCase.Params): Flow<ResultBase<MemberResponse<Token>>> = flow {
        TokenLoginFlow(params, this@RepositoryFlowUseCase).collect(this)
    }
}
