/*
 * Shows a bottom-anchored layer holding a rolling, infinitely scrolling pager of up to five popup
 * items, and restyles its two bottom buttons to match whichever item is on screen. Items arrive
 * through newInstance, which trims them and resolves their ad items before any view exists;
 * initView then hands that same list to the pager adapter, and each page change rebinds the
 * buttons through bindPopupItem. Every close path ends in dismissPopup, and some first store a
 * popup key or an end-of-day hide time in preferences. The push button chains two requests, a
 * push-setting update and then a coupon download whose result appears in a dialog. Resume and
 * pause pair up to start and stop the pager's rolling and to darken and then restore the system
 * bar color.
 */
package com.milelia.bottom

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.graphics.ColorUtils
import androidx.viewpager2.widget.ViewPager2

import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqPushCouponDownload
import com.minolio.base.data.datastore.ReqUpdatePush
import com.minolio.base.data.entity.EventDownloadCoupon
import com.minolio.base.data.entity.GetUpdatePushStatus
import com.minolio.base.data.entity.MainPopupItem
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.layer.BaseLayerFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.AppCookieManager
import unnamed.AppPreferences2
import unnamed.AlertDialogBuilder
import unnamed.BottomPopupBinding
import unnamed.DoubleClickGuard
import unnamed.ColorRes2
import unnamed.DisplayMall
import unnamed.IReacting
import unnamed.LayoutIds
import unnamed.LogBuilders
import unnamed.getSavePopupKey
import unnamed.PopupPagerAdapter
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RequestParams
import unnamed.ResourceUtils2
import unnamed.ResultCallback
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StatusBarHelper
import unnamed.StringResourceIds
import unnamed.UnitTextInfo
import unnamed.ViewIds2
import unnamed.getAdvertiseItem
import unnamed.safeGet

class BottomPopupFragment : BaseLayerFragment() {
    /**
     * Only EMORNING and TEMPLATE change behavior here: EMORNING adds a close broadcast on dismiss,
     * and TEMPLATE picks the template key slot and its own log labels; every other value follows
     * the default branches.
     */
    enum class PopupType {
        LAUNCH,
        EMORNING,
        TRIP,
        TARGET,
        TEMPLATE
    }

    /**
     * Holds the bar color read on resume so that pause can put it back; while it is WHITE, both
     * the darkening and the restoring are skipped.
     */
    var systemBarColor: Int = Color.WHITE

    /**
     * Built on first access, which newInstance triggers right after setting arguments in order to
     * fill tarea_cd_old; the same instance is given to the pager adapter, so adapter logs carry
     * those depths too.
     */
    val logData: ReactingLogData by lazy {
        LogBuilders
            .createBuilder(
                this,
                "00132_000000003"
            ).get()
    }

    var popupType: PopupType = PopupType.LAUNCH
    private var pagerAdapter: PopupPagerAdapter? = null
    /**
     * Stays the initial empty list when setPopupItemList gets null or empty input; otherwise it is
     * the caller's own list, not a copy.
     */
    var popupItems: ArrayList<MainPopupItem> = ArrayList()

    private lateinit var binding: BottomPopupBinding

