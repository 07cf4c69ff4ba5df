/*
 * Keeps the login module's process-wide state: the context, the user agent prefix and the app
 * settings written into AppPreferences, which later calls read back. Token, cookie and receiver
 * operations mostly hand off to helper objects. The userInfo, autoLogin, releaseDvicTable and
 * logout calls build a use case and pass its flow to collectWithErrorHandling, which runs it
 * through RetryApiManager and shows a network error dialog on failure. Except for
 * releaseDvicTable, results go to the caller's callback through ResultBase.dispatch. Error
 * handlers set by setProcessErrorFunction live in ErrorHandlingCallback until release clears them.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.mapi.UserInfo
import com.minolio.login.infrastructure.helper.LoginParameters
import com.minolio.login.infrastructure.observer.SsgLoginLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import unnamed.DebugTypes.ScreenType

/**
 * The lint warning is suppressed because the object keeps a Context in a static field; initialize
 * stores the caller's context as given, while the preference helpers receive its application
 * context.
 */
@SuppressLint("StaticFieldLeak")
object LoginManager {
    /**
     * Set by initialize and reset to null by release, so it is null before initialization and
     * after release.
     */
    var context: Context? = null
        private set
    /**
     * Created lazily by registerReceiver and dropped by unregisterReceiver, so each
     * register/unregister cycle uses a fresh instance.
     */
    private var receiver: TokenBroadcastReceiver? = null
    var userAgentPrefix: String? = null
        private set
    /**
     * JvmStatic lets Java callers read and write this as a static field of LoginManager.
     */
    @JvmStatic
    var returnUrl: String? = null

    const val LOGIN_KAKAO_URL_01 = "accounts.kakao.com/login"
    const val LOGIN_KAKAO_URL_02 = "kauth.kakao.com/oauth/authorize"
    const val LOGIN_PAGE_BUNDLE_KEY_ADULT_YN      = "adultYn"
    const val LOGIN_PAGE_BUNDLE_KEY_ITEM_ORDER_TYPE = "itemOrderType"

