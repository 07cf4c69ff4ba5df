/*
 * Shows the stored one-touch SSO accounts, read from the "parcelableData" argument list, in a
 * recycler view, and lets the user log in with one of them or ask the owning app to drop its
 * token. onCreate copies echoBridge, certCode and pcid from the host's saveData. onInitialize
 * builds the list, or dismisses the host dialog when the argument is missing. Selecting an item
 * starts viewModel.loadSsoToken. observeData then sends each tokenResult emission to a branch
 * chosen by its request URL. Results from dataDismissByIdAppOfDvic prune matching entries from
 * SsoTokenManager's map and from the list adapter.
 */
package unnamed

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.mapi.UserInfo
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import com.minolio.login.presentation.onetouch.OneTouchViewModel
import com.minolio.login.presentation.onetouch.entity.SsoTokenData

class OneTouchLoginFragment : BaseFragment<FragmentOnetouchLoginBinding, OneTouchViewModel>(R.layout.fragment_onetouch_login) {

    // Dependencies
    var callback: LoginFragmentHost? = null

    // Initialization: ViewModel
    override val viewModel: OneTouchViewModel by viewModels {
        // viewModels creates the model lazily on first access of viewModel, and only then calls
        // this factory.
        OneTouchViewModelFactory()
    }

    // -- Property: Logic
    var echoBridge: String = ""

    var certCode: String = ""

    /**
     * echoBridge and pcid are passed to loadSsoToken when an item is selected; they keep their
     * empty defaults if callback was null during onCreate.
     */
    var pcid: String = ""

    // -- Callback: onInitialize()
    override fun onInitialize() {
        loadInitialData()
    }

    // -- Callback: onCreate()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the login screen for DebugTypes before any login parameters are read.
        DebugTypes.screenType = DebugTypes.ScreenType.LOGIN

