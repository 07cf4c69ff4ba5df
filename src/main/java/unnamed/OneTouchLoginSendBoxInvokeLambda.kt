/*
 * Chains three use-case flows so that their results reach one downstream collector. On a
 * successful result, each stage's collector builds the next request and collects that flow, and
 * only then re-emits its own result. Because the nested collection finishes first, the downstream
 * collector receives user info first, then the member login result, then the SSO token result. A
 * failed stage does not start the next one, but its result is still forwarded.
 */
package unnamed

import android.os.Build
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the SSO token, then the member login and the user info, emitting each result in turn.
 */
class OneTouchLoginSendBoxInvokeLambda (
    private val loginParams : LoginAuthUseCase.Params?,
    private val useCaseProvider: UseCaseProvider
) {
    suspend operator fun invoke(collector:FlowCollector<Any?>) {
        // With no login params nothing is requested and nothing is emitted.
        val param = loginParams ?: return
        val ssoTokenCollector = useCaseProvider.loginAuthUseCase.invoke(param)
        ssoTokenCollector.collect (SsoTokenCollector(param,useCaseProvider,collector))
    }

    class SsoTokenCollector(private val loginParams : LoginAuthUseCase.Params,
                            private val useCaseProvider: UseCaseProvider,
                            private val collector: FlowCollector<Any?>
    ):FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Every emitted value must be a ResultBase; any other value throws ClassCastException.
            val ssoTokenResult = value as ResultBase<*>

            if (ssoTokenResult is ResultBase.ResultSuccess<*>) {
                // A null body or result leaves the token as an empty string, and the member login
                // is still requested with it.
                val response = ssoTokenResult.body as MemberResponse<*>?
                val token = (response?.result as Token?)?.authToken ?: ""
                // A missing pcid or request timestamp is also sent as an empty string.
                val mPcid = AppPreferences.pcid ?: ""
                val reqDts = ReqDtsUtil.getReqDts() ?: ""
                val contextMenuInfo = loginParams.echoBridge
                val loginType = loginParams.loginType
                val params = MemberLoginUseCase.Params(
                    token, mPcid, reqDts, contextMenuInfo, loginType, Build.MODEL
                )

                val memberLoginCollector = useCaseProvider.memberLoginUseCase.invoke(params)
                memberLoginCollector.collect (TokenLoginCollector(useCaseProvider,collector))
            }

            AppLogger.info("DEV_CHECK : ssoTokenResult")
            // Reached only after the member-login flow, including any user-info flow inside it,
            // has completed, so the SSO token result arrives downstream last.
            collector.emit(ssoTokenResult)
        }
    }

    class TokenLoginCollector(private val useCaseProvider: UseCaseProvider,
                              private val collector: FlowCollector<Any?>
    ):FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val tokenLoginResult = value as ResultBase<*>

            if (tokenLoginResult is ResultBase.ResultSuccess<*>) {
                val userInfoUseCase = useCaseProvider.userInfoUseCase
                // User info is requested with default params and needs nothing from the login
                // result.
                val params = UserInfoUseCase.Params()

                val userInfoCollector = userInfoUseCase.invoke(params)
                userInfoCollector.collect(UserInfoCollector(collector))
            }

            AppLogger.info("DEV_CHECK : tokenLoginResult")
            // Emitted after the user-info result, so it arrives downstream after user info.
            collector.emit(tokenLoginResult)
        }
    }

    class UserInfoCollector(
        private val collector: FlowCollector<Any?>
    ):FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val userInfoResult = value as ResultBase<*>

            AppLogger.info("DEV_CHECK : userInfoResult")
            // Forwards the result unchanged, because the chain has no further stage.
            collector.emit(userInfoResult)
        }
    }
}
