/*
 * Declares suspend calls for member authentication: one requests a CertCode from user id and
 * password, and three request a Token with a cert code, echoBridge, credentials, login type and
 * sno. Each returns the raw Response, so callers check status and body themselves.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import com.minolio.login.data.entity.auth.Token
import retrofit2.Response

/**
 * loginMember and loginMemberAlt take identical parameters; loginMemberSimple is the same without
 * info.
 */
interface MemberAuthApi {
    /**
     * CertCode 요청
     * @param   userId(String) [로그인 아이디]
     * @param   pwd(String)    [로그인 비밀번호]
     * */
    suspend fun requestCertCode(
        userId: String,
        pwd: String,
    ): Response<MemberResponse<CertCode>>

    /**
     * token 요청
     * */
    suspend fun loginMember(
        certCode: String,
        echoBridge: String,
        userId: String,
        pwd: String,
        loginType: String,
        info: String,
        sno: String,
    ): Response<MemberResponse<Token>>

    /**
     * token 요청
     * */
    suspend fun loginMemberSimple(
        certCode: String,
        echoBridge: String,
        userId: String,
        pwd: String,
        loginType: String,
        sno: String,
    ): Response<MemberResponse<Token>>

    /**
     * token 요청
     * */
    suspend fun loginMemberAlt(
        certCode: String,
        echoBridge: String,
        userId: String,
        pwd: String,
        loginType: String,
        info: String,
        sno: String,
    ): Response<MemberResponse<Token>>
}
