/*
 * Hosts the login gate. On initial load it asks LoginViewModel for the page type and cert code.
 * When the result arrives while the screen is live, it stores them in saveData and puts either a
 * one-touch or an ID/password child fragment into the container. One-touch is shown only when a
 * stored SSO token matches both the current server zone and an app number in the returned idList.
 * Otherwise it falls back to ID/password. Each live result is also dispatched to responseCallback
 * and loading is hidden, and error-type results close the screen.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import com.minolio.login.infrastructure.helper.LoginParameters
import com.minolio.login.presentation.base.BaseViewModel
import com.minolio.login.presentation.gate.LoginViewModel
import com.minolio.login.presentation.gate.entity.LoginFragmentSaveData
import com.minolio.login.presentation.onetouch.entity.SsoTokenData

class LoginFragment: BaseLoginFragment(R.layout.fragment_login_container), LoginFragmentHost {



    companion object {
        const val INITIAL_INDEX = 0
    }


    override var loginParameters: LoginParameters? = null

    /**
     * Built when the fragment is constructed, so AppPreferences.pcid must already be non-null at
     * that point or construction throws.
     */
    override val saveData: LoginFragmentSaveData = LoginFragmentSaveData(
        LoginTokenManager.createChecksum(),
        AppPreferences.pcid!!
    )

    override val viewModel: BaseViewModel by viewModels<LoginViewModel> {
        LoginViewModelFactory()
    }

    object Factory {
        /**
         * A null bundle is replaced with an empty one, so that startOneTouchFragment can write the
         * token list into arguments.
         */
        fun create(
            argument:Bundle?,
            loginParameters: LoginParameters?
        ): LoginFragment =
            LoginFragment().apply {
                arguments = argument ?: Bundle()
                this.loginParameters = loginParameters
            }
    }

    /**
     * Loading is hidden only by the observer in observePageAndCertCode, so a result that arrives
     * while the screen is not live leaves the loading indicator showing.
     */
    override fun loadInitialData() {
        loginCallback?.onShowLoading()
        (viewModel as LoginViewModel).loadPageAndCertCode(saveData.echoBridge, saveData.pcid, responseCallback)
    }


    override fun observePageAndCertCode() {
        super.observePageAndCertCode()

        (viewModel as LoginViewModel).pageAndCertCode.observe(
            viewLifecycleOwner,
            EventObserver<ResultBase<MemberResponse<CertCode>>> { result ->
                if (isLiveScreen()) {
                    when (result) {
                        is ResultBase.ResultSuccess -> run success@{
                            // A success with no body or result leaves only this success block.
                            // Dispatch, hiding loading and the error check below still run.
                            val data = result.body?.result ?: return@success

                            saveData.apply {
                                // Both values are asserted non-null, so a success that lacks
                                // either one throws here.
                                certCode = data.certCode!!
                                loginType = data.loginType!!
                            }

                            SsgLogger.i("pageAndCertCode >> loginType = ${saveData.loginType}")

                            if (DebugConfig2.testMode) {
                                loginCallback?.onToast("${saveData.loginType}, ${DebugConfig2.testErrorType}")
                            }

                            // Only the exact value ONE_TOUCH tries one-touch; every other
                            // loginType goes to ID/password.
                            if ("ONE_TOUCH" == data.loginType) {
                                SsgLogger.d("show OneTouchFragment")
                                startOneTouchFragment(data)
                            } else {
                                SsgLogger.d("show IdPwdFragment : [${data.loginType}]")
                                // For AUTO and BIO, the returned loginId is kept in saveData
                                // before the ID/password fragment is created.
                                if ("AUTO" == data.loginType ||
                                    "BIO" == data.loginType
                                ) saveData.apply {
                                    loginId = data.loginId
                                }

                                showIdPwdFragment()
                            }
                        }

                        else -> {}
                    }

                    // Every live result is dispatched here, including successes; a null event
                    // payload throws.
                    ResultBase.dispatch(result!!, responseCallback)

                    loginCallback?.onHideLoading()

                    // These three result types close the whole screen after dispatch; any other
                    // result leaves it open.
                    when (result) {
                        is ErrorResult,
                        is EchoBridgeMismatch,
                        is RequiredValueError -> {
                            loginCallback?.onCloseScreen()
                        }

                        else -> {
                        }
                    }
                }
            }
        )
    }

    /**
     * True when some child fragment currently occupies the container view.
     */
    fun hasChildFragment() =
        childFragmentManager.findFragmentById(
            binding<FragmentLoginContainerBinding>().container.id
        ) != null

    /**
     * Replaces whatever is in the container with a new ID/password fragment wired to this
     * fragment's callbacks and tracker. commitAllowingStateLoss lets the commit run even after
     * state is saved, though the change can then be lost on restore.
     */
    fun showIdPwdFragment() {
        val id = binding<FragmentLoginContainerBinding>().container.id

        IdPwdLoginFragment.Companion.Factory().newInstance(arguments).apply {

            loginInfo = this@LoginFragment
            setCallback(this@LoginFragment.loginCallback)
            setErrorCallback(this@LoginFragment.responseCallback)

            setAnalysisCallback(this@LoginFragment.tracker)
        }
            .also {
            childFragmentManager.beginTransaction().replace(id, it).commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DebugTypes.screenType = DebugTypes.ScreenType.GATE
    }

    /**
     * Closing a dialog returns to the ID/password form.
     */
    override fun dismissDialog() {
        showIdPwdFragment()
    }

    /**
     * Moving on restarts the flow by requesting the page type and cert code again.
     */
    override fun navigateNext() {
        loadInitialData()
    }

    /**
     * For example, with an idList holding app numbers 1 and 2 and one stored token for app 2 in
     * the current server zone, one SsoTokenData for app 2 is built and one-touch is shown.
     */
    private fun startOneTouchFragment(pageAndCertCode: CertCode) {

        SsgLogger.d(">> startOneTouchFragment idList => ${pageAndCertCode.idList}")

        val idList = pageAndCertCode.idList
        val oneTouchInfoList = arrayListOf<SsoTokenData>()

        // An empty token map goes straight to ID/password without looking at idList.
        if (SsoTokenManager.getTokenMap().size > 0) {
            idList?.forEach {
                // Every token is checked against every id. Tokens from another server zone are
                // only logged, and two matching tokens for one appNo add two entries.
                SsoTokenManager.getTokenMap().forEach { map ->
                    if (map.value.serverZone == AppPreferences.serverZone) {
                        if (it.appNo == map.value.appNo) {
                            oneTouchInfoList.add(
                                SsoTokenData(
                                    pageAndCertCode.certCode!!,
                                    map.value.token,
                                    map.value.secret,
                                    it.appNo!!,
                                    it.id!!
                                )
                            )
                        }
                    } else SsgLogger.d(">> startOneTouchFragment not same server mode ${map.value.appName}")
                }
            }

            // The list goes into the shared arguments bundle under parcelableData, which the new
            // one-touch fragment receives.
            if (oneTouchInfoList.size > 0) {
                arguments?.apply {
                    putParcelableArrayList("parcelableData", oneTouchInfoList)
                }

                val id = binding<FragmentLoginContainerBinding>().container.id
                OneTouchLoginFragment.newInstance(arguments).apply {
                    callback = this@LoginFragment
                    setCallback(this@LoginFragment.loginCallback)
                    setErrorCallback(this@LoginFragment.responseCallback)

                    setAnalysisCallback(this@LoginFragment.tracker)
                }
                    .also {
                    childFragmentManager.beginTransaction().replace(id, it).commitAllowingStateLoss()
                }
            } else {
                SsgLogger.d(">> LoginViewType.OneTouch => IdPwd")
                showIdPwdFragment()
            }
        } else {
            SsgLogger.d(">> LoginViewType.OneTouch => IdPwd")
            showIdPwdFragment()
        }

    }
}
