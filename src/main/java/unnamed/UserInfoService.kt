/*
 * Suspending user info lookup that returns the full Retrofit Response, so callers can also see the
 * HTTP status.
 */
package unnamed

import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.mapi.UserInfo
import okhttp3.RequestBody
import retrofit2.Response

/**
 * 사용자 정보 조회
 */
interface UserInfoService {
    suspend fun requestUserInfo(body: RequestBody?): Response<MapiResponse<UserInfo>>
}
