/*
 * Each collection of the returned cold flow fetches user info once and emits it wrapped by
 * ResultBase.fromResponse.
 */
package unnamed

import kotlinx.coroutines.flow.flow

class RepositoryFlowInvoker2(private val repository: UserInfoApi) : UserInfoUseCase {

    constructor() : this(UserInfoApiImpl())

    override fun invoke(param: UserInfoUseCase.Params) = flow {
        emit(ResultBase.fromResponse(repository.fetchUserInfo(param.body)))
    }
}
