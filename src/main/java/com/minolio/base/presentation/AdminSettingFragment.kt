/*
 * Builds an admin debug screen whose switches and rows read persisted debug flags, write them back
 * when toggled, and open test screens, dialogs and web pages. initView wires every control once
 * after the binding is inflated in onCreateView, and bindSwitches adds the template-unit controls
 * at its end. Toggle handlers write to preference holders such as AppPreferences2, ReactingConfig,
 * WebHistorySettings and AppSettings, and some also call the optional AdminSettingCallback so the
 * host can show or hide its own buttons or toolbar. The object is registered on RxEventBus from
 * onCreate to onDestroy, so the @EventTag handlers can re-sync switches after overlays elsewhere
 * are dismissed. Some toggles restart the app through ServerModeUtil, so their new value only
 * takes full effect after the restart.
 */
package com.minolio.base.presentation

import unnamed.showAdminInputDialog

import unnamed.getAppDomain

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.admin.urltest.fragment.UrlTestCaseFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqTalkToken
import com.minolio.base.data.entity.ssgtalk.AccountTokenData
import com.minolio.base.infrastructure.admin.fragment.component.button.ButtonComponentTestFragment
import com.minolio.base.infrastructure.admin.fragment.component.label.LabelComponentTestFragment
import com.minolio.base.infrastructure.admin.fragment.pdunit.ProductUnitTestFragment
import com.minolio.base.infrastructure.firebase.fcm.pushdatashow.PushDataShowFragment
import com.minolio.base.infrastructure.performance.PerformanceTracker
import com.minolio.base.presentation.web.view.DeveloperWebViewFragment
import com.minolio.feature.product.detail.presentation.test.fragment.ProdAdminSettingFragment
import com.minolio.feature.test.module.SearchModuleTestFragment
import com.minolio.feature.test.store.StoreTestLandingFragment

import unnamed.AdminDebugSettingBinding
import unnamed.AdminRemoteImageManager
import unnamed.AppCookieManager
import unnamed.AppConfig2
import unnamed.AppPreferences2
import unnamed.AppSettings
import unnamed.BuildConfig
import unnamed.CollectTemplateUtil
import unnamed.CustomAlertDialog
import unnamed.WebViewDebugConfig
import unnamed.DeviceUtils
import unnamed.DisplayMallProvider
import unnamed.PushNotificationManager
import unnamed.LayoutIds
import unnamed.ReactingConfig
import unnamed.ResourceUtils2
import unnamed.ResultCallback
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StringResourceIds
import unnamed.TalkManager
import unnamed.AnimationMutex
import unnamed.ViewIds2
import unnamed.ViewUtils
import unnamed.ClipboardUtils
import unnamed.PrefsProvider
import unnamed.KeyboardUtils
import unnamed.UnitDisplayConfig
import unnamed.EventTag
import unnamed.WebHistorySettings
import unnamed.WebLauncher
import unnamed.ServerModeUtil
import unnamed.DisplayMall

import java.io.InputStream

class AdminSettingFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by initView, the event handlers and every helper below, so
     * none of them may run before the view is created.
     */
    private lateinit var binding: AdminDebugSettingBinding
    /**
     * Index of the last choice in showGoModeDialog, where 0 is the first list item; goToProduct
     * reads it to decide which URL to load, and it starts at 0.
     */
    private var goMode = 0

    /**
     * Optional host listener; every call site uses a safe call, so with no callback the preference
     * is still written and only the host-side button or toolbar update is skipped.
     */
    var callback: AdminSettingCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            callback: AdminSettingCallback
        ): AdminSettingFragment {
            // The display mall goes into the arguments bundle through the base class; the web
            // tester rows later read displayMall back to build the bundles for their own screens.
            val args = BaseFragment.createBundle(displayMall)
            val f = AdminSettingFragment()
            f.arguments = args

            // The callback is set on the instance as a field, not put into the arguments bundle.
            f.callback = callback

            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this object so the methods tagged with @EventTag receive their events; the
        // matching unRegister is in onDestroy, so registration lasts for the whole fragment
        // lifetime.
        RxEventBus.get().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before initView runs, because initView reads and wires every
        // control through it.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.admin_debug_setting, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so the bus stops calling the tagged handlers
        // once the fragment is destroyed.
        RxEventBus.get().unRegister(this)
        super.onDestroy()
    }

    /**
     * Both animation hooks are overridden to do nothing: no enter animation is started and no exit
     * animator is returned.
     */
    override fun onCreateEnterAnimation(am: AnimationMutex) {
        // no-op
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        return null
    }

    @EventTag(eventTag = "ADMIN_WEB_DATA_STORAGE_DISMISS")
    fun onDismissWebDataStorage() {
        // Setting isChecked fires the switch's change listener when the state differs, so a
        // dismissed storage overlay that cleared the flag also makes the listener at 537 call
        // hideWebDataStorageButton.
        binding.swWebDataStorage.isChecked = WebHistorySettings.isShowWebDataStorage()
    }

    @EventTag(eventTag = "ADMIN_WEB_HISTORY_DISMISS")
    fun onDismissWebHistory() {
        // Same re-sync as above; a changed value runs the listener at 547, which writes the flag
        // back and shows or hides the host's history button.
        binding.swWebHistory.isChecked = WebHistorySettings.isShowWebHistory()
    }

    @EventTag(eventTag = "ADMIN_ADPAY_DISMISS")
    fun onDismissAdPay() {
        // Re-reads the advertise tracking flag; a change runs the listener at 397, which calls the
        // host's show or hide ad pay button method.
        binding.swAdLog.isChecked = ReactingConfig.isShowAdvertiseTrackingLog()
    }

    @EventTag(eventTag = "ADMIN_REACT_DISMISS")
    fun onDismissReact() {
        // Re-reads the new reacting log flag; a change runs the listener at 388 and toggles the
        // host's react history button to match.
        binding.swReactingLog2.isChecked = ReactingConfig.isShowNewReactingLog()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.ivBack.setOnClickListener {
            ScreenStack.back(activity)
        }

        // Initial states are set before any listener is attached, so filling the switches here
        // writes nothing back and shows no dialogs; the listeners for these four are added further
        // down.
        binding.swCacheSetting.isChecked = AppPreferences2.isServerNoCache()
        binding.swHttpToHttps.isChecked = AppPreferences2.isSecureMapi()
        binding.swReplaceDataMode.isChecked = AppPreferences2.isApplyReplaceData()
        binding.swMockUp.isChecked = AppPreferences2.isShowMockUpData()

        binding.lyHideToolbar.setOnClickListener {
            // Asks for confirmation first; only the positive button stores the force-hide flag and
            // then asks the host to hide its toolbar, so cancelling changes nothing.
            CustomAlertDialog.Builder(context)
                .setTitle(StringResourceIds.admin_action_bar_hide_toolbar_title)
                .setMessage(StringResourceIds.admin_action_bar_hide_msg)
                .setPositiveButton(StringResourceIds.admin_action_bar_close) { _, _ ->
                    WebHistorySettings.setForceHideToolbar(true)
                    callback?.hideToolbar()
                }
                .setNegativeButton(StringResourceIds.cancel, null)
                .show()
        }
        binding.lyServerSetting.setOnClickListener {
            ServerModeUtil.changeServerMode(fragmentActivity)
        }
        binding.lyUrlLanding.setOnClickListener {
            // Opens the admin input dialog with the clicked view's context.
            showAdminInputDialog(it.context)
        }
        binding.swCacheSetting.setOnCheckedChangeListener {_, b -> AppPreferences2.setServerNoCache(b)}
        // After the secure flag is stored, the host is asked to refresh its toolbar so it reflects
        // the new setting.
        binding.swHttpToHttps.setOnCheckedChangeListener {_, b ->  AppPreferences2.setSecureMapi(b); callback?.updateToolbar() }

        binding.lyTestUrlCase.setOnClickListener {
            // Test screens are pushed onto the screen stack with the activity context held by the
            // application class, not with this fragment's own activity.
            ScreenStack.addScreen(SsgApplication.sActivityContext, UrlTestCaseFragment.newInstance())
        }
        binding.swMockUp.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowMockUpData(isChecked);
            // The notice dialog appears only when the flag is turned on; turning it off writes the
            // preference silently.
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_action_bar_app_mock_up_data_noti)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }
        binding.swReplaceDataMode.setOnCheckedChangeListener { _, isChecked -> AppPreferences2.setApplyReplaceData(isChecked) }
        binding.swProductUnitInfo.isChecked = AppPreferences2.isShowProductInfo()
        binding.swProductUnitInfo.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowProductInfo(isChecked)
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_actiong_bar_show_product_info)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }
        binding.swBaseComponent.isChecked = AppPreferences2.isShowBaseComponent()
        binding.swBaseComponent.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences2.setShowBaseComponent(isChecked)
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_action_bar_show_base_component)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }

        binding.swViewHolderNm.isChecked = AppPreferences2.isShowViewHolderName()
        binding.swViewHolderNm.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowViewHolderName(isChecked);
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_action_bar_app_viewholder_name_noti)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }
        binding.swShowUnitData.isChecked = AppPreferences2.isShowingUnitData()
        binding.swShowUnitData.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowUnitData(isChecked);
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_action_bar_app_unit_data)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }
        binding.swApiMonitor.isChecked = AppPreferences2.isApiMonitoring()
        // Every toggle, on or off, stores the flag and then restarts the app with the API capture
        // message resource.
        binding.swApiMonitor.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setApiMonitoring(isChecked);
            ServerModeUtil.restartApp(activity, StringResourceIds.admin_menu_api_capture)
        }
        binding.lyComponentTest.setOnClickListener {
            // The list indices map to the when branches: 0 opens the label test, 1 the button test
            // and 2 the product unit test, so reordering the list means reordering the branches
            // too.
            CustomAlertDialog.Builder(it.context)
                .setTitle("확인하실 UI를 선택하세요.")
                .setItems(listOf("Label Component", "Button Component", "상품 유닛")) { _, which ->
                    when (which) {
                        0 -> {
                            ScreenStack.addScreen(SsgApplication.sActivityContext, LabelComponentTestFragment.newInstance())
                        }
                        1 -> {
                            ScreenStack.addScreen(SsgApplication.sActivityContext, ButtonComponentTestFragment.newInstance())
                        }
                        2 -> {
                            ScreenStack.addScreen(SsgApplication.sActivityContext, ProductUnitTestFragment.newInstance())
                        }
                    }
                }
                .setNegativeButton(StringResourceIds.cancel, null)
                .show()
        }
        binding.swSection.isChecked = AppPreferences2.isShowingSectionInfo()
        binding.swSection.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowSectionInfo(isChecked);
        }

        binding.swImageDebug.isChecked = AppPreferences2.isShowingImageDebug()
        binding.swImageDebug.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowImageDebug(isChecked);
            // Restarts with 0 as the message argument, unlike the monitor switches, which pass a
            // string resource.
            ServerModeUtil.restartApp(activity, 0)
        }
        binding.swImageMonitor.isChecked = AppPreferences2.isImageMonitoring()
        // The image monitoring flag is stored and the app restarts with the image capture message,
        // so the change applies on the next launch.
        binding.swImageMonitor.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setImageMonitoring(isChecked);
            ServerModeUtil.restartApp(activity, StringResourceIds.admin_menu_image_capture)
        }
        binding.swImageDebug.isChecked = AppPreferences2.isShowingImageDebug()
        binding.swImageDebug.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowImageDebug(isChecked);
            ServerModeUtil.restartApp(activity, 0)
        }
        binding.swRemoteImage.isChecked = AppPreferences2.isRemoteImageViewMode()
        binding.swRemoteImage.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // When the OS version check passes, the flag is stored and the remote image manager
            // reloads its setting immediately; a confirmation notice follows only when enabling.
            if(AdminRemoteImageManager.checkOsVersion()) {
                AppPreferences2.setRemoteImageViewMode(isChecked);
                AdminRemoteImageManager.getInstance().reloadAdminRemoteImageViewSetting()

                if (isChecked) {
                    CustomAlertDialog.Builder(context)
                        .setMessage(StringResourceIds.admin_menu_remote_image)
                        .setPositiveButton(StringResourceIds.ok, null)
                        .setCancelable(true)
                        .show()
                }
            } else {
                // When the version check fails, the switch is forced back off and an alert is
                // shown; the preference is not written in this branch.
                buttonView.isChecked = false
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_menu_remote_image_alert)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }
        binding.swImgTest.isChecked = AppPreferences2.isImgTest()
        binding.swImgTest.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setImgTest(isChecked)
            // The dialog condition reads the stored value back from AppPreferences2 instead of
            // using isChecked.
            if (AppPreferences2.isImgTest()) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_action_bar_img_optimize_test)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }

        binding.swPerformance.isChecked = AppPreferences2.isShowAppMonitoring()
        binding.swPerformance.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowAppMonitoring(isChecked)
            if (isChecked) {
                // Turning the switch on starts the performance tracker with the application
                // context; turning it off stops it.
                PerformanceTracker.start(SsgApplication.getContext())
            } else {
                PerformanceTracker.stop(SsgApplication.getContext())
                // On disable, the activity is cast to AppCompatActivity and its support action bar
                // is required, because the disable notice is written into the action bar subtitle.
                val ac = activity as AppCompatActivity
                val ab: ActionBar = ac.supportActionBar!!
                ab.subtitle = SsgApplication.getContext().getString(StringResourceIds.admin_action_bar_app_monitoring_disable_noti)
            }
        }
        binding.lyResetAll.setOnClickListener {
            CustomAlertDialog.Builder(context)
                .setTitle("앱 초기화")
                .setMessage(StringResourceIds.app_reinstall)
                .setPositiveButton(StringResourceIds.ok) { _, _ ->
                    PrefsProvider.getInstance().clearAll()
                    TalkManager.getInstance().whenTalkDeviceAuthCompletion(SsgApplication.getContext())
                    ServerModeUtil.restartApp(
                        activity,
                        StringResourceIds.app_restart_and_completely_change_server_zone
                    )
                }
                .setNegativeButton(StringResourceIds.cancel, null)
                .setCancelable(true)
                .show()
        }
        binding.lyResetLoginCookie.setOnClickListener {
            // A logged-out user gets a failure toast and no dialog; a logged-in user is asked to
            // confirm first.
            if (AppCookieManager.isLogin()) {
                CustomAlertDialog.Builder(context)
                    .setTitle("로그인 쿠키정보 초기화")
                    .setMessage(StringResourceIds.app_reset_login_cookies)
                    .setPositiveButton(StringResourceIds.ok) { dialog, which ->
                        if (AppCookieManager.isLogin()) {
                            AppCookieManager.removeAuthSessionCookies()
                            val message: String = SsgApplication.getContext().getString(
                                StringResourceIds.app_reset_login_success
                            )
                            ResourceUtils2.toast(message)
                        }
                    }
                    .setNegativeButton(StringResourceIds.cancel, null)
                    .setCancelable(true)
                    .show()
            } else {
                val message: String = SsgApplication.getContext().getString(
                    StringResourceIds.app_reset_fail_logout
                )
                ResourceUtils2.toast(message)
            }
        }

        binding.swTrackingLog.isChecked = ReactingConfig.isShowTrackingLog()
        // The tracking and reacting log switches only store their flag and call nothing else.
        binding.swTrackingLog.setOnCheckedChangeListener { buttonView, isChecked ->
            ReactingConfig.setShowTrackingLog(isChecked)
        }
        binding.swReactingLog.isChecked = ReactingConfig.isShowReactingLog()
        binding.swReactingLog.setOnCheckedChangeListener { buttonView, isChecked ->
            ReactingConfig.setShowReactingLog(isChecked)
        }
        binding.swReactingLog2.isChecked = ReactingConfig.isShowNewReactingLog()
        // Besides storing the flag, this switch tells the host to show or hide its react history
        // button, so the host button always follows the switch.
        binding.swReactingLog2.setOnCheckedChangeListener { buttonView, isChecked ->
            ReactingConfig.setShowNewReactingLog(isChecked)
            if (isChecked) {
                callback?.showReactHistoryButton()
            } else {
                callback?.hideReactHistoryButton()
            }
        }
        binding.swAdLog.isChecked = ReactingConfig.isShowAdvertiseTrackingLog()
        // Same pattern for the advertise log: the flag is stored and the host's ad pay history
        // button is shown when on and hidden when off.
        binding.swAdLog.setOnCheckedChangeListener { buttonView, isChecked ->
            ReactingConfig.setShowAdvertiseTrackingLog(isChecked)
            if (isChecked) {
                callback?.showAdPayHistoryButton()
            } else {
                callback?.hideAdPayHistoryButton()
            }
        }
        binding.swShowCustomUrl.isChecked = AppPreferences2.isShowCustomUrlInfo()
        // Stores the custom URL info flag; the notice dialog is shown only on enable.
        binding.swShowCustomUrl.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowCustomUrlInfo(isChecked)
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_action_bar_show_custom_url)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }
        binding.lyTestCustomUrl.setOnClickListener {
            // Opens a developer web view on a bundled asset page with a forced title; the
            // PageListener below loads test data into the page once it has finished loading.
            val f: BaseFragment = DeveloperWebViewFragment.newInstance(
                createBundle(displayMall).also {
                    it.putString(
                        "URL",
                        "file:///android_asset/web/webViewTester.html"
                    )
                    it.putString(
                        "webViewForceTitle",
                        "웹뷰 실험실"
                    )
                },
                object : DeveloperWebViewFragment.PageListener() {
                    override fun onPageFinished(
                        fragment: DeveloperWebViewFragment,
                        view: WebView?,
                        url: String?
                    ) {
                        // The loading view stays visible from here until the last script callback
                        // hides it.
                        fragment.showLoadingView()
                        // The work is posted to the fragment's view queue, so it runs after the
                        // current page-finished callback returns; if the fragment has no view,
                        // nothing runs and the loading view is not hidden.
                        fragment.view?.post {
                            val inStream: InputStream =
                                SsgApplication.sActivityContext.assets.open(
                                    "web/webUrlList.json"
                                )
                            // The whole JSON asset is read as UTF-8 text; use closes the reader
                            // even if reading throws.
                            val jsonStr: String =
                                inStream.bufferedReader(charset = Charsets.UTF_8)
                                    .use { it.readText() }
                            // The server mode build constant is passed into the page as the
                            // argument of setServerZone, and the filter name list is reset to an
                            // empty array.
                            val jsSetServerZone =
                                "javascript:setServerZone(" + BuildConfig.SEVER_MODE + ");"
                            val jsSetFilterJsonName = "javascript:setFilterJsonName([])"
                            // Both setup scripts run in one evaluate call; loadJsonData is
                            // evaluated only inside its result callback, so the data loads after
                            // the server zone and filter are set.
                            view?.evaluateJavascript(jsSetServerZone + jsSetFilterJsonName,
                                ValueCallback<String?> {
                                    // The JSON text is inserted directly as a script literal into
                                    // loadJsonData.
                                    view.evaluateJavascript(
                                        "javascript:loadJsonData($jsonStr);",
                                        ValueCallback<String?> {
                                            // After the data loads, the title view is switched to
                                            // mode 2, the app bar is hidden and the loading view
                                            // is removed.
                                            fragment.onVisibleGnbTitleView(2)
                                            fragment.onVisibleAppbarView(View.GONE)
                                            fragment.hideLoadingView()
                                        })
                                })
                        }
                    }
                })
            ScreenStack.addScreen(fragmentActivity, f)
        }

        binding.lyLocalWebTest.setOnClickListener {
            // Opens the local web view test page the same way, but without data injection; once
            // the page finishes, only the title mode and app bar visibility are changed.
            val f: BaseFragment = DeveloperWebViewFragment.newInstance(
                createBundle(displayMall).also {
                    it.putString(
                        "URL",
                        "file:///android_asset/web/localWebViewTest.html"
                    )
                    it.putString("webViewForceTitle", "로컬 웹뷰 실험실")
                },
                object : DeveloperWebViewFragment.PageListener() {
                    override fun onPageFinished(
                        fragment: DeveloperWebViewFragment,
                        view: WebView?,
                        url: String?
                    ) {
                        fragment.view?.post {
                            fragment.onVisibleGnbTitleView(2)
                            fragment.onVisibleAppbarView(View.GONE)
                        }
                    }
                })
            ScreenStack.addScreen(fragmentActivity, f)
        }

        binding.swWebViewMasking.isChecked = AppPreferences2.isMaskWebView()
        // Stores the masking flag and, only on enable, shows a short Snackbar anchored on the
        // switch.
        binding.swWebViewMasking.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setMaskWebView(isChecked)
            if (isChecked) {
                Snackbar.make(
                    buttonView,
                    "웹뷰 영역은 빨간 색으로 마스킹 처리됩니다.",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        // The Chrome debugging switch reads its state from WebViewDebugConfig and not from
        // AppPreferences2.
        binding.swChromeWebDebug.isChecked = WebViewDebugConfig.isDebuggable()
        binding.swChromeWebDebug.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The how-to dialog appears only on enable; the debuggable flag below is written
                // for both states.
                CustomAlertDialog.Builder(buttonView.context)
                    .setTitle("알림")
                    .setMessage(
                        "PC Chrome 브라우저를 이용해서 웹뷰 디버깅을 할 수 있습니다.\n" +
                                "PC Chrome 브라우저 주소창에\n" +
                                "\"chrome://inspect\"\n" +
                                "입력 후 현재 디바이스에 연결하면 됩니다. "
                    )
                    .setPositiveButton("OK", null)
                    .show()
            }
            WebViewDebugConfig.setDebuggable(isChecked)
        }

        binding.swWebViewJs.isChecked = AppPreferences2.isWebviewJsDebug()
        // These web view switches only store their flags in AppPreferences2, with no dialog and no
        // restart.
        binding.swWebViewJs.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setWebviewJsDebug(isChecked)
        }

        binding.swWebViewWebMessage.isChecked = AppPreferences2.isShowWebViewWebMessage()
        binding.swWebViewWebMessage.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowWebViewWebMessage(isChecked)
        }

        binding.swWebViewCache.isChecked = AppPreferences2.isWebViewCache()
        binding.swWebViewCache.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setWebViewCache(isChecked)
        }

        binding.lyPcid.setOnClickListener {
            // The PCID input dialog is opened; any restart happens only after a valid value is
            // saved.
            showPcidDialog()
        }

        binding.swWebDataStorage.isChecked = WebHistorySettings.isShowWebDataStorage()
        // Web data storage and web history flags live in WebHistorySettings; each change also
        // shows or hides the matching host button.
        binding.swWebDataStorage.setOnCheckedChangeListener { _, isChecked ->
            WebHistorySettings.setShowWebDataStorage(isChecked)
            if (isChecked) {
                callback?.showWebDataStorageButton()
            } else {
                callback?.hideWebDataStorageButton()
            }
        }

        binding.swWebHistory.isChecked = WebHistorySettings.isShowWebHistory()
        binding.swWebHistory.setOnCheckedChangeListener { _, isChecked ->
            WebHistorySettings.setShowWebHistory(isChecked)
            if (isChecked) {
                callback?.showWebHistoryButton()
            } else {
                callback?.hideWebHistoryButton()
            }
        }

        binding.swShowHttpCookieInfo.isChecked = AppPreferences2.isShowCookieInfo()
        // As with the image test switch, the stored value is read back before deciding whether to
        // show the notice.
        binding.swShowHttpCookieInfo.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setShowCookieInfo(isChecked)
            if (AppPreferences2.isShowCookieInfo()) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_action_bar_cookie_info)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }

        binding.lyCopyCommonInfo.setOnClickListener {
            // The item indices map to copy actions: 0 copies the cached push token, 1 the common
            // cookie info, 2 the member id, 3 the device UUID and 4 a freshly fetched token.
            CustomAlertDialog.Builder(it.context)
                .setTitle("복사 하실 정보를 선택하세요.")
                .setItems(
                    listOf(
                        "Push Token",
                        "공통 쿠키 정보",
                        "로그인 MbrId",
                        "Device UUID",
                        "Push Token for Test"
                    )
                ) { _, which ->
                    when (which) {
                        0 -> {
                            copyPushToken()
                        }
                        1 -> {
                            copyCommonInfo()
                        }
                        2 -> {
                            copyMbrId()
                        }
                        3 -> {
                            copyDeviceUuid()
                        }
                        4 -> {
                            requestPushToken()
                        }
                    }
                }
                .setNegativeButton(StringResourceIds.cancel, null)
                .show()
        }

        binding.lyShowPushData.setOnClickListener {
            // The push data viewer is built from the hosting activity, which is cast to
            // BaseActivity.
            PushDataShowFragment.newInstance(activity as BaseActivity).show()
        }

        // These client module flags are kept in AppSettings, not AppPreferences2.
        binding.swClientModuleLocalData.isChecked = AppSettings.isShowLocalUnits()
        binding.swClientModuleLocalData.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.setShowLocalUnits(isChecked)
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage("Client Api를 사용하는 화면에서 데이터 로딩 시,\n로컬에 저장된 데이터가 추가되어 나옵니다.")
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }

        binding.swClientModuleDebug.isChecked = AppSettings.isDebugClientUnit()
        binding.swClientModuleDebug.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.setDebugClientUnit(isChecked)
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage("클라이언트 모듈 유닛에 대한 정보를 볼 수 있습니다.")
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }

        // This switch reads and writes a property of UnitDisplayConfig directly, not a preferences
        // accessor.
        binding.swMetaDataDebug.isChecked = UnitDisplayConfig.isDisableUnit
        binding.swMetaDataDebug.setOnCheckedChangeListener { _, isChecked ->
            UnitDisplayConfig.isDisableUnit = isChecked
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage("Client Api를 사용하는 화면에서 데이터 로딩 시,\n로컬에 저장된 데이터가 추가되어 나옵니다.")
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }

        binding.lyTestCaseStore.setOnClickListener {
            ScreenStack.addScreen(SsgApplication.sActivityContext, StoreTestLandingFragment.newInstance())
        }

        binding.lyTestCaseSearch.setOnClickListener {
            ScreenStack.addScreen(SsgApplication.sActivityContext, SearchModuleTestFragment.newInstance())
        }

        // A tap opens the product page for the entered id; a long press opens the mode picker and
        // returns true to consume the gesture.
        binding.btnGo.setOnClickListener { goToProduct() }
        binding.btnGo.setOnLongClickListener { showGoModeDialog(); true }

        binding.lyTestCaseProd.setOnClickListener {
            ScreenStack.addScreen(SsgApplication.sActivityContext, ProdAdminSettingFragment.newInstance())
        }

        // The hint shows the stored template date when there is one, so the current value stays
        // visible while the field is empty.
        refreshCurDateHint()
        binding.editCurDate.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // The button label follows the field: empty text gives the reset label and any
                // text gives the set label, which matches what applyCurDate will do.
                if (p0.isNullOrEmpty()) {
                    binding.btnSetCurDate.text = "초기화"
                } else {
                    binding.btnSetCurDate.text = "세팅"
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        binding.btnSetCurDate.setOnClickListener { applyCurDate() }

        // The template-unit switch and the local-setting row are wired last, after all the
        // controls above.
        bindSwitches(binding)
    }

    /**
     * A non-empty field stores its text as the template date; an empty field stores an empty
     * string, which clears the setting, and each path shows its own toast.
     */
    private fun applyCurDate() {
        if (binding.editCurDate.text.isNotEmpty()) {
            AppPreferences2.setTemplateCurDate(binding.editCurDate.text.toString())
            Toast.makeText(context, StringResourceIds.admin_action_bar_template_curdate_setting_complete_message,
                Toast.LENGTH_SHORT)
                .show()
            // Clearing the field triggers the text watcher, so the button label goes back to the
            // reset label.
            binding.editCurDate.setText(null)
        } else {
            AppPreferences2.setTemplateCurDate("")
            Toast.makeText(context, StringResourceIds.admin_action_bar_template_curdate_setting_reset_message,
                Toast.LENGTH_SHORT)
                .show()
        }
        // Runs after either branch, so the hint shows the stored value or, when it was cleared,
        // the default hint resource; the keyboard is then hidden.
        refreshCurDateHint()
        KeyboardUtils.hide(activity)
    }

    private fun refreshCurDateHint() {
        // A null or empty stored value falls back to the default hint string; any other value is
        // itself used as the hint, for example a stored "abc" shows as the hint "abc".
        if(AppPreferences2.getTemplateCurDate().isNullOrEmpty()) {
            binding.editCurDate.hint =
                SsgApplication.getContext().resources.getString(StringResourceIds.admin_action_bar_template_curdate_setting_hint)

        } else {
            binding.editCurDate.hint = AppPreferences2.getTemplateCurDate()
        }
    }


    /**
     * Takes the binding as a parameter and follows the same pattern as initView: initial state
     * first, then a listener that stores the flag and shows a notice only on enable.
     */
    private fun bindSwitches(binding: AdminDebugSettingBinding) {
        binding.swDebugTemplateUnit.isChecked = AppPreferences2.isDebugTemplateUnit()
        binding.swDebugTemplateUnit.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences2.setDebugTemplateUnit(isChecked)
            if (isChecked) {
                CustomAlertDialog.Builder(context)
                    .setMessage(StringResourceIds.admin_action_bar_app_template_unit_info)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show()
            }
        }
        // The clicked view is passed in, though onTemplateLocalSettingClick only checks the build
        // type and loads a page.
        binding.lyTemplateLocalSetting.setOnClickListener { onTemplateLocalSettingClick(it) }
    }

    private fun copyDeviceUuid() {
        // The UUID comes from AppPreferences2; it is copied to the clipboard and also shown in the
        // dialog so it can be checked by eye.
        val uuid = AppPreferences2.getUuid()
        ClipboardUtils.setClipBoardCopy(
            SsgApplication.getContext(),
            uuid
        )
        CustomAlertDialog.Builder(context)
            .setTitle(StringResourceIds.admin_action_bar_device_uuid_copy)
            .setMessage(uuid)
            .setPositiveButton(StringResourceIds.ok, null)
            .setCancelable(true)
            .show()
    }

    private fun copyMbrId() {
        // A logged-out user gets a toast asking to log in; only a logged-in user triggers the talk
        // token request.
        if (AppCookieManager.isLogin()) {
            // The request uses the site number of the top display mall; the result arrives in the
            // callback, not as a return value.
            ReqTalkToken().send(BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo), null, false, object : ResultCallback.EmptyResultCallback<ReqTalkToken, AccountTokenData>() {
                override fun onResultError(request: ReqTalkToken?, response: AccountTokenData?): Boolean {
                    // On error, a failure toast is shown and false is returned to the request
                    // callback.
                    ViewUtils.showPDToastNormal(SsgApplication.getContext().resources.getString(StringResourceIds.admin_action_bar_mbrid_fail))
                    return false
                }
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqTalkToken?,
                    response: AccountTokenData?
                ) {
                    // A null response on success does nothing; otherwise mbrIdText is copied and
                    // shown in a dialog.
                    response?.also {
                        ClipboardUtils.setClipBoardCopy(
                            SsgApplication.getContext(),
                            it.mbrIdText
                        )
                        CustomAlertDialog.Builder(context)
                            .setTitle(StringResourceIds.admin_action_bar_mbrid_copy)
                            .setMessage(it.mbrIdText)
                            .setPositiveButton(StringResourceIds.ok, null)
                            .setCancelable(true)
                            .show()
                    }
                }
            })
        } else {
            ViewUtils.showPDToastNormal(SsgApplication.getContext().resources.getString(StringResourceIds.admin_action_bar_mbrid_login))
        }
    }

    private fun copyCommonInfo() {
        val appNo: String = AppConfig2.getInstance().appNo
        val versionName = DeviceUtils.getVersionName()
        val pcid: String = AppCookieManager.getPcid()

        // The values are joined as KEY = value lines separated by newlines; APP_OS_CD and
        // APP_GRP_NO are fixed literals, while the rest come from config, device, cookie and push
        // managers.
        val copyText = "MOBIL_APP_NO = $appNo" +
                "\nAPL_VER = $versionName" +
                "\nPCID = $pcid" +
                "\nAPP_OS_CD = 10" +
                "\nAPP_GRP_NO = 6" +
                "\nAPP_BUILD_NO = ${(SsgApplication.getContext() as SsgApplication).buildNo}" +
                "\nAPP_FUNC_NO = ${AppCookieManager.getAppFuncNo()}" +
                "\npushToken = ${PushNotificationManager.getInstance().oldFcmToken}"

        ClipboardUtils.setClipBoardCopy(
            SsgApplication.getContext(),
            copyText
        )
        CustomAlertDialog.Builder(context)
            .setTitle("공통 쿠키 정보")
            .setMessage(copyText)
            .setPositiveButton(StringResourceIds.ok, null)
            .setCancelable(true)
            .show()
    }

    private fun copyPushToken() {
        // This copies the token cached in PushNotificationManager, while requestPushToken asks
        // Firebase for the current one.
        val token: String = PushNotificationManager.getInstance().oldFcmToken
        ClipboardUtils.setClipBoardCopy(
            SsgApplication.getContext(),
            token
        )
        CustomAlertDialog.Builder(context)
            .setTitle(StringResourceIds.admin_action_bar_push_token_copy)
            .setMessage(token)
            .setPositiveButton(StringResourceIds.ok, null)
            .setCancelable(true)
            .show()
    }

    private fun requestPushToken() {
        // The token is fetched asynchronously; a failed task returns without any message, and only
        // a successful result is copied and shown.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            ClipboardUtils.setClipBoardCopy(
                SsgApplication.getContext(),
                token
            )
            CustomAlertDialog.Builder(context)
                .setTitle(StringResourceIds.admin_action_bar_push_token_copy)
                .setMessage(token)
                .setPositiveButton(StringResourceIds.ok, null)
                .setCancelable(true)
                .show()
        }
    }

    fun goToProduct() {
        // An empty product id shows a toast and leaves the screen open.
        if (binding.edtProdId.text.isNotEmpty()) {
            val appDomain = getAppDomain()
            // With goMode 0, an id of 1000 loads appDomain + "/item/itemView.ssg?itemId=1000" in
            // the web launcher.
            when(goMode) {
                0 /* 상품상세*/-> {
                    WebLauncher.get().loadUrl(appDomain + "/item/itemView.ssg?itemId=" + binding.edtProdId.text)
                }
            }
            // After a non-empty id, the keyboard is hidden and this screen is popped off the
            // stack, whatever the mode.
            KeyboardUtils.hide(activity)
            ScreenStack.back(activity)
        } else {
            Toast.makeText(context, "상품번호를 입력해주세요.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showGoModeDialog() {
        CustomAlertDialog.Builder(context)
            .setTitle("선택")
            .setItems(listOf("상품상세", "기획전")) { _, which ->
                goMode = which
                if (which == 0) {
                    // Index 0 gives the product detail label and 1 the exhibition label, matching
                    // the list order above.
                    binding.btnGo.text = "상품상세 바로가기"
                } else if(which == 1) {
                    binding.btnGo.text = "기획전 바로가기"
                }
            }
            .setNegativeButton(StringResourceIds.cancel, null)
            .show()
    }

    private fun onTemplateLocalSettingClick(view: View) {
        // The page is loaded only when CollectTemplateUtil accepts the current build type;
        // otherwise a build-type error toast is shown.
        if (CollectTemplateUtil.checkBuildTypeForLocalSetting()) {
            WebLauncher.get().loadUrl("https://qa.shop.example/page/app/admin/test123/template_collected_data")
        } else {
            val message: String = ResourceUtils2.getString(
                StringResourceIds.admin_action_bar_template_localsetting_build_type_error
            )
            ResourceUtils2.toast(message)
        }
    }

    private fun showPcidDialog() {
        // The dialog content is inflated from the PCID input layout with the application context
        // and no parent.
        val view = LayoutInflater.from(SsgApplication.getContext()).inflate(LayoutIds.layout_admin_pcid_input, null)
        val input = view.findViewById<EditText>(ViewIds2.etInput)
        input.hint = "32bit PCID 입력"
        input.setHintTextColor(Color.GRAY)
        // The dialog is created but shown only at the end, after the editor action listener is
        // attached.
        val dialog: Dialog = CustomAlertDialog.Builder(context)
            .setTitle(SsgApplication.getContext().getString(StringResourceIds.input_pcid))
            .setView(view)
            .setPositiveButton(SsgApplication.getContext().getString(StringResourceIds.save_restart_pcid)) { _, _ ->
                savePcid(input.text.toString())
            }
            .setCancelable(true)
            .create()
        // Both the positive button and the keyboard's done action send the current text to
        // savePcid; the done action returns true to consume the event.
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                savePcid(input.text.toString())
                true
            } else {
                false
            }
        }
        dialog.show()
    }

    // A PCID must be exactly 32 characters; otherwise the input dialog is shown again.
    private fun savePcid(inputTxt: String) {
        // For example, a 32-character input is stored and the app restarts, while "abc" or an
        // empty input falls through to the toast.
        if (!TextUtils.isEmpty(inputTxt) && inputTxt.length == 32) {
            AppPreferences2.setPcid(inputTxt)
            // The restart is posted to the main looper 100 ms later instead of running inside the
            // dialog callback.
            Handler(Looper.getMainLooper()).postDelayed({ ServerModeUtil.restartApp(activity, 0) }, 100L)
            return
        }
        Toast.makeText(context, SsgApplication.getContext().getString(StringResourceIds.input_pcid2), Toast.LENGTH_SHORT).show()
        // Each invalid attempt builds and shows a new input dialog, so the user can retry until a
        // valid length is entered.
        showPcidDialog()
    }

    /**
     * Implemented by the host; this fragment calls the show and hide pairs from its switch
     * listeners, together with hideToolbar and updateToolbar.
     */
    interface AdminSettingCallback {
        fun hideAdPayHistoryButton()
        fun hideReactHistoryButton()
        fun showAdPayHistoryButton()
        fun showReactHistoryButton()
        fun hideWebDataStorageButton()
        fun hideWebHistoryButton()
        fun showWebDataStorageButton()
        fun showWebHistoryButton()
        fun hideToolbar()
        fun showToolbar()
        fun updateToolbar()
        fun hideCollectTemplateButton()
        fun showCollectTemplateButton()
        fun openCollectTemplateFragment(dataMode: CollectTemplateUtil.Defaults)
    }
}
