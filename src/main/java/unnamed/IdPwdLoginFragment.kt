/*
 * Runs the id/password login screen and the sign-in routes it offers: typed credentials, a
 * fingerprint offer, a saved-token auto-login confirmation, and links that hand off to web pages.
 * onCreate copies the screen arguments and the host's saved data into fields, onInitialize builds
 * the views and then picks the starting route, and observeData sends results of the view model's
 * requests back to loginCallback. Typed credentials pass through submitLogin, may detour through
 * tryBioLogin's dialog, and end in idPwdLogin. Each request shows the loading indicator, and the
 * observer hides it again. Links end in openUrl, which either closes the screen toward a URL or
 * removes it.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.minolio.login.data.entity.MapiResponse
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.mapi.UserInfo
import com.minolio.login.presentation.idpwd.IdPwdViewModel

class IdPwdLoginFragment : BaseFragment<LoginBindingBase, IdPwdViewModel>(R.layout.fragment_idpwd_login) {

    /**
     * Built by IdPwdViewModelFactory; the tokenLogin and idPwdLogin calls below go to this
     * instance, and its tokenResult feeds observeData.
     */
    override val viewModel: IdPwdViewModel by viewModels { IdPwdViewModelFactory() }
    /**
     * Character cap for both input fields; only the id field's callback cuts text back to this
     * length.
     */
    private val maxInputLength = 50

    /**
     * Must be assigned before onCreate runs for its saveData to be copied; if it is still null,
     * the five login values keep their defaults and onLoginSuccess receives null parameters.
     */
    var loginInfo: LoginFragmentHost? = null
    /**
     * Kept as the argument string; only the exact value "true" selects the adult layout in
     * setupViews.
     */
    private var adultYn = "false"
    /**
     * "order" and "trip" each get their own non-member label and link; any other value gets the
     * default pair.
     */
    private var itemOrderType = ""

    // 첫 화면에서 로그인 확인값
    private var loginType = ""
    /**
     * Nullable; when it is null or empty, the auto-login message has no id line.
     */
    private var loginId: String? = null
    /**
     * Passed unchanged into both tokenLogin and idPwdLogin; stays empty when there is no host
     * data.
     */
    private var echoBridge = ""
    /**
     * Sent only with id/password logins, not with token logins.
     */
    private var certCode = ""
    /**
     * Sent with both token and id/password logins.
     */
    private var pcid = ""

    /**
     * Runs before onInitialize, so the fields read there are filled here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DebugTypes.screenType = DebugTypes.ScreenType.LOGIN

        // Missing keys fall back to "false" and an empty string, which match the field defaults.
        arguments?.let {
            adultYn = it.getString("adultYn", "false")
            itemOrderType = it.getString("itemOrderType", "")

            SsgLogger.d("IdPwdFragment mAdultYn: $adultYn")
            SsgLogger.d("IdPwdFragment mItemOrdType: $itemOrderType")
        }

        loginInfo?.let {
            loginType = it.saveData.loginType
            loginId = it.saveData.loginId
            echoBridge = it.saveData.echoBridge
            certCode = it.saveData.certCode
            pcid = it.saveData.pcid

            SsgLogger.d("IdPwdFragment loginType: $loginType")
            SsgLogger.d("IdPwdFragment mLoginId: $loginId")
            // 보안 값은 로그에 그대로 남기지 않는다
            SsgLogger.d("IdPwdFragment echoBridge: ${if (echoBridge.isEmpty()) "" else "****"}")
            SsgLogger.d("IdPwdFragment certCode: ${if (certCode.isEmpty()) "" else "****"}")
            SsgLogger.d("IdPwdFragment pcid: $pcid")
        }

        tracker?.show("IDPWD")
    }

    /**
     * setupViews must run first, because checkAutoLogin reads the field focus that setupViews
     * sets.
     */
    override fun onInitialize() {
        setupViews()

        checkAutoLogin()
    }

    override fun observeData() {
        super.observeData()

        // Shared by the events this observer receives and set only after a successful user-info
        // response. A later login-process success then reports true and redirects to
        // LoginManager.returnUrl; if the login response is observed first, it reports false and
        // does not redirect.
        var bUserInfoSuccess = false

        viewModel.tokenResult.observe(
            viewLifecycleOwner,
            EventObserver<ResultBase<Any>> {
                // Routes by result type and then by request URL, so one observer serves the
                // user-info, login, auto-login and token-refresh calls.
                when (it) {
                    is ResultBase.ResultSuccess -> {
                        // Success
                        when {
                            it.url.contains("/api/comm/userinfo/datas.ssg") -> {
                                // The body must be a MapiResponse with a non-null result, which is
                                // then cast to UserInfo.
                                if (it.body != null && (it.body as MapiResponse<*>).result != null) {
                                    // 회원정보 요청 성공
                                    bUserInfoSuccess = true
                                    loginCallback?.onUserInfoSuccess((it.body as MapiResponse<*>).result as UserInfo)
                                } else {
                                    // 회원정보 요청 실패
                                    loginCallback?.onUserInfoFail(context?.getString(R.string.login_fail))
                                }
                            }

                            it.url.contains("/m/login/process.ssg") || it.url.contains("/m/login/processAuto.ssg") -> {
                                // Called for both the manual and the auto login process URLs, with
                                // the host's login parameters.
                                loginCallback?.onLoginSuccess(bUserInfoSuccess, loginInfo?.loginParameters)
                                if (bUserInfoSuccess) {
                                    SsgLogger.d("JDOE_CHECK : onLoginSuccess & bUserInfoSuccess > onLoadUrl(${LoginManager.returnUrl})")
                                    loginCallback?.onCloseAndGoUrl(LoginManager.returnUrl, true)
                                    // Cleared after use so a later success does not navigate to
                                    // the same URL again.
                                    LoginManager.returnUrl = null
                                }
                            }

                            else -> {

                            }
                        }
                    }

                    is ErrorResult -> {
                        // Error
                        clearPassword()
                        it.let {
                            // The password field has already been emptied for every error,
                            // whatever URL follows.
                            when {
                                it.url.contains("/api/comm/userinfo/datas.ssg") -> {
                                    // 유저 정보 조회 실패
                                    loginCallback?.onUserInfoFail(context?.getString(R.string.login_fail))
                                }

                                // Token-refresh errors are handled here, while refresh successes
                                // fall into the empty branch of the success case.
                                it.url.contains("/m/login/process.ssg")
                                        || it.url.contains("/m/login/token/refresh.ssg")
                                        || it.url.contains("/m/login/processAuto.ssg") -> {
                                    // If the body is any other type, no message is shown, but the
                                    // loading indicator is still hidden below.
                                    val response = it.body as? MemberResponse<*>

                                    response?.let {
                                        val msg = it.msg
                                        // With no action, the server message is shown, or the
                                        // generic failure text when the message is null. With an
                                        // action, LoginFailHelper decides the follow-up.
                                        if (TextUtils.isEmpty(it.action)) {
                                            loginCallback?.onToast(msg ?: context?.getString(R.string.login_fail))
                                        } else {
                                            LoginFailHelper.loginActionFail(context, it, loginCallback, loginInfo)
                                        }
                                    }
                                }

                                else -> {
                                }
                            }
                        }
                    }
                    is EchoBridgeMismatch, is RequiredValueError -> {
                        // When the fragment has no context, no alert is shown.
                        context?.let {
                            loginCallback?.onShowAlertDialog(it.getString(R.string.login_fail)) { }
                        }
                    }
                    else -> {
                    }
                }
                // Runs after the type-specific handling for each non-null event, so
                // responseCallback also sees the result. Loading is hidden for every event.
                if (it != null) ResultBase.dispatch(it, responseCallback)
                loginCallback?.onHideLoading()
            }
        )
    }

    /**
     * Chooses one of three starts from loginType and the stored flags: the fingerprint prompt, the
     * auto-login confirmation, or just the keyboard.
     */
    private fun checkAutoLogin() {
        // 지문 로그인이 아닌 경우
        if (loginType != "BIO") {
            // With this reset, the auto-login branch's !useBioLogin test holds whenever loginType
            // is not "BIO".
            AppPreferences.useBioLogin = false
        }

        if (loginType == "BIO" && !AppPreferences.useAutoLogin && AppPreferences.useBioLogin) {    // 지문 로그인 설정을 켠 경우
            // Both the device check and the view model's setting must allow it; otherwise nothing
            // is shown, not even the keyboard.
            if (FingerprintHelper.isFingerprintUsable(context) && viewModel.useFingerPrint()) {
                FingerprintHelper.startFingerprintAuth(context, FingerprintAuthListener(this))
            }
        } else if (loginType == "AUTO" && AppPreferences.useAutoLogin && !AppPreferences.useBioLogin && SsoTokenManager.hasLoginToken()
        ) {    // 자동 로그인 설정을 켠 경우
            // For example, loginId "abc" gives "abc" and a newline followed by the long-absence
            // message; a null or empty id gives the message alone.
            val message = (if (TextUtils.isEmpty(loginId)) "" else "$loginId\n") + getString(
                R.string.login_again_because_longtime
            )
            loginCallback?.onShowConfirmDialog(message, getString(android.R.string.ok), {
                loginCallback?.onShowLoading()
                tracker?.click("AUTO_LOGIN_USE")
                // The token login starts only from the OK action, and its result comes back
                // through tokenResult.
                viewModel.tokenLogin(pcid, echoBridge, true, "N", responseCallback)
            }, getString(android.R.string.cancel), {
                tracker?.click("AUTO_LOGIN_CANCEL")
            })
            tracker?.show("AUTO_LOGIN_ALERT")
        } else {
            // Posting defers the keyboard until the field's queued work has run, after the focus
            // request in setupViews.
            val executable = Runnable {
                KeyboardUtils.show(activity)
            }

            if (binding.etUserId.hasFocus()) {
                binding.etUserId.post(executable)
            } else {
                binding.etUserPw.post(executable)
            }
        }
    }

    private fun clearPassword() {
        // Skipped when isLiveScreen() is false, so a late error result does not write into the
        // field.
        if (!isLiveScreen()) return
        binding.etUserPw.setText("")
    }

    private fun submitLogin() {
        // Trims characters up to and including space from both ends only, so " a b " becomes "a b"
        // and the inner-space check below still applies.
        val userId = binding.etUserId.text.toString().trim { it <= ' ' }
        val userPw = binding.etUserPw.text.toString().trim { it <= ' ' }
        var isValid = true

        // The keyboard is hidden before any dialog or request.
        KeyboardUtils.hide(activity)

        // Checks run in this order: empty id, empty password, id containing a space. Only the
        // first failing check shows a dialog.
        if (TextUtils.isEmpty(userId)) {
            isValid = false
            binding.etUserId.requestFocus()
            loginCallback?.onShowAlertDialog(getString(R.string.login_input_id)) { }
        } else if (TextUtils.isEmpty(userPw)) {
            isValid = false
            binding.etUserPw.requestFocus()
            loginCallback?.onShowAlertDialog(getString(R.string.login_input_pw)) { }
        } else if (userId.indexOf(" ") > -1) {
            // In this branch, login happens only from the dialog's OK action, using the id after
            // both replace calls. isValid stays false, so the direct login below is skipped.
            isValid = false
            loginCallback?.onShowConfirmDialog(getString(R.string.login_input_id_space),
                getString(android.R.string.ok),
                {
                    // 동의
                    val idTrimmedBySpace = userId
                        .replace(" ", "")
                        .replace(" ", "")

                    // Same path as the valid case: the fingerprint offer first, otherwise a direct
                    // id/password login.
                    if (!tryBioLogin(idTrimmedBySpace, userPw)) {
                        tracker?.click("IDPWD_LOGIN")
                        idPwdLogin(idTrimmedBySpace, userPw, viewModel.getLoginType(false))
                    }
                },
                getString(android.R.string.cancel),
                {
                    // 비동의
                    binding.etUserId.requestFocus()
                })
        }

        // 아이디 / 비번 입력 검증
        if (isValid) {
            if (!tryBioLogin(userId, userPw)) {
                tracker?.click("IDPWD_LOGIN")
                idPwdLogin(userId, userPw, viewModel.getLoginType(false))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        binding.setViewModel(this)

        // 로그인 화면 타이틀/상단 레이아웃을 붙여 준다.
        layoutSetter?.run {
            // When layoutSetter is null, neither wrapper is attached.
            setTitleLayout(binding.clTitleWrapper)
            setAboveLayout(binding.clAboveWrapper)
        }

        // 비회원 사용 권한에 따른 처리
        if (AppPreferences.isShowNonMember) {
            // Uses the same itemOrderType split as onClick, so the label matches the link it
            // opens.
            when {
                itemOrderType == "order" -> binding.tvNonMember.text =
                    getString(R.string.login_nonmember_order)
                itemOrderType == "trip" -> binding.tvNonMember.text =
                    getString(R.string.login_nonmember_book)
                else -> binding.tvNonMember.text = getString(R.string.login_nonmember_find)
            }

            binding.tvNonMember.visibility = View.VISIBLE
            binding.llNonMember.visibility = View.VISIBLE
        } else {
            binding.tvNonMember.visibility = View.GONE
            binding.llNonMember.visibility = View.GONE
        }

        // 빈 영역 터치로 키보드 사라지게 한다
        binding.rootLayout.setOnTouchListener { _, _ ->
            KeyboardUtils.hide(activity)
            // Returning false leaves the touch unconsumed, so the views below still receive it.
            false
        }

        // 글자수 제한 (ID, PW)
        binding.etUserId.addTextChangedListener(
            LengthLimitWatcher(binding.ivResetId, maxInputLength) {
                // Shows the limit alert, then keeps the first maxInputLength (50) characters of
                // the id and moves the cursor to the end.
                loginCallback?.onShowAlertDialog(getString(R.string.login_input_id_max)) { }
                val r = binding.etUserId
                val str = r.text.toString().substring(0, maxInputLength)
                r.setText(str)
                r.setSelection(r.length())
            })

        // The password watcher gets an empty callback, so it shows no alert and does not cut the
        // text.
        binding.etUserPw.addTextChangedListener(
            LengthLimitWatcher(binding.ivResetPw, maxInputLength) {

            })


        // 포커스
        binding.etUserId.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.idFocusLayer.bringToFront()
        }

        // Each field brings its own focus layer to the front when it gains focus.
        binding.etUserPw.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.pwFocusLayer.bringToFront()
        }

        // 엔터키를 누르면 로그인처리를 한다.
        binding.etUserPw.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitLogin()
            }
            // Every editor action is reported as consumed, but only IME_ACTION_GO submits.
            true
        }

        // 자동로그인 적용
        binding.cbAutoLogin.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                AppPreferences.useAutoLogin = isChecked
            }
        )

        // Only the exact string "true" selects the adult view; any other value, including the
        // default, selects the other one.
        if ("true" == adultYn) {
            binding.viewWhenAdultTrue.visibility = View.VISIBLE
            binding.viewWhenAdultFalse.visibility = View.GONE
        } else {
            binding.viewWhenAdultTrue.visibility = View.GONE
            binding.viewWhenAdultFalse.visibility = View.VISIBLE
        }

        // Set after the listener is attached, so the listener writes the same stored value back to
        // AppPreferences.useAutoLogin.
        binding.cbAutoLogin.isChecked = AppPreferences.useAutoLogin

        // When the id already has text, focus goes to the password field, and checkAutoLogin later
        // posts the keyboard through that field.
        if (binding.etUserId.text.isEmpty()) {
            binding.etUserId.requestFocus()
        } else {
            binding.etUserPw.requestFocus()
        }
    }

    // 지문인식 로그인 시도
    internal fun tryBioLogin(userId: String?, userPw: String?): Boolean {
        // Offers fingerprint login only when auto-login is off and the device can use
        // fingerprints. Returning true means the dialog now owns the login; false tells the caller
        // to log in directly.
        if (!AppPreferences.useAutoLogin) {
            if (FingerprintHelper.isFingerprintUsable(context)) {
                loginCallback?.onShowConfirmDialog(
                    getString(R.string.change_user_finger_print_login),
                    getString(R.string.use_finger_print_login_now),
                    {    //  "지문로그인 사용"
                        tracker?.click("BIO_LOGIN_USE")
                        // Stored before the request, which is sent with loginType "BIO"; the other
                        // button sends "IDPWD" and leaves the flag unchanged.
                        AppPreferences.useFingerPrint = true
                        idPwdLogin(userId, userPw, "BIO")
                    },
                    getString(R.string.use_finger_print_login_next_time),    //  "다음에하기"
                    {
                        tracker?.click("BIO_LOGIN_CANCEL")
                        idPwdLogin(userId, userPw, "IDPWD")
                    })
                // Tracks the dialog view as soon as it is requested, before either button is
                // pressed.
                tracker?.show("BIO_LOGIN_ALERT")
                return true
            }
        }
        return false
    }

    /**
     * The fingerprint dialog has authenticated (FingerprintAuthListener): the saved login token is
     * sent as a "BIO" login, the same token login as the auto-login confirmation.
     */
    fun onFingerprintAuthenticated() {
        loginCallback?.onShowLoading()
        // Differs from the auto-login confirmation's call only in the third argument, false
        // instead of true.
        viewModel.tokenLogin(pcid, echoBridge, false, "N", responseCallback)
    }

    internal fun idPwdLogin(id: String?, pw: String?, loginType: String) {
        // Loading stays visible until observeData hides it when the result event arrives.
        loginCallback?.onShowLoading()
        // A null id or password is sent as an empty string, with Build.MODEL as the device model
        // and the host's certCode, echoBridge and pcid.
        viewModel.idPwdLogin(
            certCode,
            echoBridge,
            id ?: "",
            pw ?: "",
            loginType,
            Build.MODEL,
            pcid,
            responseCallback
        )
    }

    /* 링크 버튼 이벤트 처리 시작 */
    fun onClick(v: View) {
        when (v.id) {
            // 1. 로그인 버튼
            R.id.btnLogin -> {
                submitLogin()
            }

            // 2. 아이디 초기화
            R.id.ivResetId -> {
                // Same live-screen guard as clearPassword.
                if (!isLiveScreen()) return
                binding.etUserId.setText("")
            }

            // 3. 비밀번호 초기화
            R.id.ivResetPw -> {
                clearPassword()
            }

            // 4. 카카오 간편회원 로그인
            R.id.tvKakaoLogin -> {
                // Reads the raw, untrimmed field text. When the view model treats it as admin
                // input, the host's admin mode runs instead of the link.
                if (viewModel.isAdminMode(
                        binding.etUserId.text.toString(),
                        binding.etUserPw.text.toString()
                    )
                ) {
                    loginCallback?.onAdminMode()
                } else {
                    tracker?.click("IDPWD_SNS_KAKAO")
                    // addQueryParam receives the current auto-login checkbox state together with
                    // the link.
                    openUrl(
                        viewModel.addQueryParam(
                            LoginUrls.kakaoLoginUrl,
                            binding.cbAutoLogin.isChecked
                        )
                    )
                }
            }

            // 5. 네이버 간편회원 로그인
            R.id.tvNvLogin -> {
                if (viewModel.isAdminMode(
                        binding.etUserId.text.toString(),
                        binding.etUserPw.text.toString()
                    )
                ) {
                    loginCallback?.onAdminMode()
                } else {
                    tracker?.click("IDPWD_SNS_NAVER")
                    openUrl(
                        viewModel.addQueryParam(
                            LoginUrls.naverLoginUrl,
                            binding.cbAutoLogin.isChecked
                        )
                    )
                }
            }

            // 6. 휴대폰 본인인증 로그인
            R.id.tvHpLogin -> {
                if (viewModel.isAdminMode(
                        binding.etUserId.text.toString(),
                        binding.etUserPw.text.toString()
                    )
                ) {
                    loginCallback?.onAdminMode()
                } else {
                    tracker?.click("IDPWD_CERT")
                    openUrl(
                        viewModel.addQueryParam(
                            LoginUrls.hpLoginUrl,
                            binding.cbAutoLogin.isChecked
                        )
                    )
                }
            }

            // 7. 아이디 찾기
            R.id.tvFindId -> {
                // Without an appNo, the click does nothing, not even tracking.
                AppPreferences.appNo?.let {
                    tracker?.click("IDPWD_FIND_ID")
                    openUrl(LoginUrls.getFindIdUrl(it))
                }
            }

            // 8. 비밀번호 찾기
            R.id.tvFindPw -> {
                AppPreferences.appNo?.let {
                    tracker?.click("IDPWD_FIND_PW")
                    openUrl(LoginUrls.getFindPwdUrl(it))
                }
            }

            // 9. 비회원
            R.id.tvNonMember -> {
                // Same itemOrderType split as the label in setupViews, so the link matches the
                // text shown.
                when (itemOrderType) {
                    "order" -> {
                        tracker?.click("IDPWD_NONMEMBER_ORDER")
                        openUrl(LoginUrls.nonMemberOrderUrl)
                    }
                    "trip" -> {
                        tracker?.click("IDPWD_NONMEMBER_TRIP")
                        openUrl(LoginUrls.nonMemberTripUrl)
                    }
                    else -> {
                        tracker?.click("IDPWD_NONMEMBER_DEFAULT")
                        openUrl(LoginUrls.nonMemberLoginUrl)
                    }
                }
            }

            // 10. 회원가입
            R.id.tvJoin -> {
                AppPreferences.appNo?.let {
                    tracker?.click("IDPWD_JOIN")
                    openUrl(LoginUrls.getJoinSsgUrl(it))
                }
            }

        }
    }
    /* 링크 버튼 이벤트 처리 끝 */

    private fun openUrl(returnUrl: String?) {
        // The keyboard is hidden first; a null URL removes the screen instead of navigating.
        KeyboardUtils.hide(activity)
        returnUrl?.let {
            loginCallback?.closeAndGoUrl(it)
        } ?: run {
            loginCallback?.onRemoveScreen()
        }
    }

    companion object {
        const val UNSET = 0

        class Factory {
            /**
             * Stores the bundle as the fragment arguments so onCreate can read adultYn and
             * itemOrderType; a null bundle leaves both at their defaults.
             */
            fun newInstance(bundle: Bundle?) =
                IdPwdLoginFragment().apply {
                    arguments = bundle
                }
        }
    }
}
