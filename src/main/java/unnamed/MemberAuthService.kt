/*
 * Declares suspend member-authentication calls: getting a token from username and password with or
 * without a scope, requesting a cert code by phone number and name, and refreshing a token with a
 * refresh token and app version. Each returns a nullable Retrofit Response wrapping a
 * MemberResponse.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import com.minolio.login.data.entity.auth.Token
import retrofit2.Response

interface MemberAuthService {
    suspend fun requestToken(
        clientId: String,
        clientSecret: String,
        grantType: String,
        username: String,
        password: String,
        scope: String,
        deviceId: String
    ): Response<MemberResponse<Token>>?

    suspend fun requestTokenSimple(
        clientId: String,
        clientSecret: String,
        grantType: String,
        username: String,
        password: String,
        deviceId: String
    ): Response<MemberResponse<Token>>?


    suspend fun requestCertCode(
        phoneNo : String,
        name: String
    ): Response<MemberResponse<CertCode>>?

    suspend fun refreshToken(
        clientId: String,
        clientSecret: String,
        grantType: String,
        refreshToken: String,
        scope: String,
        deviceId: String,
        appVersion: String,

        ): Response<MemberResponse<Token>>?
}
