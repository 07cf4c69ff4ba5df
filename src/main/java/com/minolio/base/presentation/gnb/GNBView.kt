/*
 * Implements the app's top navigation bar as a ConstraintLayout. Each button first sends a
 * reacting log built from this view's logger and fixed depths, then opens a screen: mall main, the
 * mall-change dialog, a delivery or alarm web page, the cart, or search home. Colors come from the
 * current DisplayMall's themeData and are applied again whenever updateView swaps the mall. Search
 * mode decides which buttons are visible and whether the talk-unread badge reacts to count
 * changes. The bus and talk-counter registrations exist only while the view is attached to a
 * window.
 */
package com.minolio.base.presentation.gnb

import unnamed.loadCartPage

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment

import com.minolio.base.SsgApplication
import com.minolio.login.data.entity.mapi.UserInfo

import unnamed.BuildConfig
import unnamed.SearchNavigator
import unnamed.ReactingLogger
import unnamed.UnitTextInfo
import unnamed.StringResourceIds
import unnamed.AppConfig
import unnamed.TalkUnreadCounter
import unnamed.ReactingLogData
import unnamed.HashedObject
import unnamed.AppCookieManager
import unnamed.GnbBinding
import unnamed.DisplayMallProvider
import unnamed.ReactingDepths
import unnamed.StyleRes
import unnamed.CartShareState
import unnamed.DisplayMall
import unnamed.RxEventBus
import unnamed.EventRegistry2
import unnamed.LogBuilderProvider
import unnamed.EventTag
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.ResourceUtils2 as ResourceUtils
import unnamed.getInflater
import unnamed.UserInfoStore as MenuStateHolder
import unnamed.WebLauncher

class GNBView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), HashedObject, TalkUnreadCounter.TalkCountListener {

    private val binding: GnbBinding = GnbBinding.inflate(getInflater(), this)

    /**
     * Starts as the top display mall and is replaced only by updateView; applyTheme and both
     * search handlers read it.
     */
    private var displayMall: DisplayMall = DisplayMallProvider.getTopDisplayMall()

    private val screenLogger = LogBuilderProvider(this, "00042_000000090")
    private val tareaCd = ReactingDepths("공통", "GNB")
    private val dtlInfo = ReactingLogData.DtlInfo("text")

    /**
     * setVisibleSearchBox keeps this in step with the views; assigning it directly changes no
     * visibility and only affects onTalkMsgCountChanged.
     */
    var isSearchMode = false

    /**
     * initView registers this view as its callback, and the attach/detach overrides forward window
     * events to it.
     */
    private val windowAttachHelper = TalkUnreadCounter()

    /**
     * Property initializers run in declaration order before this block, so binding, displayMall
     * and windowAttachHelper already exist; moving any of them below init would break initView.
     * The theme is applied twice here, once in initView and once in updateView, both with the same
     * mall.
     */
    init {
        initView()
        bindClickListeners()
        updateView(displayMall)
    }


    private fun onHomeClicked(v: View) {
        ReactingLogger.sendReacting(
            "t00060",
            getLogData(),
            "로고_클릭",
            "",
            *arrayOf(UnitTextInfo("tarea_addt_val", "로고"))
        )
        // Opens the mall main with a new DisplayMall instance rather than the current displayMall.
        ScreenStack.showMallMain(SsgApplication.sActivityContext, DisplayMall())
    }

