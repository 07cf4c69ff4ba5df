/*
 * invoke returns a cold flow that fetches user info each time it is collected and emits one
 * wrapped result.
 */
package unnamed

import kotlinx.coroutines.flow.flow

class UserInfoFlowCollector(
    private val service : UserInfoApi
){

    fun invoke(request: UserInfoUseCase.Params?) = flow{

        // A null request completes the flow without emitting anything.
        request ?.let { params ->
            val response = service.fetchUserInfo(params.body)
            emit(ResultBase.fromResponse(response))

        }
    }

}
