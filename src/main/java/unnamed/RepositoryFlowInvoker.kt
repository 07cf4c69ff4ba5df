package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RepositoryFlowInvoker(private val repository: MemberService2) : FlowUseCase {
    override fun invoke(params: Any?): Flow<Any?> {
        // Params must be FlowUseCase.Params; any other value, including null, throws
        // ClassCastException.
        return flow(RepositoryFlowBlock(params as FlowUseCase.Params, this, null))
    }
}
