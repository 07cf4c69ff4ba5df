/*
 * Implements the member API by forwarding each call, arguments in the order received, to a service
 * method and returning its Retrofit Response unchanged, with no checks on status or body. The
 * other three calls follow the same pattern as loginByToken, so none of them keeps a service
 * between calls.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class MemberRemoteDataSource : MemberApi {

    /**
     * Each call builds a fresh service via MemberService.MemberServiceProvider.create2() and runs the request on the IO
     * dispatcher, keeping network work off the caller's thread.
     */
    override suspend fun loginByToken(tileNumber: String, devicePushId: String,
                                      deviceTypeDesc: String, appNm: String, deviceProposalApprovalYn: String, dvauCustNo: String, accessTokenTxt:String
    ): Response<MemberResponse<Token>>? = withContext(Dispatchers.IO) {
        // All seven arguments are strings, so a swapped order here would still compile; keep it
        // matched to the service's login parameters.
        MemberService.MemberServiceProvider.create2().login(tileNumber, devicePushId, deviceTypeDesc,
            appNm, deviceProposalApprovalYn, dvauCustNo,accessTokenTxt
        )
    }

    override suspend fun dismissDeviceByCode(devicePushId: String, deviceTypeDesc: String, deviceAppNm: String, dvauCustNo: String): Response<MemberResponse<DismissByIdAppOfDvic>>? = withContext(Dispatchers.IO){
        // Forwards push id, device type, app name and customer number to dismissById.
        MemberService.MemberServiceProvider.create2().dismissById(devicePushId, deviceTypeDesc,deviceAppNm, dvauCustNo)
    }

    override suspend fun dismissDeviceById(deviceAppNm: String, dvauCustNo: String): Response<MemberResponse<DismissByIdAppOfDvic>>? = withContext(Dispatchers.IO) {
        // Forwards only the app name and customer number to dismissByApp.
        MemberService.MemberServiceProvider.create2().dismissByApp(deviceAppNm, dvauCustNo)
    }
    override suspend fun logout(): Response<MemberResponse<Any>>? = withContext(Dispatchers.IO) {
        // Takes no arguments, and the body type is Any, so callers get no typed payload.
        MemberService.MemberServiceProvider.create2().logout()
    }

}
