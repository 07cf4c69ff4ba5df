package unnamed

import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.mapi.UserInfo
import okhttp3.RequestBody

interface UserInfoUseCase :
    UseCase<UserInfoUseCase.Params, ResultBase<MapiResponse<UserInfo>>> {

    /**
     * Params.body defaults to the common request body (built anew per Params) when no body is given.
     */
    data class Params(val body: RequestBody? = CommonRequestBody.buildCommonBody())
}
