/*
 * Implements MemberAuthService by passing each call's arguments straight to the MemberAuthApi
 * given at construction and returning its retrofit2.Response unchanged. Checking the HTTP status
 * and body is left to the callers.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import com.minolio.login.data.entity.auth.Token

class AuthRepositoryImpl (private val authDataSource: MemberAuthApi): MemberAuthService {

    /**
     * The no-argument constructor uses a new AuthRemoteDataSourceImpl. Passing another
     * MemberAuthApi to the primary constructor replaces it.
     */
    constructor() : this(AuthRemoteDataSourceImpl())

    /**
     * 회원 - 본인인증 요청
     */
    override suspend fun requestCertCode(
        id: String,
        hp: String
    ): retrofit2.Response<MemberResponse<CertCode>> {
        return authDataSource.requestCertCode(id, hp)
    }

    /**
     * 회원 - Refresh 토큰 요청
     */
    override suspend fun refreshToken(
        grantType: String,
        term: String,
        fullID: String,
        auth: String,
        refreshToken: String,
        id: String,
        login: String
    ): retrofit2.Response<MemberResponse<Token>> {
        // Refreshing goes through loginMemberAlt, with refreshToken passed fifth, before id.
        // requestToken's loginMember call instead takes id and then pwd.
        return authDataSource.loginMemberAlt(grantType, term, fullID, auth, refreshToken, id, login)
    }

    /**
     * 간편 회원 - 토큰 요청
     */
    override suspend fun requestTokenSimple(
        id: String,
        hp: String,
        authNum: String,
        deviceKey: String,
        auth: String,
        fullID: String
    ): retrofit2.Response<MemberResponse<Token>> {
        return authDataSource.loginMemberSimple(id, hp, authNum, deviceKey, auth, fullID)
    }

    /**
     * 회원 - 토큰 얻기
     */
    override suspend fun requestToken(
        grantType: String,
        term: String,
        fullID: String,
        auth: String,
        id: String,
        pwd: String,
        login: String
    ): retrofit2.Response<MemberResponse<Token>> {
        return authDataSource.loginMember(grantType, term, fullID, auth, id, pwd, login)
    }
}