    fun initialize(
        context: Context, userAgentPrefix: String, appNo: String,
        serverZone: Int, versionName: String, appScheme: String,
        packageName: String, bShowNonMember: Boolean = true
    ) {
        this.context = context
        this.userAgentPrefix = userAgentPrefix
        SecurePrefs.initialize(context.applicationContext)
        SharedPrefsHelper.init(context.applicationContext)

        // The check means a second initialize call leaves the existing Fresco setup in place;
        // otherwise Fresco receives the full context stored above.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this.context)
        }

// 로그 초기화
        SsgLogger.init(DebugConfig2.isShowLog)
// retry 리스트 초기화
        RetryApiManager.clearRetryList()
        AppPreferences.appNo = appNo
        AppPreferences.serverZone = serverZone
        AppPreferences.versionName = versionName
        AppPreferences.scheme = appScheme
        AppPreferences.pkgName = packageName
        AppPreferences.isShowNonMember = bShowNonMember
    }

    @JvmStatic
    fun removeToken() {
        SsoTokenManager.removeAllTokens()
    }

    fun removeAuthCookies() {
        CookieUtil.removeSsgAuthCookies()
    }

    /**
     * The pcid stored here is what autoLogin and releaseDvicTable send later; if register was
     * never called, they send an empty string.
     */
    fun register(activity: ComponentActivity, pcid: String) {
        AppPreferences.pcid = pcid
        activity.lifecycle.addObserver(SsgLoginLifecycleObserver(activity))
    }

    /**
     * Reuses the existing receiver when there is one and registers it with the given context using
     * the token intent filter.
     */
    fun registerReceiver(context: Context) {
        if (receiver == null) {
            receiver = TokenBroadcastReceiver()
        }
        context.registerReceiver(receiver, TokenBroadcastReceiver.TokenReceiverFilters.createTokenFilter())
    }

    fun unregisterReceiver(context: Context) {
        // This passes the current receiver, which is only set after registerReceiver has run.
        context.unregisterReceiver(receiver)
        receiver = null
    }

    fun migratePreferences(
        useAutoLogin: Boolean,
        authToken: String,
        refreshToken: String,
        useFingerPrint: Boolean,
        useBioLogin: Boolean
    ) {
        // This is a one-time copy: once the flag is true, later calls change nothing, even when
        // they pass different values. The flag is written only after all five values are stored.
        if (AppPreferences.isPrefMigrationComplete.not()) {
            SsgLogger.w("JDOE_CHECK >> init")
            AppPreferences.useAutoLogin = useAutoLogin
            AppPreferences.authToken = authToken
            AppPreferences.refreshToken = refreshToken
            AppPreferences.useFingerPrint = useFingerPrint
            AppPreferences.useBioLogin = useBioLogin
            AppPreferences.isPrefMigrationComplete = true
        }
    }

    fun updateToken(refreshToken: String?, authToken: String?) {
        SsoTokenManager.updateToken(refreshToken, authToken)
    }


    // 로그인 화면 fragment 객체 얻기
    fun getLoginFragment(
        bundle: Bundle?,
        returnParams: LoginParameters? = null,
        apiCallback: ResponseCallback<Any>?,
        eventCallback: LoginView?,
        screenHandle: ConstraintLayoutSetter,
        reactingCallback: ReactingCallback?
    ): LoginFragment {
        // The callbacks and layout setter are attached inside apply, so the fragment already has
        // them when the caller adds it to a container.
        return LoginFragment.Factory.create(bundle, returnParams).apply {
            setErrorCallback(apiCallback)
            setCallback(eventCallback)
            layoutSetter = screenHandle
            setAnalysisCallback(reactingCallback)
        }
    }

    // 로그인 페이지가 실행 되었으면 true, 아니면 false
    fun isLoginPageOpenCompleted(fm: FragmentManager, containerId: Int): Boolean {
        val containedFragment = fm.findFragmentById(containerId)

        // This is true only when the container holds a LoginFragment that already has a child
        // fragment. An empty container, another fragment type or a LoginFragment without a child
        // gives false.
        return containedFragment != null && containedFragment is LoginFragment && containedFragment.hasChildFragment()
    }

    // WebView URL 로딩 처리를 LoginUrlRouter 에 위임
    fun loginCustomUrl(
        view: WebView,
        url: String,
        callback: LoginWebCallback<Boolean>
    ): Boolean =
        LoginUrlRouter.shouldOverrideUrlLoading(view, url, callback)

    // 로그인, 로그 아웃 여부 (쿡키가 로그인 상태이면 true 임)
    @JvmStatic
    fun isLogin(): Boolean =
        CookieUtil.isLogin

    /**
     * Both conditions must hold: for example, with useAutoLogin true but tokens cleared by
     * removeToken, this returns false.
     */
    fun isAutoLoginSetting(): Boolean =
        AppPreferences.useAutoLogin && SsoTokenManager.hasLoginToken()

    /**
     * 회원 정보
     */
    fun userInfo(
        apiCallback: ResponseCallback<MapiResponse<UserInfo>>?,
        contextForAutoNetErrorProcessing: Activity? = null
    ) {

        // A new use case is built for every call, so concurrent calls do not share request state.
        val userInfoUseCase: UserInfoUseCase = RepositoryFlowInvoker2()

        collectWithErrorHandling(
            contextForAutoNetErrorProcessing,
            suspendFunction = { userInfoUseCase(UserInfoUseCase.Params()) },
            collectFunction = { result -> ResultBase.dispatch(result, apiCallback) },
            callback = apiCallback
            )
    }
    //내부 로그아웃 사용
    fun releaseLoginData(context: Context) {
        // Stored tokens are kept when bio login is on, and only cookies are cleared in that case.
        if (AppPreferences.useBioLogin.not()) {
            SsoTokenManager.removeAllTokens()
        }
        if (isLogin()) {
            removeAuthCookies()
        }
        // isLogin is evaluated again here, after the cookie removal, so the broadcast carries the
        // state that results from it.
        LoginTokenManager.sendBroadcastLoginToken(context, isLogin())
    }

    fun autoLogin(
        retry: String = "N",
        apiCallback: ResponseCallback<Any>?,
        eventCallback: LoginCallback2?,
        contextForAutoNetErrorProcessing: Activity? = null
    ) {
        val accessToken = AppPreferences.authToken ?: ""
        val refreshToken = AppPreferences.refreshToken ?: ""
        val reqDts = ReqDtsUtil.getReqDts() ?: ""
        val checksum = LoginTokenManager.createChecksum()
        val pcid = AppPreferences.pcid ?: ""
        // Missing tokens, pcid or request time are sent as empty strings rather than null; the login
        // type is always "AUTO".
        val params = TokenLoginUseCase.Params(checksum, accessToken, refreshToken, pcid, reqDts, "AUTO", retry)
        val useCase: TokenLoginSendBox = TokenRefreshFlowProvider()

        DebugTypes.screenType = ScreenType.INTRO

        collectWithErrorHandling(
            contextForAutoNetErrorProcessing,
            suspendFunction = { useCase(params) },
            collectFunction = { result ->
                when (result) {
                    is ResultBase.ResultSuccess<*> -> {
                        // A success only counts as a completed auto login when the response URL
                        // contains the processAuto path. Every success is dispatched either way.
                        if (result.url.contains("/m/login/processAuto.ssg")) {
                            eventCallback?.onLoginSuccess(true, null)
                        }
                    }
                    is ErrorResult<*> -> {
                        // On a TOKEN_REFRESH failure, the request is sent again with retry "Y" and
                        // the failed result is not dispatched. The new call omits the activity, so
                        // any network error dialog it shows gets a null context.
                        if (result.body is MemberResponse<*> &&
                            "TOKEN_REFRESH" == (result.body as MemberResponse<*>).resultFailCode) {
                            autoLogin("Y", apiCallback, eventCallback)
                            return@collectWithErrorHandling
                        }
                    }
                    else -> {}
                }
                ResultBase.dispatch(result, apiCallback)
            },
            callback = apiCallback
        )
    }

    // 정보 초기화
    fun reset() {
        AppPreferences.clear()
    }

    /**
     * Only the error handlers and the context are cleared; the receiver registration and
     * AppPreferences stay as they are (reset clears the latter).
     */
    fun release() {
        ErrorHandlingCallback.processIntroNetError = null
        ErrorHandlingCallback.processIntroResError = null
        ErrorHandlingCallback.processNetError = null
        ErrorHandlingCallback.processResError = null
        context = null
    }

    fun releaseDvicTable(isFirstInstall: Boolean, contextForAutoNetErrorProcessing: Activity? = null) {
        // Runs only on first install. Missing pcid or appNo are sent as empty strings, and the
        // no-op collector with a null callback means only the error dialog path reacts.
        if (isFirstInstall) {
            val pcid = AppPreferences.pcid ?: ""
            val appNo = AppPreferences.appNo ?: ""
            val params = ReleaseUseCase.Params(pcid, appNo)
            val releaseUseCase: ReleaseUseCase = RepositoryFlowInvoker(MemberAuthRepository())
            
            collectWithErrorHandling(contextForAutoNetErrorProcessing, { releaseUseCase(params) }, {}, null)
        }
    }

    fun logout(context: Context, apiCallback: ResponseCallback<Any>?, useSuccessProcessing: Boolean, contextForAutoNetErrorProcessing: Activity? = null) {
        val logoutUseCase = LogoutUseCase()

        collectWithErrorHandling(
            contextForAutoNetErrorProcessing,
            suspendFunction = { logoutUseCase() },
            collectFunction = { result ->
                if (result is ResultBase.ResultSuccess<*> && useSuccessProcessing) {
                    releaseLoginData(context)
                }
                ResultBase.dispatch(result, apiCallback)
            },
            callback = apiCallback
        )
    }

    fun netErrorRetry() {
        RetryApiManager.retryAll()
    }
    fun netErrorRemove() {
        RetryApiManager.removeAllRetries()
    }
    /**
     * Each call creates its own CoroutineScope on a SupervisorJob, so separate requests do not
     * share a parent job.
     */
    private fun <T : Any> collectWithErrorHandling(
        activityContext: Context?,
        suspendFunction: suspend () -> Flow<T>,
        collectFunction: (T) -> Unit,
        callback: ResponseCallback<*>?
    ) {
        // RetryApiManager passes the isRetryable flag to this lambda, which forwards it with the
        // optional activity context to the error dialog.
        RetryApiManager.launchCollectWithRetry(callback, suspendFunction, collectFunction, { isRetryable ->
            RetryApiManager.showNetErrorDialog(activityContext, isRetryable, callback, null)
        }, CoroutineScope(SupervisorJob()))
    }

    // 앱사용자 네트워크 에러 및 응답실패시 처리
    fun setProcessErrorFunction(processIntroNetError: ((String) -> Unit)?, processIntroResError: ((String, BridgeErrorType, Any?) -> Unit)?,
                            processNetError: ((String, (() -> Unit)?) -> Unit)?, processResError: ((String, BridgeErrorType, Any?) -> Unit)?) {
        ErrorHandlingCallback.processIntroNetError = processIntroNetError
        ErrorHandlingCallback.processIntroResError = processIntroResError
        ErrorHandlingCallback.processNetError = processNetError
        ErrorHandlingCallback.processResError = processResError
    }
}
