/*
 * Renders an app footer inside a ConstraintLayout: notice, channel banner, customer-centre
 * contact, login and sign-up buttons, business and bank-assurance text, legal links and a warning.
 * initView must run first: it stores the mall and tracker, then pulls cached static data through
 * MenuStateHolder and binds each area. Most link targets are stored as view tags and opened later
 * by onDefaultClick, so a binding step and its click handler communicate only through the tag. The
 * view registers on RxEventBus while attached and refreshes the banner and login button through
 * the methods marked with EventTag.
 */
package com.minolio.base.presentation.footer.view

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.Footer
import com.minolio.base.data.entity.MallInfoSsgMap
import com.minolio.base.data.entity.Notice
import com.minolio.base.data.entity.Static

import kotlin.math.roundToInt

import unnamed.BridgeCallback
import unnamed.LogBuilders
import unnamed.ChannelBannerManager
import unnamed.CustomAlertDialog
import unnamed.DisplayMall
import unnamed.FooterAppInfoBinding
import unnamed.FrescoImageLoader
import unnamed.HashedObject
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.ImageLoadTag
import unnamed.LoginFacade
import unnamed.MarketNavigator
import unnamed.UserInfoStore as MenuStateHolder
import unnamed.PermissionRequester
import unnamed.PermissionUtils
import unnamed.R
import unnamed.ReactingLogData
import unnamed.RequestParams
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.AppConfig
import unnamed.getMediumString
import unnamed.TalkManager
import unnamed.UnitTextInfo
import unnamed.WebLauncher
import com.facebook.drawee.controller.BaseControllerListener
import unnamed.EventTag
import unnamed.getInflater
import unnamed.safeGet
import unnamed.ReactingLogger.sendReacting

class FooterAppInfoView: ConstraintLayout, HashedObject {
    /**
     * UI
     */
    private lateinit var binding: FooterAppInfoBinding
    /**
     * Shared by every view whose URL is kept in its tag, including the clickable text spans, which
     * pass their TextView as the view.
     */
    private val clickListener = OnClickListener { view: View -> onDefaultClick(view) }

    /**
     * 표시 정보
     */
    private var displayMall: DisplayMall? = null // 몰정보


    /**
     * 트래커
     */
    private var tracker: ReactingLogData? = null


    /**
     * 초기화 ##########################################################################################
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // binding must exist before bindClickListeners reads it, so this order cannot be swapped.
        initComponent()
        bindClickListeners()

        // A clickable view consumes touches, so taps on empty footer space are not passed on to
        // views behind it.
        this.isClickable = true
        this.setBackgroundColor(Color.WHITE)
        // Bottom padding of 100dp converted to pixels, e.g. 200 px at density 2.0.
        this.setPadding(0, 0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, this.resources.displayMetrics).roundToInt())
    }

    private fun initComponent() {
        // Inflates the layout into this view and keeps the binding used by every later method.
        binding = FooterAppInfoBinding.inflate(getInflater(), this)
    }



    /**
     * 뷰 초기화 ##########################################################################################
     */
    fun initView(callback: BridgeCallback) {
        // displayMall must be set before updateChannelBanner and bindNotice, which compare site
        // numbers against it.
        displayMall = callback.displayMall
        tracker = LogBuilders.createBuilder(callback, "00042_000000445", null, null, ReactingLogData.DtlInfo("text")).get()

        // Passing the mall's own siteNo always matches, so the banner is bound or hidden at once
        // rather than waiting for a bus event.
        updateChannelBanner(callback.displayMall.siteNo)
        bindFooterData()
    }

