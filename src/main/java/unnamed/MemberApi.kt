/*
 * Suspend contract for member calls: token login with device and app details, removing a device by
 * code or by id, and logout. Each call returns a nullable Retrofit Response wrapping
 * MemberResponse, so callers must handle null as well as an unsuccessful response.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import retrofit2.Response

interface MemberApi {
    suspend fun loginByToken(
        ssoToken: String,
        memberNo: String,
        deviceId: String,
        appId: String,
        appVersion: String,
        otsideMlangOsCd: String,
        udSoModNayn: String,
    ): Response<MemberResponse<Token>>?

    suspend fun dismissDeviceByCode(
        memberNo: String,
        deviceNo: String,
        deviceCode: String,
        appId: String,
    ) : Response<MemberResponse<DismissByIdAppOfDvic>>?

    suspend fun dismissDeviceById(
        memberNo: String,
        deviceNo: String,
    ) : Response<MemberResponse<DismissByIdAppOfDvic>>?

    suspend fun logout(): Response<MemberResponse<Any>>?


}
