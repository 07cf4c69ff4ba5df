/*
 * getInstance joins the mobile base URL, a client from RetrofitClientProvider and a Moshi
 * converter into a fresh MapiService proxy on each call. postUserInfo is a suspending POST that
 * returns the raw Response. A non-2xx reply therefore arrives as an unsuccessful Response, while
 * network failures throw.
 */
package unnamed

import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.mapi.UserInfo
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The mobile API ("mapi", the apps host of getMobileBaseUrl) of the login flow: the user info
 * request that the login screens wait for (/api/comm/userinfo/datas.ssg).
 */
object MapiUtil {

    /**
     * Builds a new Retrofit service on every call, as the member and auth services do, so the host
     * follows the current server zone.
     */
    @JvmStatic
    fun getInstance(): MapiService = Retrofit.Builder()
        .baseUrl(getMobileBaseUrl())
        .client(RetrofitClientProvider.instance.createClient(40L))
        .addConverterFactory(MoshiConverterFactory.create(RetrofitClientProvider.instance.createMoshi()))
        .build()
        .create(MapiService::class.java)

    /**
     * Retrofit generates the implementation of this interface in create.
     */
    interface MapiService {
        @POST("/api/comm/userinfo/datas.ssg")
        suspend fun postUserInfo(@Body body: RequestBody?): Response<MapiResponse<UserInfo>>
    }
}
