/*
 * Implements MemberService2 by passing each call straight to a MemberApi and returning its
 * Retrofit response unchanged, with no mapping or caching. The data source is injected, or created
 * as MemberRemoteDataSource by the no-arg constructor.
 */
package unnamed

import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import retrofit2.Response

class MemberAuthRepository(private val memberDataSource: MemberApi) : MemberService2 {
    /**
     * The no-arg form uses MemberRemoteDataSource.
     */
    constructor() : this(MemberRemoteDataSource())
    /**
     * All seven arguments go, in the same order, to the data source's loginByToken.
     */
    override suspend fun loginByCredentials(
        id: String,
        pwd: String,
        pwdEncYn: String,
        vostfg: String,
        mappCd: String,
        mppInstlUnqMchnId: String,
        integrationToken: String
    ): Response<MemberResponse<Token>>? {
        return memberDataSource.loginByToken(
            id, pwd, pwdEncYn, vostfg, mappCd, mppInstlUnqMchnId, integrationToken
        )
    }

    /**
     * Passes the OTP code and credentials on to dismissDeviceByCode.
     */
    override suspend fun dismissDevice(
        otpNumber: String,
        id: String,
        pwd: String,
        pwdEncYn: String
    ): Response<MemberResponse<DismissByIdAppOfDvic>>? {
        return memberDataSource.dismissDeviceByCode(otpNumber, id, pwd, pwdEncYn)
    }

    override suspend fun dismissDeviceById(
        id: String,
        pwd: String
    ): Response<MemberResponse<DismissByIdAppOfDvic>>? {
        return memberDataSource.dismissDeviceById(id, pwd)
    }

    /**
     * Takes no arguments and returns the result of the data source's logout call.
     */
    override suspend fun requestMemberStatus(): Response<MemberResponse<Any>>? {
        return memberDataSource.logout()
    }
}
