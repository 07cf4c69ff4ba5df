/*
 * Chains three flows: token refresh, then member login with the refreshed token, then user info
 * when available, forwarding their results to the given collector. A null initialRequest emits
 * nothing. A refresh result that is not a success is passed on and ends the chain for that value.
 */
package unnamed

import android.os.Build
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token
import kotlinx.coroutines.flow.FlowCollector

class TokenLoginSendBoxLambda(
  private val initialRequest: TokenLoginUseCase.Params?,
  private val useCaseProvider: TokenRefreshFlowProvider
) {

  suspend operator fun invoke(collector: FlowCollector<Any?>) {
    val request = initialRequest ?: return
    useCaseProvider.refreshTokenUseCase.invoke(request).collect(object : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
        // A value that is not a ResultBase makes this cast throw.
        val refreshTokenResult = value as ResultBase<*>
        if (refreshTokenResult !is ResultBase.ResultSuccess<*>) {
          collector.emit(refreshTokenResult)
          return
        }

        // A missing body, result or token gives an empty auth token, and login is still attempted.
        val token =
          (refreshTokenResult.body as MemberResponse<Token>?)?.result?.authToken.orEmpty()
        val pcid = AppPreferences.pcid.orEmpty()
        val reqDts = ReqDtsUtil.getReqDts().orEmpty()
        val deviceModel = Build.MODEL

        val sendBoxRequestParams = MemberLoginUseCase.Params(
          authToken = token,
          pcid = pcid,
          reqDts = reqDts,
          echoBridge = request.echoBridge,
          loginType = request.loginType,
          dvicMdlNm = deviceModel
        )

        useCaseProvider.tokenLoginUseCase.invoke(sendBoxRequestParams)
          .collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
              val tokenLoginResult = value as ResultBase<*>
              // User info is fetched only after a successful login and only when the provider has
              // that use case; its results are emitted before the login result.
              if (tokenLoginResult is ResultBase.ResultSuccess<*>) {
                val useCase = useCaseProvider.userInfoUseCase
                if (useCase != null) {
                  useCase.invoke(UserInfoUseCase.Params())
                    .collect(object : FlowCollector<Any?> {
                      override suspend fun emit(value: Any?) {
                        collector.emit(value as ResultBase<*>)
                      }
                    })
                }
              }
              collector.emit(tokenLoginResult)
            }
          })
        // The refresh success is emitted last, after the login chain finishes, so the order is
        // user info results, login result, refresh result.
        collector.emit(refreshTokenResult)
      }
    })
  }
}
