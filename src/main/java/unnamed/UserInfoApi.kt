/*
 * Declares one suspending call that takes an optional request body and returns the Retrofit
 * response with user info.
 */
package unnamed

import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.mapi.UserInfo
import okhttp3.RequestBody
import retrofit2.Response

interface UserInfoApi {
    suspend fun fetchUserInfo(body: RequestBody?): Response<MapiResponse<UserInfo>>
}
