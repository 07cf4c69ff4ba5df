/*
 * Implements UserInfoApi by passing the request body straight to the injected UserInfoService,
 * which defaults to MapiRemoteDataSource, and returning its Retrofit response unchanged.
 */
package unnamed

import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.mapi.UserInfo

import okhttp3.RequestBody

import retrofit2.Response

class UserInfoApiImpl(
    private val mapiDataSource: UserInfoService = MapiRemoteDataSource()
) : UserInfoApi {

    override suspend fun fetchUserInfo(body: RequestBody?): Response<MapiResponse<UserInfo>> {
        return mapiDataSource.requestUserInfo(body)
    }
}