        // callback must already be set when onCreate runs for the three values to be copied;
        // otherwise nothing is copied or logged.
        callback?.let {
            echoBridge = it.saveData.echoBridge
            certCode = it.saveData.certCode
            pcid = it.saveData.pcid

            SsgLogger.d("OneTouchFragment echoBridge: $echoBridge")
            SsgLogger.d("OneTouchFragment certCode: $certCode")
            SsgLogger.d("OneTouchFragment pcid: $pcid")
        }
        tracker?.show("ONETOUCH")
    }

    // -- Callback: observeData()
    override fun observeData() {
        super.observeData()
        // This local is captured by the observer below, so it lasts across emissions. The userinfo
        // success must arrive before the processAuto success for navigation to happen. Example:
        // userinfo succeeds and sets it to true, then processAuto calls onLoginSuccess(true, ...)
        // and onCloseAndGoUrl. This code never resets it to false.
        var bUserInfoSuccess = false
        // One LiveData carries responses from several endpoints, so each branch tells them apart
        // by a substring of the request URL.
        viewModel.tokenResult.observe(viewLifecycleOwner, EventObserver<ResultBase<Any>> { result ->
            when (result) {
                is ResultBase.ResultSuccess -> {
                    SsgLogger.i("JMHONG_CHECK : observe >> tokenResult ${result.url}")
                    if (result.url.contains("/api/comm/userinfo/datas.ssg")) {
                        // A null body or a null result both count as failure. A non-null body of
                        // any type other than MapiResponse would throw on this cast.
                        if (result.body != null && (result.body as MapiResponse<*>).result != null) {
                            bUserInfoSuccess = true
                            loginCallback?.onUserInfoSuccess((result.body as MapiResponse<*>).result as UserInfo)
                        } else {
                            loginCallback?.onUserInfoFail(context?.getString(R.string.login_fail))
                        }
                    } else if (result.url.contains("/m/login/processAuto.ssg")) {
                        loginCallback?.onLoginSuccess(bUserInfoSuccess, callback?.loginParameters)
                        if (bUserInfoSuccess) {
                            SsgLogger.d("JMHONG_CHECK : onLoginSuccess & bUserInfoSuccess > onLoadUrl(${LoginManager.returnUrl})")
                            loginCallback?.onCloseAndGoUrl(LoginManager.returnUrl, true)
                            // Clears the stored return URL once it has been used, so a later login
                            // does not navigate to it again.
                            LoginManager.returnUrl = null
                        }
                    }
                }

                is ErrorResult -> {
                    // In error results the URL is read from the raw request underneath the
                    // Retrofit response.
                    val url = result.response.raw().request.url.toString()
                    SsgLogger.i("JMHONG_CHECK : observe >> tokenResult $url")
                    if (url.contains("/api/comm/userinfo/datas.ssg")) {
                        loginCallback?.onUserInfoFail((result.body as MapiResponse<*>).msg)
                    } else if (url.contains("/m/login/processAuto.ssg") || url.contains("/m/token/getSSOToken.ssg")) {
                        // Failures of getSSOToken and of processAuto both go through the same
                        // LoginFailHelper path.
                        LoginFailHelper.loginActionFail(context, result.body as MemberResponse<*>, loginCallback, callback)
                    }
                }

                is EchoBridgeMismatch, is RequiredValueError -> {
                    context?.let {
                        loginCallback?.onShowAlertDialog(it.getString(R.string.login_fail), {})
                    }
                }

                else -> {}
            }
            // After the branch-specific handling, every non-null result is also dispatched to
            // responseCallback. The loading indicator is hidden for every emission, including
            // those from the else branch.
            if (result != null) ResultBase.dispatch(result, responseCallback)
            loginCallback?.onHideLoading()
            SsgLogger.i("JMHONG_CHECK : << observe $result")
        })

        viewModel.dataDismissByIdAppOfDvic.observe(viewLifecycleOwner, EventObserver<ResultBase<MemberResponse<DismissByIdAppOfDvic>>> {
            // In non-release builds, ".qa" is appended to the package name returned by
            // getAppNoToPkgName.
            val isRelease = BuildConfig.BUILD_TYPE == "release"
            var data: String? = null

            when (it) {
                is ResultBase.ResultSuccess -> {
                    data = it.body?.result?.mobilAppNo
                    if (data != null) {
                        context?.let { context ->
                            SsoTokenManager.sendRemoveLoginToken(context, LoginTokenManager.getAppNoToPkgName(data) + ((if(isRelease) "" else ".qa")))
                        }
                        // An explicit iterator lets entries be removed during the traversal. Every
                        // entry whose loginType equals the returned app number is removed from the
                        // map that getTokenMap returns.
                        val iterator = SsoTokenManager.getTokenMap().iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if (entry.value.loginType == data) {
                                iterator.remove()
                            }
                        }
                        // List items for the same app number are removed only when isLiveScreen()
                        // is true. The token map has already been pruned either way.
                        if (isLiveScreen()) {
                            (binding.recyclerView.adapter as SsoTokenListAdapter).removeItemsByAppNo(data, OnNoItemAction(this@OneTouchLoginFragment))
                        }
                    }
                }

                is ErrorResult -> {
                    loginCallback?.onToast(it.body?.msg ?: data)
                }

                is EchoBridgeMismatch, is RequiredValueError -> {
                    context?.let {
                        loginCallback?.onShowAlertDialog(it.getString(R.string.other_app_logout_fail), {})
                    }
                }

                else -> {}
            }
            if (it != null) ResultBase.dispatch(it, responseCallback)
            loginCallback?.onHideLoading()
        })
    }

    // -- Logic: Load initial data for logic or UI
    fun loadInitialData() {
        // If the arguments or the "parcelableData" key are missing, the run block dismisses the
        // host dialog and returns, so setupContent is skipped. An empty list leaves the adapter
        // unset, but setupContent still runs.
        arguments?.getParcelableArrayList<SsoTokenData>("parcelableData")?.also {
            it.forEach { ssoTokenData ->
                SsgLogger.d("OneTouchFragment loginType: ${ssoTokenData.mobilAppNo}")
                SsgLogger.d("OneTouchFragment idList: ${ssoTokenData.userId}")
                SsgLogger.d("OneTouchFragment certCode: ${ssoTokenData.certCode}")
            }
            // Recycler View Setup
            if (it.size > 0) {
                binding.recyclerView.apply {
                    // On selection, loading is shown and the token pair is converted with
                    // concatToString. The login type is "ONE_TOUCH_AUTO" when the auto-login
                    // preference is on and "ONE_TOUCH" otherwise.
                    adapter = SsoTokenListAdapter(it, onSelectItem = { ssoTokenData ->
                        SsgLogger.d("onSelectItem")
                        loginCallback?.onShowLoading()
                        tracker?.click("ONETOUCH_LOGIN")
                        viewModel.loadSsoToken(pcid, echoBridge, ssoTokenData.authToken.concatToString(), ssoTokenData.refreshToken.concatToString(), ssoTokenData.mobilAppNo, Build.MODEL, (if(AppPreferences.useAutoLogin) "ONE_TOUCH_AUTO" else "ONE_TOUCH"), responseCallback)

                    }, onLogout = { ssoTokenData ->
                        loginCallback?.onShowConfirmDialog(getString(R.string.one_touch_login_logout_msg), getString(R.string.confirm), {
                            // The remove request is sent only on confirm; cancel does nothing.
                            // This callback does not change the list itself.
                            context?.let { context ->
                                SsoTokenManager.sendRemoveLoginToken(context, LoginTokenManager.getAppNoToPkgName(ssoTokenData.mobilAppNo) + ((if(BuildConfig.BUILD_TYPE == "release") "" else ".qa")))
                            }
                        }, getString(android.R.string.cancel), {})
                        SsgLogger.d("onLogout")
                    })
                    // The spacing decoration is added only while an activity is attached.
                    activity?.let { activity ->
                        val sidePadding = twelveDpToPx(activity)
                        addItemDecoration(SpacingItemDecoration(sidePadding))
                    }
                }
            }
        } ?: run {
            callback?.dismissDialog()
            return
        }
        setupContent()
    }

    // Initialization: Setup Content (UI)
    fun setupContent() {
        // -- Convert constraintLayout
        layoutSetter?.let {
            // When layoutSetter is null, both wrapper layouts are left unchanged.
            it.setTitleLayout(binding.clTitleWrapper)
            it.setAboveLayout(binding.clAboveWrapper)
        }
        // -- Underline: Text (Other ID Login)
        binding.tvOtherId.paintFlags = binding.tvOtherId.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The checkbox is set before its listener is attached, so this initial value is not
        // written back to the preference.
        binding.checkAutoLogin.isChecked = AppPreferences.useAutoLogin

        // -- Event Listener: Other ID Login Click
        binding.tvOtherId.setOnClickListener {
            tracker?.click("ONETOUCH_OTHER_ID")
            callback?.dismissDialog()
        }

        // Each toggle is written straight to the preference. The next item selection picks it up
        // when it chooses the login type.
        binding.checkAutoLogin.setOnCheckedChangeListener { _, isChecked -> AppPreferences.useAutoLogin = isChecked }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments. It needs a "parcelableData" list, or
         * loadInitialData will dismiss the host dialog.
         */
        fun newInstance(parcelableData: Bundle?): OneTouchLoginFragment {
            return OneTouchLoginFragment().apply {
                arguments = parcelableData
            }
        }
    }
}
