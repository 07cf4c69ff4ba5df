/*
 * Declares a Retrofit interface for form-encoded POST calls to the member server and a factory
 * that builds it. The calls obtain an SSO token, auto-login, fetch a cert code, or refresh a
 * token. The factory sets the member base URL and takes both the HTTP client, built with the given
 * timeout, and the Moshi instance from the shared RetrofitClientProvider. Each call is a suspend
 * function that returns the raw Response, so callers must check the HTTP status and body
 * themselves.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import com.minolio.login.data.entity.auth.Token
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthService {

    object AuthServiceFactory {

        fun createDefault(): AuthService {
            return createWithTimeout(40L)
        }

        fun createWithTimeout(timeout: Long): AuthService {
            // A new Retrofit instance and generated service are built on every call, including
            // each call through createDefault.
            val retrofit = Retrofit.Builder().baseUrl(getMemberBaseUrl())
                .client(RetrofitClientProvider.instance.createClient(timeout))
                .addConverterFactory(MoshiConverterFactory.create(RetrofitClientProvider.instance.createMoshi()))
                .build()
            return retrofit.create(AuthService::class.java)
        }
    }

    @FormUrlEncoded
    @POST("/m/token/getSSOToken.ssg")
    suspend fun getSsoToken(
        @Field("PCID") deviceGuid: String?,
        @Field("echoBridge") bridge: String?,
        @Field("authToken") authToken: String?,
        @Field("refreshToken") refreshToken: String?,
        @Field("mobilAppNo") mobileAppNo: String?,
        @Field("dvicMdlNm") model: String?,
        @Field("loginType") loginType: String?,
    ): Response<MemberResponse<Token>>

    @FormUrlEncoded
    @POST("/m/login/processAuto.ssg")
    suspend fun processAutoLogin(
        @Field("authToken") authToken: String?,
        @Field("PCID") deviceGuid: String?,
        @Field("reqDts") reqDts: String?,
        @Field("echoBridge") bridge: String?,
        @Field("loginType") loginType: String?,
        @Field("dvicMdlNm") model: String?,
    ): Response<MemberResponse<Token>>

    /**
     * Only the device id and bridge are sent, and the body wraps a CertCode rather than a Token.
     */
    @FormUrlEncoded
    @POST("/m/token/getPageAndCertCode.ssg")
    suspend fun getPageAndCertCode(
        @Field("PCID") deviceGuid: String?,
        @Field("echoBridge") bridge: String?,
    ): Response<MemberResponse<CertCode>>

    /**
     * Like the other calls, retry is sent as a plain string form field.
     */
    @FormUrlEncoded
    @POST("/m/login/token/refresh.ssg")
    suspend fun refreshToken(
        @Field("echoBridge") bridge: String?,
        @Field("authToken") authToken: String?,
        @Field("refreshToken") refreshToken: String?,
        @Field("PCID") deviceGuid: String?,
        @Field("reqDts") reqDts: String?,
        @Field("loginType") loginType: String?,
        @Field("retry") retry: String?
    ): Response<MemberResponse<Token>>

}
