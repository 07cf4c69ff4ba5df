package unnamed

import kotlinx.coroutines.flow.flow

class ContentRepositoryInteractor(private val repository: MemberService2) :
    LoginUseCase {
    constructor() : this(memberRepository())

    /**
     * The repository call runs anew for each collector and emits exactly one value.
     */
    override operator fun invoke(parameter: LoginUseCase.LoginParams) = flow {
        emit(repository.itm_master_from(parameter))
    }
}
