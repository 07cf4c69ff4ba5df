package unnamed

import kotlinx.coroutines.flow.Flow as DataFlow
class RepositoryFlowUseCase @JvmOverloads constructor(
    val repository: MemberAuthService = AuthRepositoryImpl()
) : MemberLoginUseCase {

    /**
     * A cold flow, so tokenLogin runs on each collect, not on invoke.
     */
    override fun invoke(request: MemberLoginUseCase.LoginParams): DataFlow<MemberLoginEntity> = flow {
        emit(repository.tokenLogin(request.tokenLoginOption))
    }
}