    /**
     * Only onPageSelected does work; the other two overrides are empty.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(pos: Int) {
            // The pager position is mapped through getRealPosition before indexing popupItems;
            // with no adapter it falls back to item 0.
            bindPopupItem(pagerAdapter?.getRealPosition(pos) ?: 0)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall?,
            tempItems: ArrayList<MainPopupItem>?,
        ): BottomPopupFragment =
            newInstance(displayMall, tempItems, PopupType.LAUNCH)

        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall?,
            tempItems: ArrayList<MainPopupItem>?,
            type: PopupType
        ): BottomPopupFragment =
            newInstance(displayMall, tempItems, type, null)

        /**
         * The two overloads above delegate here with LAUNCH and a null iReacting as defaults.
         */
        fun newInstance(
            displayMall: DisplayMall?,
            tempItems: ArrayList<MainPopupItem>?,
            type: PopupType,
            iReacting: IReacting?,
        ): BottomPopupFragment = BottomPopupFragment().apply {
            arguments = BaseFragment.createBundle(displayMall)
            popupType = type
            // A non-null iReacting supplies both depths; otherwise a fixed default pair is used.
            if (iReacting != null) logData.tarea_cd_old =
                ReactingDepths(
                    iReacting.reactingDepth1,
                    iReacting.reactingDepth2
                )
            else logData.tarea_cd_old = ReactingDepths("구동", "풀팝업")
            // Items are set before the view exists, so initView sees the trimmed list.
            setPopupItemList(tempItems)
        }
    }


    override fun getAboveView(inflater: LayoutInflater?, container: ViewGroup?): View? = null

    override fun getBodyContainerId() = 0

    override fun getRootLayoutResId() = LayoutIds.fragment_bottom_popup

    override fun getContainerView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? = null

    override val enterAnimationDirection: String
        get() = "TOP"

    override val exitAnimationDirection: String
        get() = "BOTTOM"

    override val animationDuration: Long
        get() = 500L

    override fun getDimColor(): Int = ColorRes2.black_alpha60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fragment removes itself by tag and skips the CREATE_POPUP event.
        if (arguments == null) {
            ScreenStack.remove(activity, tag)
            return
        }

        RxEventBus.get().send("CREATE_POPUP")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        swipeContainer.setDisableDrag(true)
        // The binding is bound to the clMain child, not the root; every method touching binding
        // needs this to have run first, since the property is lateinit.
        binding = BottomPopupBinding.bind(view.findViewById(ViewIds2.clMain))
        initView()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        binding.vpPager.onClickStopRolling()
        // Restores only a non-white color that onResumeFragment captured.
        if (systemBarColor != Color.WHITE) StatusBarHelper.setSystemBarColor(systemBarColor, true)
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        binding.vpPager.onClickStartRolling()
        systemBarColor = StatusBarHelper.getSystemBarColor()
        // Blends 60% toward black; e.g. 0xFFFF0000 becomes 0xFF660000, since 255 × 0.4 = 102.
        if (systemBarColor != Color.WHITE) StatusBarHelper.setSystemBarColor(ColorUtils.blendARGB(systemBarColor, Color.BLACK, 0.6f), true)
    }

    override fun onBackPressed(): Boolean {
        // Back always counts as handled and closes without saving a key.
        dismissPopup(popupType == PopupType.EMORNING)
        return true
    }

    fun initView() {
        //팝업 밖 터치시 팝업 제거
        binding.clMain.setOnClickListener {
            // A second tap within 500 is ignored.
            if (DoubleClickGuard.checkDoubleClick(500)) return@setOnClickListener
            dismissPopup(popupType == PopupType.EMORNING)
        }

        //팝업 처리
        pagerAdapter =
            PopupPagerAdapter(this, getPresenter5()) { closeWithoutSaving() }
                .also {
                    // The adapter gets the same popupItems list, and its close callback is
                    // closeWithoutSaving.
                    it.setData(popupItems)
                    it.logData = logData
                }
        val vpPager = binding.vpPager
        vpPager.setAdapter(pagerAdapter, this)
        vpPager.useInfiniteScroll = true
        // An offscreen limit of 5 matches the five-item cap in setPopupItemList.
        vpPager.setOffscreenPageLimit(5)
        vpPager.registerOnPageChangeCallback(pageChangeListener)
        vpPager.setRollingInterval(2000)
        vpPager.setRollingDuration(300)
        binding.vIndicator.setUpViewPager(vpPager.getViewPager())
        // Binds buttons for the first item; with an empty list the buttons get no text or
        // listeners from this class.
        if (popupItems.isNotEmpty()) bindPopupItem(0)
    }

    /**
     * 팝업 리스트 설정
     */
    fun setPopupItemList(tempItems: ArrayList<MainPopupItem>?) {
        // Null or empty input leaves popupItems untouched.
        if (tempItems.isNullOrEmpty()) return

        if (tempItems.size > 5) {
            // Removes from the end down to index 5, keeping indexes 0–4; e.g. 8 items lose indexes
            // 7, 6 and 5. Working backward avoids shifting later indexes.
            for (i in tempItems.size - 1 downTo 5) {
                tempItems.removeAt(i)
            }
        }

        tempItems.forEach {
            it.adItem = it.getAdvertiseItem()
        }
        // Because this list is the caller's, the trimming above also changes the caller's list.
        popupItems = tempItems
    }

    /**
     * 팝업 제거
     */
    private fun dismissPopup(isEMorningPopup: Boolean) {
        // Removal is by this fragment's tag; the EMORNING broadcast below follows it.
        ScreenStack.remove(activity, tag)
        if (isEMorningPopup) RxEventBus.get().send("CLOSE_EMORNING_SERVICE_POPUP")
    }

    /**
     * savePopupKey uses the same TEMPLATE split, so each type reads and writes only its own slot.
     */
    private fun getSavedPopupKey(): String = when (popupType) {
        PopupType.TEMPLATE -> AppPreferences2.getTemplatePopupKey()
        else -> AppPreferences2.getPromotionPopupKey()
    }

    /**
     * 제거시 팝업키 저장
     */
    private fun saveAndDismiss() {
        // Passes the current items and the stored key to getSavePopupKey; savePopupKey drops a
        // null or blank result.
        savePopupKey(getSavePopupKey(popupItems, getSavedPopupKey()))
        dismissPopup(popupType == PopupType.EMORNING)
    }

    /**
     * 당일 하루 열지 않음 버튼처리
     */
    private fun hideUntilEndOfDay() {
        // Stores today's 23:59:59 in local time as epoch millis; e.g. at 10:15 it stores the same
        // day's 23:59:59. The Date fields year and month are passed back in the same offset form
        // they were read in.
        AppPreferences2.setTimeInvisibleMktPopup(
            Date(System.currentTimeMillis()).let {
                Date(
                    it.year,
                    it.month,
                    it.date,
                    23,
                    59,
                    59
                )
            }.time
        )
        dismissPopup(popupType == PopupType.EMORNING)
    }

    /**
     * 닫기 버튼처리
     */
    private fun closeWithoutSaving() {
        dismissPopup(popupType == PopupType.EMORNING)
    }

    /**
     * 푸시 설정
     */
    private fun acceptPushItem(item: MainPopupItem) {
        // The item's desc doubles as the offer id for the coupon request.
        val offerId = item.desc
        updatePushSetting(offerId)
    }

    /**
     * 푸시 설정 서버 요청 전 로그인이 필요할 경우
     */
    private fun showLoginRequest() {
        // Only opens the login screen on confirm; no request is sent and the popup stays open.
        AlertDialogBuilder(fragmentActivity)
            .setTitle(StringResourceIds.ok)
            .setMessage(StringResourceIds.event_download_push_popup_request_login)
            .setPositiveButton(StringResourceIds.ok) { _, _ ->
                ScreenStack.showLoginScreen(fragmentActivity)
            }.show()
    }

    /**
     * 팝업 내용 중 쿠폰이 있을 경우 다운로드 요청
     */
    private fun downloadCoupon(popupDesc: String, titleRes: Int) {
        val params = RequestParams.create().also {
            // siteNo comes from the inherited displayMall, as does the site parameter below.
            it.put("siteNo", displayMall.siteNo)
            it.put("offerId", popupDesc)
        }
        ReqPushCouponDownload().send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            object : ResultCallback.EmptyResultCallback<ReqPushCouponDownload, EventDownloadCoupon>() {
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqPushCouponDownload?,
                    response: EventDownloadCoupon?
                ) {
                    //푸시쿠폰 다운로드 이벤트 체크
                    if (response?.data == null) return
                    // A response without data shows no dialog at all.
                    val data = response.data
                    // Today's date, formatted as yyyy.MM.dd, fills the message in both dialogs.
                    val toDay = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
                        .format(Date(System.currentTimeMillis()))

                    // Code "00" gets the success title; any other code gets the titleRes chosen
                    // before the push update. The message is the same in both branches.
                    if ("00" == data.code) {
                        AlertDialogBuilder(fragmentActivity)
                            .setTitle(StringResourceIds.event_download_push_popup_success_title)
                            .setMessage(
                                String.format(
                                    resources.getString(StringResourceIds.event_download_push_popup_msg),
                                    toDay
                                )
                            )
                            .setPositiveButton(StringResourceIds.ok, null).show()
                    } else {
                        AlertDialogBuilder(fragmentActivity)
                            .setTitle(titleRes)
                            .setMessage(
                                String.format(
                                    resources.getString(StringResourceIds.event_download_push_popup_msg),
                                    toDay
                                )
                            )
                            .setPositiveButton(StringResourceIds.ok, null).show()
                    }
                }
            })
    }

    private fun updatePushSetting(offerId: String) {
        // Read before the update request, so the push state as it was before this change picks
        // between the two failure titles.
        val titleRes =
            if (AppPreferences2.getPushEnable()) StringResourceIds.event_download_push_popup_already_fail_title
            else StringResourceIds.event_download_push_popup_fail_title

        val params = RequestParams.create().also {
            // Both flags request that push receiving be turned on.
            it.put("push_rcv_chng_user", "Y");
            it.put("push_rcv_yn", "Y");
        }
        ReqUpdatePush().send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            object : ResultCallback.EmptyResultCallback<ReqUpdatePush, GetUpdatePushStatus>() {
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqUpdatePush?,
                    response: GetUpdatePushStatus?
                ) {
                    // Only onResultSuccess is overridden, so the coupon download is chained only
                    // after a successful push update.
                    ReqUpdatePush.setSuccessSetting(response)
                    downloadCoupon(offerId, titleRes)
                }
            })
    }


    private fun logCloseClick() {
        // The chosen label is sent both as the reacting name and as tarea_addt_val.
        val title =
            if (popupType == PopupType.TEMPLATE) "닫기_클릭"
            else "전체닫기"

        ReactingLogger.sendReacting(
            "t00060",
            logData,
            title,
            "",
            *arrayOf(UnitTextInfo("tarea_addt_val", title))
        )
    }

    private fun logLaterClick() {
        val title =
            if (popupType == PopupType.TEMPLATE) "다시열지않음_클릭"
            else "그만보기"

        ReactingLogger.sendReacting(
            "t00060",
            logData,
            title,
            "",
            *arrayOf(UnitTextInfo("tarea_addt_val", title))
        )
    }

    /**
     * 팝업 데이터에 의해 버튼,뷰 관리
     */
    private fun bindPopupItem(pos: Int) {
        // An index that safeGet cannot resolve leaves the buttons as they were.
        val item = popupItems.safeGet(pos) ?: return

        //푸시 && 메인팝업 타입 설정
        val isPushType =
            item.getType() === MainPopupItem.POPUP_TYPE.PUSH
        // Any type that is neither PUSH nor MAIN falls to the else branches below; push items get
        // a 65:35 button split, all others 50:50.
        val isMainType =
            item.getType() === MainPopupItem.POPUP_TYPE.MAIN

        //버튼 weight 조절
        if (isPushType) {
            (binding.bcNeverOpen.layoutParams as? LinearLayout.LayoutParams)?.weight = 65f
            (binding.bcClose.layoutParams as? LinearLayout.LayoutParams)?.weight = 35f
        } else {
            (binding.bcNeverOpen.layoutParams as? LinearLayout.LayoutParams)?.weight = 50f
            (binding.bcClose.layoutParams as? LinearLayout.LayoutParams)?.weight = 50f
        }

        //버튼 텍스트 및 리스너
        binding.bcNeverOpen.let {
            // The first button's text follows the type: push agree, hide for a day, or never open.
            it.setText(SsgApplication
                .getContext()
                .getString(
                    when {
                        isPushType -> StringResourceIds.popup_push_agree
                        isMainType -> StringResourceIds.popup_not_open_a_day
                        else -> StringResourceIds.popup_all_never_open
                    }
                ))

            // The listener captures this bind's item and flags, and each page change replaces it.
            it.setOnClickListener {
                when {
                    isPushType -> {
                        ReactingLogger.sendReacting(
                            "t00060",
                            logData,
                            "쓱알림_수신허용",
                            null
                        )
                        // Neither branch dismisses the popup, so a push popup stays open after the
                        // requests or the login dialog.
                        if (AppCookieManager.isLogin()) {
                            acceptPushItem(item)
                        } else {
                            showLoginRequest()
                        }
                    }
                    // The main type logs the close label, not the later label, then hides the
                    // popup until the end of the day.
                    isMainType -> {
                        logCloseClick()
                        hideUntilEndOfDay()
                    }
                    else -> {
                        // Every other type logs the later label and stores the popup key before
                        // closing.
                        logLaterClick()
                        saveAndDismiss()
                    }
                }
            }
        }

        binding.bcClose.let {
            // The main type gets a light background with dark text; push and the other types get a
            // dark background with white text.
            when {
                isPushType -> {
                    it.setBackgroundColor(ResourceUtils2.getColor(ColorRes2.gray900))
                    it.setTextColor(ResourceUtils2.getColor(ColorRes2.white))
                }
                isMainType -> {
                    it.setBackgroundColor(ResourceUtils2.getColor(ColorRes2.gray200))
                    it.setTextColor(ResourceUtils2.getColor(ColorRes2.gray900))
                }
                else -> {
                    it.setBackgroundColor(ResourceUtils2.getColor(ColorRes2.gray900))
                    it.setTextColor(ResourceUtils2.getColor(ColorRes2.white))
                }
            }
            it.setText(SsgApplication.getContext().getString(StringResourceIds.popup_close))
            // The close button never stores a key, whatever the type.
            it.setOnClickListener {
                logCloseClick()
                closeWithoutSaving()
            }
        }
    }

    /**
     * 팝업 키 저장
     */
    private fun savePopupKey(key: String?) {
        // Null or blank keys are skipped, so a previously saved key stays in place.
        if (key.isNullOrBlank()) return
        when (popupType) {
            PopupType.TEMPLATE ->
                AppPreferences2.setTemplatePopupKey(key)
            else ->
                AppPreferences2.setPromotionPopupKey(key)
        }
    }
}
