/*
 * Fetches user info by posting the request body through MapiUtil's shared instance, switching to
 * Dispatchers.IO so the call runs off the caller's dispatcher.
 */
package unnamed

import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.mapi.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response

class MapiRemoteDataSource : UserInfoService {

    override suspend fun requestUserInfo(param: RequestBody?): Response<MapiResponse<UserInfo>> = withContext(Dispatchers.IO) {
        MapiUtil.getInstance().postUserInfo(param)
    }

}
