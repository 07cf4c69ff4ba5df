/*
 * Implements MemberAuthApi by handing each call to an AuthService from
 * AuthService.AuthServiceFactory, with the request run on Dispatchers.IO. Each method returns the
 * Retrofit Response untouched, so callers must check status and body themselves. The factory is
 * asked for a service on every call, and the class holds no state of its own.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import com.minolio.login.data.entity.auth.Token
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class AuthRemoteDataSourceImpl : MemberAuthApi {

    override suspend fun requestCertCode(
        userId: String,
        passNo: String
    ): Response<MemberResponse<CertCode>> = withContext(Dispatchers.IO){
        // Only this request builds its service with createWithTimeout(4L); every other method here
        // uses createDefault().
        AuthService.AuthServiceFactory.createWithTimeout(4L).getPageAndCertCode(
            userId, passNo
        )
    }

    override suspend fun loginMemberAlt(
        osType: String,
        appVerNo: String,
        reqUrl: String,
        email: String,
        socialPhn: String,
        socialName: String,
        gender: String
    ): Response<MemberResponse<Token>> = withContext(Dispatchers.IO) {
        // Despite the method name, this calls refreshToken with the same seven arguments that
        // loginMember passes to getSsoToken.
        AuthService.AuthServiceFactory.createDefault().refreshToken(
            osType,
            appVerNo,
            reqUrl,
            email,
            socialPhn,
            socialName,
            gender
        )
    }

    override suspend fun loginMemberSimple(
        osType: String,
        appVerNo: String,
        reqUrl: String,
        userId: String,
        userPhoneNo: String,
        userName: String,
    ): Response<MemberResponse<Token>> = withContext(Dispatchers.IO){
        // Unlike the two social-login methods, this one sends a user id, phone number and name and
        // takes no gender.
        AuthService.AuthServiceFactory.createDefault().processAutoLogin(
            osType,
            appVerNo,
            reqUrl,
            userId,
            userPhoneNo,
            userName
        )
    }

    override suspend fun loginMember(
        osType: String,
        appVerNo: String,
        reqUrl: String,
        email: String,
        socialPhn: String,
        socialName: String,
        gender: String
    ): Response<MemberResponse<Token>> = withContext(Dispatchers.IO) {
        AuthService.AuthServiceFactory.createDefault().getSsoToken(
            osType,
            appVerNo,
            reqUrl,
            email,
            socialPhn,
            socialName,
            gender
        )
    }

}