    /**
     * 클릭 이벤트 바인딩 ##########################################################################################
     */
    fun bindClickListeners() {
        binding.sdChannelBanner.setOnClickListener(clickListener)
        binding.tvNotice.setOnClickListener(clickListener)
        binding.btnNoticeMore.setOnClickListener(clickListener)

        binding.btnCall.setOnClickListener { view: View -> onCallClick(view) }
        binding.btnCsTalk.setOnClickListener { view: View -> onCsTalkClick(view) }
        binding.btnLogin.setOnClickListener { view: View -> onLoginClick(view) }
        binding.btnSignUp.setOnClickListener { view: View -> onSignUpClick(view) }
        binding.btnAlarmSetting.setOnClickListener { view: View -> onAlarmSettingClick(view) }
        binding.btnPcVersion.setOnClickListener { view: View -> onPcVersionClick(view) }

        // LinkMovementMethod is what lets the ClickableSpan built in setBusinessInfoArea receive
        // taps; without it the span text is inert.
        binding.tvBusinessInfo.setMovementMethod(LinkMovementMethod.getInstance())
        // Same requirement for the span built in setAssuranceArea.
        binding.tvBankContractTitle.setMovementMethod(LinkMovementMethod.getInstance())
        binding.btnCompanyIntro.setOnClickListener(clickListener)
        binding.btnUseContract.setOnClickListener(clickListener)
        binding.btnFinancialContract.setOnClickListener(clickListener)
        binding.btnPersonalInfo.setOnClickListener(clickListener)
        binding.btnYouthProtection.setOnClickListener(clickListener)
        binding.btnConsumerDispute.setOnClickListener(clickListener)
        binding.btnMarketJoin.setOnClickListener { view: View -> onMarketJoinClick(view) }
    }


    /**
     * 화면 변화 이벤트 핸들링 ##########################################################################################
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so each attach and detach stays
        // balanced.
        RxEventBus.get().register(this, FooterAppInfoView::class.java)

        // The login state may have changed while the view was detached, so the buttons are
        // refreshed on every attach.
        updateLoginStatus()
    }

    override fun onDetachedFromWindow() {
        // Unregistered before calling super.
        RxEventBus.get().unRegister(this, FooterAppInfoView::class.java)

        super.onDetachedFromWindow()
    }


    /**
     * 푸터 바인딩 ##########################################################################################
     */
    fun bindFooterData() {
        val data: Static? = MenuStateHolder.getStaticData()
        // Without cached static data nothing is bound and all areas keep their layout defaults.
        data ?: run {
            return
        }

        // A null footer likewise skips every area; setButtonArea must run for onSignUpClick to
        // find a tag.
        data.footer?.let { footer ->
            updateLoginStatus()
            bindNotice() // 푸터 새소식
            setMallInfoArea(footer) // 푸터 연락처 정보
            setButtonArea(footer)
            setBusinessInfoArea(footer.ssgInfoMap) // 푸터 사업자 정보
            setAssuranceArea(footer.ssgInfoMap) // 뱅크 콘트랙트
            setMandatoryInfoArea(footer) // 푸터 법적 사항 안내
            setWarning(footer.ssgInfoMap) // 경고
        }
    }

    fun bindNotice() {
        val noticeData: Notice? = MenuStateHolder.getNotice()
        noticeData?.let { notice ->

            binding.tvNotice.visibility = View.VISIBLE
            binding.btnNoticeMore.visibility = View.VISIBLE
            // The More button opens the notice-level URL, while the headline text opens the
            // matched entry's URL.
            binding.btnNoticeMore.tag = notice.lnkdUrl

            // 현재 몰에 맞는 데이터 찾기
            notice.noticeGroupList?.let { groups ->
                groups.forEach { group ->
                    if (group.siteNo == displayMall?.siteNo) {
                        // Every group whose siteNo matches overwrites the text and tag, so the
                        // last match wins; if none match, the previous text stays visible. A null
                        // entry sets both text and tag to null.
                        val noticeInfo = group.noticeList.safeGet(0)
                        binding.tvNotice.text = noticeInfo?.title
                        binding.tvNotice.tag = noticeInfo?.lnkdUrl
                    }
                }
            }

        } ?: run {
            // No notice data at all hides both the headline and the More button.
            binding.tvNotice.visibility = View.GONE
            binding.btnNoticeMore.visibility = View.GONE
        }
    }

