/*
 * Declares Retrofit suspend endpoints for login, token dismissal by login id or by device, and
 * logout. The three form endpoints send their arguments as form fields; Retrofit leaves out any
 * field whose value is null, so callers can pass null to omit a field. Every call returns the raw
 * Response, so callers must check the HTTP status and the MemberResponse body themselves.
 * MemberServiceProvider builds the implementation from getMemberBaseUrl(), a client from
 * RetrofitClientProvider and a Moshi converter.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MemberService {

    /**
     * The paths begin with a slash, so Retrofit resolves them against the host root and drops any
     * path segment in the base URL.
     */
    @FormUrlEncoded
    @POST("/m/login/process.ssg")
    suspend fun login(
        @Field("certCode") tokenCode: String?,
        @Field("echoBridge") bridge: String?,
        @Field("mbrLoginId") memberId: String?,
        @Field("password") password: String?,
        @Field("loginType") os: String?,
        @Field("dvicMdlNm") model: String?,
        @Field("PCID") pcid: String?
    ): Response<MemberResponse<Token>>

    @FormUrlEncoded
    @POST("/m/token/dismissByIdAppOfDvic.ssg")
    suspend fun dismissById(
        @Field("loginId") loginId: String?,
        @Field("mobilAppNo") mobileAppNo: String?,
        @Field("certCode") tokenCode: String?,
        @Field("echoBridge") bridge: String?,
    ): Response<MemberResponse<DismissByIdAppOfDvic>>

    @FormUrlEncoded
    @POST("/m/token/dismissByAppOfDvic.ssg")
    suspend fun dismissByApp(
        @Field("PCID") pcid: String?,
        @Field("mobilAppNo") mobileAppNo: String?,
    ): Response<MemberResponse<DismissByIdAppOfDvic>>

    @POST("/m/member/appLogout.ssg")
    suspend fun logout(): Response<MemberResponse<Any>>

    object MemberServiceProvider {
        // Each call builds a new Retrofit instance, so callers should create the service once and
        // reuse it.
        fun create2(): MemberService = Retrofit.Builder()
            .baseUrl(getMemberBaseUrl())
            .client(RetrofitClientProvider.instance.createClient(40L))
            .addConverterFactory(MoshiConverterFactory.create(RetrofitClientProvider.instance.createMoshi()))
            .build()
            .create(MemberService::class.java)
    }
}