    private fun onMallArrowClicked(v: View) {
        ReactingLogger.sendReacting(
            "t00060",
            getLogData(),
            "몰이동",
            "",
            *arrayOf(UnitTextInfo("tarea_addt_val", "몰이동레이어"))
        )
        val dialogFragment = MallChangeDialogFragment.newInstance()
        // Shown full screen with no title on the activity held by SsgApplication.sActivityContext.
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.AppTheme_NoTitleBar_DialogFullScreen)
        dialogFragment.show(
            SsgApplication.sActivityContext.supportFragmentManager,
            dialogFragment.tag
        )
    }

    private fun onLocationClicked(v: View) {
        ReactingLogger.sendReacting(
            "t00060",
            getLogData(),
            "기본배송지_클릭",
            "",
            *arrayOf(UnitTextInfo("tarea_addt_val", "기본배송지"))
        )
        WebLauncher.get().loadUrl(AppConfig.getInstance().getSsgDeliveryUrl())
    }

    private fun onAlarmClicked(v: View) {
        ReactingLogger.sendReacting(
            "t00060",
            getLogData(),
            "",
            "",
            *arrayOf(UnitTextInfo("tarea_addt_val", "알림함"))
        )
        WebLauncher.get().loadUrl(AppConfig.getInstance().getPushAlarmURL())
    }

    private fun onCartClicked(v: View) {
        // The shared-cart flag is read twice, so the label and the value agree; shared gives
        // "함께장바구니_클릭" with "함께장바구니", otherwise "장바구니_클릭" with "장바구니".
        ReactingLogger.sendReacting(
            "t00060",
            getLogData(),
            if (CartShareState.getIsSharedCart()) {
                "함께장바구니_클릭"
            } else {
                "장바구니_클릭"
            },
            "",
            *arrayOf(
                UnitTextInfo(
                    "tarea_addt_val",
                    if (CartShareState.getIsSharedCart()) "함께장바구니" else "장바구니"
                )
            )
        )
        loadCartPage()
    }

    private fun onSearchIconClicked(v: View) {
        ReactingLogger.sendReacting(
            "t00060",
            getLogData(),
            "검색창_클릭",
            "",
            *arrayOf(UnitTextInfo("tarea_addt_val", "검색창"))
        )
        // The search icon and the search box log the same event and open search home with the
        // current mall.
        SearchNavigator.addSearchHomeFragment(displayMall)
    }

    private fun onSearchBoxClicked(v: View) {
        ReactingLogger.sendReacting(
            "t00060",
            getLogData(),
            "검색창_클릭",
            "",
            *arrayOf(UnitTextInfo("tarea_addt_val", "검색창"))
        )
        SearchNavigator.addSearchHomeFragment(displayMall)
    }

    fun initView() {
        isClickable = true
        setClipChildren(false)
        // The overridden setTag ignores callers, so the fixed tag goes through the parent.
        super.setTag(GNB_TAG_ID)
        // The bar starts in non-search mode.
        setVisibleSearchBox(false)
        applyTheme()
        val userInfo = MenuStateHolder.userInfo
        setLocationText(userInfo)
        windowAttachHelper.addCallback(this)
    }

    private fun setLocationText(info: UserInfo?) {
        // Logged in, it shows the member field, which is null when info is null; logged out, it
        // shows the login prompt string.
        binding.btnLocation.text = if (AppCookieManager.isLogin()) {
            info?.retMbrNshpploc
        } else {
            resources.getString(StringResourceIds.gnb_login_txt)
        }
    }

    fun applyTheme() {
        displayMall.themeData.let {
            // The same resolved color tints the location drawable and text, the cart and the
            // alarm, while the background uses bgResId.
            this.setBackgroundColor(ResourceUtils.getColor(it.bgResId))
            val colorResId = ResourceUtils.getColor(it.colorResId)
            TextViewCompat.setCompoundDrawableTintList(
                binding.btnLocation,
                ColorStateList.valueOf(colorResId)
            )

            binding.vCart.setCartDrawableTintList(ColorStateList.valueOf(colorResId))
            binding.btnLocation.setTextColor(colorResId)
            binding.btnAlarm.backgroundTintList = ColorStateList.valueOf(colorResId)
        }
    }

    fun resetCartView() {
        binding.vCart.setCartCount()
    }

    /**
     * Debug builds show a toast, and release builds do nothing, so the tag set in initView is
     * never replaced through this method.
     */
    override fun setTag(tag: Any?) {
        if (BuildConfig.DEBUG) {
            Toast.makeText(
                context,
                "GNBView는 Tag Setting이 불가능합니다. setTag(key)를 사용해주세요.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

    }

    override fun getTag(): String {
        // The cast holds because the only tag ever stored is the string constant.
        return super.getTag() as String
    }

    /**
     * With visible=true, the box, location, alarm and badge show and the icon is gone. With false,
     * the icon shows, the box, alarm and badge are gone, and location becomes INVISIBLE, so it
     * keeps its layout space.
     */
    fun setVisibleSearchBox(visible: Boolean) {
        isSearchMode = visible
        binding.btnSearchBox.visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnSearchIcon.visibility = if (visible) View.GONE else View.VISIBLE
        binding.btnLocation.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.btnAlarm.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvTalkNew.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onTalkMsgCountChanged(unreadCnt: Int) {
        // Outside search mode, the badge stays as setVisibleSearchBox left it.
        if (isSearchMode) {
            binding.tvTalkNew.visibility = if (unreadCnt > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called through RxEventBus only while attached, since registration happens in
     * onAttachedToWindow.
     */
    @EventTag(eventTag = "UPDATE_USER_INFO")
    fun updateUserInfo() {
        val userInfo = MenuStateHolder.userInfo
        setLocationText(userInfo)
    }


    fun updateView(mall: DisplayMall) {
        // Later search clicks also pass this new mall.
        displayMall = mall
        applyTheme()
    }

    fun bindClickListeners() {
        binding.btnHome.setOnClickListener(::onHomeClicked)
        binding.btnMallArrow.setOnClickListener(::onMallArrowClicked)
        binding.btnLocation.setOnClickListener(::onLocationClicked)
        binding.btnAlarm.setOnClickListener(::onAlarmClicked)
        binding.vCart.setOnClickListener(::onCartClicked)
        binding.btnSearchIcon.setOnClickListener(::onSearchIconClicked)
        binding.btnSearchBox.setOnClickListener(::onSearchBoxClicked)
    }

    private fun getLogData(): ReactingLogData? {
        // If any step returns null, the chain returns null, and that null is passed on to
        // sendReacting.
        return screenLogger.getLogBuilder()?.setTareaCdOld(tareaCd)?.setDtlInfo(dtlInfo)?.get()
    }

    override fun getObject(): Any {
        return this
    }

    override fun getHashCode(): Int {
        // Uses identity, so two GNBView instances hash differently whatever their equality.
        return System.identityHashCode(this)
    }

    override fun onAttachedToWindow() {
        // Register here and unregister in onDetachedFromWindow, so bus events and talk counts
        // reach only an attached view.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, GNBView::class.java))
        windowAttachHelper.onAttachToWindow()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, GNBView::class.java))
        windowAttachHelper.onDetachFromWindow()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val GNB_TAG_ID = "GNB_TAG_ID"
    }

}