    fun bindLinkButton(view: View, url: String?) {
        // Null and empty URLs are both hidden; a visible button always carries a non-empty tag for
        // onDefaultClick.
        if (url?.isNotEmpty() == true) {
            view.visibility = View.VISIBLE
            view.tag = url
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * 채널탭 배너
     * @param siteNo 배너를 갱신할 몰의 사이트 번호
     */
    @EventTag(eventTag = "UPDATE_CHANNEL_BANNER")
    fun updateChannelBanner(siteNo: Any?) {
        // The parameter is Any? because the value can arrive as a bus event payload; any
        // non-String hides the banner.
        if (siteNo is String) {
            // A banner update for another mall, or a view whose displayMall is still null, hides
            // the banner.
            if (siteNo == displayMall?.siteNo) {
                val channelBannerNotNull = ChannelBannerManager.getInstance().getChannelBanner(displayMall?.siteNo)
                    ?: run {
                        // No banner registered for this mall hides the view and stops before
                        // loading an image.
                        binding.sdChannelBanner.visibility = View.GONE
                        return
                    }

                binding.sdChannelBanner.visibility = View.VISIBLE
                // The banner's URL goes into the tag for onDefaultClick.
                binding.sdChannelBanner.tag = channelBannerNotNull.lnkdUrl
                FrescoImageLoader.loadImage(ImageLoadTag(FooterAppInfoView::class.java, "updateChannelBanner"),  200  ,binding.sdChannelBanner, channelBannerNotNull.imgFileNm, null, object : BaseControllerListener<ImageInfo?>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?,
                    ) {
                        imageInfo?.run {
                            // Sizes the view to the loaded image, e.g. a 720×240 image gives
                            // aspect ratio 3.0.
                            binding.sdChannelBanner.aspectRatio =
                                (imageInfo.width.toFloat() / imageInfo.height.toFloat())
                        }
                    }
                })
            } else {
                binding.sdChannelBanner.visibility = GONE
            }
        }else {
            binding.sdChannelBanner.visibility = GONE
        }
    }



