/*
 * Declares suspending member calls: credential login, device dismissal by credentials or by device
 * id and auth token, and a member status check. Each returns a nullable Retrofit Response wrapping
 * a MemberResponse, so callers handle both null and unsuccessful responses.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import retrofit2.Response

interface MemberService2 {
    /**
     * 로그인
     */
    suspend fun loginByCredentials(
        userId: String,
        password: String,
        fdId: String,
        dvicId: String,
        versionName: String,
        sdkVersionName: String,
        pushRegToken: String
    ): Response<MemberResponse<Token>>?

    /**
     * 네이티브 앱 해지처리
     */
    suspend fun dismissDevice(
        userId: String,
        password: String,
        fdId: String,
        dvicId: String
    ): Response<MemberResponse<DismissByIdAppOfDvic>>?

    /**
     * 네이티브 앱 해지처리
     */
    suspend fun dismissDeviceById(
        dvicId: String,
        authToken: String
    ): Response<MemberResponse<DismissByIdAppOfDvic>>?

    /**
     * 멤버 상태 확인
     */
    suspend fun requestMemberStatus(): Response<MemberResponse<Any>>?
}
