package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The release use case of LoginManager.releaseDvicTable: releases this app (appNo) on the device
 * (pcid). Emits nothing when the repository gives no response.
 */
class RepositoryFlowInvoker(private val repository: MemberService2) : ReleaseUseCase {
    override fun invoke(params: ReleaseUseCase.Params): Flow<ResultBase<MemberResponse<DismissByIdAppOfDvic>>> = flow {
        val response = repository.dismissDeviceById(params.pcid, params.appNo) ?: return@flow
        emit(ResultBase.fromResponse(response))
    }
}