    /**
     * 회원가입 / 로그인 버튼 ##########################################################################################
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun updateLoginStatus() {
        // Logged in shows the logout label and hides sign-up; logged out shows the login label and
        // sign-up.
        if(LoginFacade.isLogin()){
            binding.btnLogin.setText(R.string.logout)
            binding.btnSignUp.visibility = GONE
        }else {
            binding.btnLogin.setText(R.string.login)
            binding.btnSignUp.visibility = VISIBLE
        }
    }

    fun onLoginClick(view: View) {
        // The logged label reflects the state before the click, so it names the action being
        // taken.
        sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", if (LoginFacade.isLogin()) "로그아웃" else "로그인")))

        if (LoginFacade.isLogin()) {
            // Logging out needs confirmation; the dialog is built on the application's stored
            // activity context, not on this view's context.
            CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                .setTitle(R.string.alert)
                .setMessage(R.string.ask_logout)
                .setPositiveButton(R.string.ok) { dialog, which ->
                    onLogoutConfirmed(dialog, which)
                }
                .setNegativeButton(R.string.cancel)
                .show()
        } else {
            ScreenStack.showLoginScreen(SsgApplication.sActivityContext)
        }
    }

    fun onLogoutConfirmed(dialog: DialogInterface?, which: Int) {
        // The loading view is shown first; the first lambda sends the matching hide event, and the
        // trailing lambda refreshes the login buttons.
        RxEventBus.get().send("SHOW_GLOBAL_LOADING_VIEW")
        LoginFacade.asyncLogout(
            "",
            { RxEventBus.get().send("HIDE_GLOBAL_LOADING_VIEW") }
        ) { this.updateLoginStatus() }
    }

    fun onSignUpClick(view: View) {
        sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "회원가입")))
        // The tag comes from setButtonArea; a missing or empty tag falls back to a join page built
        // from the member domain.
        val signUpUrl = (view.tag as? String)?.takeIf { it.isNotEmpty() }
        WebLauncher.get().loadUrl(signUpUrl ?: String.format("%s/m/member/join/simpleJoinIntro.ssg", AppConfig.getInstance().getMemberDomain()))
    }


    /**
     * 앱알림 설정 버튼 ##########################################################################################
     */
    fun onAlarmSettingClick(view: View) {
        sendReacting("t00060",tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "앱알림설정")))
        // Opens the settings screen through ScreenStack on the stored activity context.
        ScreenStack.showSettingScreen(SsgApplication.sActivityContext)
    }


    /**
     * PC버전 버튼 ##########################################################################################
     */
    fun onPcVersionClick(view: View) {
        (view.tag as? String)?.let { url ->
            sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "PC버전")))

            // Runs only when the tag is a String, so without a PC URL the click neither logs nor
            // opens anything.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)

            // Hands the URL to whatever external activity handles ACTION_VIEW instead of
            // WebLauncher.
            context.startActivity(intent)
        }
    }


    /**
     * 제휴사 신청 버튼 ##########################################################################################
     */
    fun onMarketJoinClick(view: View) {
        (view.tag as? String)?.let { url ->
            val intent = Intent(Intent.ACTION_VIEW)
            // Same external-view path as the PC button, but this click sends no reacting log.
            intent.data = Uri.parse(url)

            context.startActivity(intent)
        }
    }


    /**
     * 전화 버튼 ##########################################################################################
     */
    fun onCallClick(view: View) {
        (view.tag as? String)?.let {
            // The tag is the number set in setMallInfoArea; an empty string still passes the
            // String check.
            sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "전화걸기")))

            // 권한이 있으면 바로 전화 연결
            if(PermissionUtils.hasPermissions(Manifest.permission.READ_PHONE_STATE)){
                // With READ_PHONE_STATE already granted the dialer opens directly.
                MarketNavigator.showDial(SsgApplication.sActivityContext, it)
            }else { // 권한이 없으면 요청 정보를 저장하고 권한을 요청함
                val param = RequestParams.create().apply {
                    put("dial", it)
                }
                // The dial number is saved under the same request code that the permission request
                // uses, so the result handling can look the number up and place the call
                // afterwards.
                PermissionRequester.savePermissionData(1007, param)
                PermissionUtils.requestPermissions(SsgApplication.sActivityContext, 1007, Manifest.permission.READ_PHONE_STATE)
            }
        }
    }


    /**
     * 고객센터 톡 버튼 ##########################################################################################
     */
    fun onCsTalkClick(view: View) {
        // Logs the tap and opens the customer-service bot chat without reading any tag.
        sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "고객센터톡")))

        TalkManager.openTalkCSBotChat()
    }


    /**
     * 몰정보 영역 바인딩 (고객센터 연락처 / 이메일)
     * @param footerData
     */
    private fun setMallInfoArea(footerData: Footer) {
        // Text is ttouText, a newline, the phone number, then " / email"; e.g. ttouText "A", phone
        // "1", email "e" gives "A\n1 / e", and with no phone "A\n / e".
        val sb = StringBuilder()
        val ssgInfo = footerData.ssgInfoMap
        sb.append(ssgInfo.ttouText + "\n")

        var callNumber: String? = ""
        // Only the entry with that exact siteNo is used; no match leaves callNumber empty.
        val telDataState = ssgInfo.csTel?.firstOrNull { "6005" == it.siteNo }
        if (telDataState != null) {
            callNumber = telDataState.telNo
        }
        if (!callNumber.isNullOrEmpty()) {
            sb.append(callNumber)
        }

        val email = ssgInfo.csEmail?.firstOrNull{ "6005" == it.siteNo }
        val emailAddress = email?.emailAddr ?: ""
        if (!emailAddress.isNullOrEmpty()) {
            sb.append(" / $emailAddress")
        }

        binding.tvMallInfo.text = sb.toString()
        // The call button tag can be an empty string when no matching number exists.
        binding.btnCall.tag = callNumber
        // The talk button is shown whenever this area is bound, independent of phone or email.
        binding.btnCsTalk.visibility = View.VISIBLE
    }



    /**
     * 푸터 > 사업자 정보영역 ##########################################################################################
     */
    private fun setBusinessInfoArea(ssgInfoResult: MallInfoSsgMap?) {
        val businessNm = ssgInfoResult?.siteNm ?: ""
        binding.tvBusinessNm.text = getMediumString(businessNm)
        binding.tvBusinessNm.visibility = if (businessNm.isNotEmpty()) View.VISIBLE else View.GONE

        val businessInfo = ssgInfoResult?.text
        // The server text carries a literal backslash-n sequence, which is turned into a real
        // newline before splitting into lines.
        val businessInfoArr: List<String>? = businessInfo?.replace("\\n", "\n")?.split("\n")

        if (businessInfoArr != null) {
            binding.tvBusinessInfo.visibility = View.VISIBLE

            val builder = SpannableStringBuilder()
            val detailString: String = getContext().getString(R.string.footer_business_info)
            // Lines are joined with newlines and the detail label is added after the second line,
            // e.g. "L0\\nL1\\nL2" becomes "L0\nL1 detail\nL2". An empty leading segment adds no
            // newline because the builder is still empty.
            for ((i, s) in businessInfoArr.withIndex()) {
                if (builder.isNotEmpty()) {
                    builder.append("\n")
                }
                builder.append(s)

                if (i == 1) {
                    builder.append(" $detailString")
                }
            }

            // The label exists only when there are at least two lines, so spans are applied only
            // then; indexOf finds its first occurrence.
            if (businessInfoArr.size > 1) {
                val start = builder.indexOf(detailString)
                val end = start + detailString.length
                // Styles the label at 9dp, since the second argument marks the size as dip.
                builder.setSpan(AbsoluteSizeSpan(9, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // widget is tvBusinessInfo, whose tag set below is the URL onDefaultClick
                        // opens.
                        clickListener.onClick(widget)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#4a4a4a")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.tvBusinessInfo.text = builder
            binding.tvBusinessInfo.tag = ssgInfoResult?.businessInfoLnkdUrl
        } else {
            // A null text hides the whole business block; an empty text still shows it with a
            // blank line.
            binding.tvBusinessInfo.visibility = View.GONE
        }
    }



    /**
     * 회원가입, PC버전 버튼 링크 ##########################################################################################
     */
    private fun setButtonArea(footerData: Footer) {
        val stringSignUp: String = getContext().getString(R.string.join)
        footerData.footerMenuList?.forEach {
            // The menu entry is matched by display name against the localized join string; the
            // last match wins and no match leaves the tag unchanged.
            if(it.menuDispNm == stringSignUp){
                binding.btnSignUp.tag = it.lnkdUrl
            }
        }

        // A null PC URL makes onPcVersionClick do nothing.
        binding.btnPcVersion.tag = footerData.emallPcLnkdUrl
    }



    /**
     * 필수정보 링크 영역 바인딩 ##########################################################################################
     * */
    private fun setMandatoryInfoArea(footerData: Footer) {

        // [회사 소개]
        bindLinkButton(binding.btnCompanyIntro, footerData?.ssgInfoMap?.companyLink)

        // [이용약관]
        bindLinkButton(binding.btnUseContract, footerData.clauseInfoLnkdUrl)

        // [금융거래 정보]
        bindLinkButton(binding.btnFinancialContract, footerData?.ssgInfoMap?.ttouLink)

        // [개인정보]
        bindLinkButton(binding.btnPersonalInfo, footerData.personInfoLnkdUrl)

        // [청소년 보호정책]
        bindLinkButton(binding.btnYouthProtection, footerData.youthProtectionLnkdUrl)

        // [제휴/입점신청]
        bindLinkButton(binding.btnMarketJoin, footerData?.ssgInfoMap?.partnerLink)

        // [소비자분쟁 해결기준]
        if(footerData?.ssgInfoMap?.consumerDisputeText.isNullOrEmpty() || footerData?.ssgInfoMap?.consumerDisputeLink.isNullOrEmpty()) {
            // The consumer-dispute button needs both a label and a link; missing either hides it.
            binding.btnConsumerDispute.visibility = View.GONE
        } else {
            binding.btnConsumerDispute.text = footerData?.ssgInfoMap?.consumerDisputeText
            // The button's label comes from the server text instead of the layout.
            bindLinkButton(binding.btnConsumerDispute, footerData?.ssgInfoMap?.consumerDisputeLink)
        }
    }



    /**
     * 은행보장 영역 바인딩 ##########################################################################################
     */
    private fun setAssuranceArea(ssgInfoResult: MallInfoSsgMap?) {
        val usafeTitle = ssgInfoResult?.usafeTitle
        // With a non-empty title the link text is usafeLinkText; usafeNm is used only when
        // usafeLinkText is an empty string, and a null usafeLinkText yields null so no link text
        // is appended.
        val usafeLinkTxt = if (usafeTitle?.isNotEmpty() == true && ssgInfoResult?.usafeLinkText?.isNullOrEmpty() != true) ssgInfoResult?.usafeLinkText else ssgInfoResult?.usafeNm

        if (usafeTitle?.isNotEmpty() == true) {
            binding.tvBankContractTitle.visibility = View.VISIBLE

            val builder = SpannableStringBuilder()
            builder.append(usafeTitle)
            if (usafeLinkTxt?.isNotEmpty() == true) {
                builder.append(" $usafeLinkTxt")

                // e.g. title "T" and link "L" give "T L" with the link spans covering 2..3.
                val start = builder.indexOf(usafeLinkTxt)
                val end = start + usafeLinkTxt.length

                builder.setSpan(AbsoluteSizeSpan(9, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // widget is tvBankContractTitle, whose tag below holds the URL.
                        clickListener.onClick(widget)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#4a4a4a")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Only the title range 0..title length gets the medium typeface.
            builder.setSpan(TypefaceSpan("sans-serif-medium"), 0, usafeTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvBankContractTitle.text = builder
            // usafeLink is used when it is non-null and non-empty, otherwise usafeLnkdUrl.
            binding.tvBankContractTitle.tag = if(ssgInfoResult?.usafeLink?.isNullOrEmpty() == false) ssgInfoResult.usafeLink else ssgInfoResult?.usafeLnkdUrl
        } else {
            binding.tvBankContractTitle.visibility = View.GONE
        }

        val usafeText = ssgInfoResult?.usafeText
        binding.tvBankContractDesc.text = usafeText
        // The description is shown or hidden on its own, independent of the title.
        binding.tvBankContractDesc.visibility = if (usafeText?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }



    /**
     * 경고 영역 바인딩 ##########################################################################################
     */
    private fun setWarning(ssgInfoResult: MallInfoSsgMap?) {
        // Literal backslash-n sequences become real line breaks; a null or empty result hides the
        // warning.
        val warning: CharSequence? = ssgInfoResult?.tripInfo?.replace("\\n", "\n")

        binding.tvWarning.text = warning
        binding.tvWarning.visibility = if (warning.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * 그 밖의 클릭 이벤트 처리 ##########################################################################################
     */
    override fun getObject(): Any = this

    /**
     * The value is based on object identity rather than content, so equal-looking views are told
     * apart.
     */
    override fun getHashCode(): Int = System.identityHashCode(this)

    fun onDefaultClick(view: View) {
        // Opens the tag's string form; for span clicks the view is the TextView, so its tag is
        // used.
        WebLauncher.get().loadUrl(view.tag?.toString())
    }
}
