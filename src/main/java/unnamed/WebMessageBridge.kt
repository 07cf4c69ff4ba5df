/*
 * Turns bridge messages from web pages inside a WebView into native actions: login and logout,
 * navigation through ScreenStack, page storage, cart and order state, toasts, analytics events and
 * the live commerce player. Most methods act on the shared SsgApplication.sActivityContext. They
 * report changes by sending named events on RxEventBus instead of updating screens directly.
 * Methods that answer the page take the WebView, a callback name fnName and msgNm, and reply
 * through JSCaller.returnJS with a JSResponse. Several flows close or open a screen first and then
 * post the next step to the main Looper after 100 to 500 ms, so that step runs on a later
 * main-thread pass.
 */
package unnamed

import kotlin.Pair
import unnamed.FragmentManagerUtils as ScreenStack

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.webkit.WebView
import com.google.gson.JsonObject
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqOrderInfo
import com.minolio.base.data.entity.OrderInfo
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.trip.flight.FlightWebResp
import com.minolio.base.presentation.history.HistoryFragment
import com.minolio.base.presentation.main.livecommerce.LiveCommerceWebViewFragment
import com.minolio.base.presentation.web.js.JSCaller
import com.minolio.base.presentation.web.js.JSFunction
import com.minolio.base.presentation.web.js.JSResponse
import java.io.UnsupportedEncodingException

/**
 * A singleton with no per-call state of its own; everything it reads or changes lives in
 * preferences, stores and managers reached through static calls.
 */
object WebMessageBridge {

    // Site numbers for which goAppMain may open a specific mall
    @JvmField
    val allowedSiteNos: List<String> = listOf("7018")

    /**
     * Thin wrapper that fixes the storage type to LOCAL; all action handling and the reply to the
     * page happen in handleAppStorage.
     */
    fun localAppStorage(webView: WebView, action: String?, key: String?, value: String?, expireDate: String?, fnName: String?, msgNm: String) {
        handleAppStorage(webView, WebStorageManager.StorageType.LOCAL, action, key, value, expireDate, fnName, msgNm)
    }

    /**
     * Same as localAppStorage but with the SESSION storage type, so both share one action switch.
     */
    fun sessionAppStorage(webView: WebView, action: String?, key: String?, value: String?, expireDate: String?, fnName: String?, msgNm: String) {
        handleAppStorage(webView, WebStorageManager.StorageType.SESSION, action, key, value, expireDate, fnName, msgNm)
    }

    /**
     * Only the types "sns", "cert", "appSync" and "nonMember" do anything; any other type,
     * including null, returns after the cookie sync without closing the screen.
     */
    fun loginSuccess(type: String?, authToken: String?, refreshToken: String?, url: String?) {
        Logger3.d("JDOE_CHECK : CommWebMsg >> loginSuccess >> " + type + ", " + url)
        // Cookies are synced before any branch, so even an ignored type still syncs them.
        CookieStore.sync()
        val alreadyLogin = TextUtils.equals(type, "sns") || TextUtils.equals(type, "cert") || TextUtils.equals(type, "appSync")
        if (alreadyLogin) {
            AppPreferences.useBioLogin = false
            LoginFacade.updateToken(refreshToken, authToken)
            // SNS cookies are removed only inside the callback, after the user info request has
            // finished.
            LoginFacade.asyncSetUserInfo(true, { _, _ ->
                AppCookieManager.removeAllSnsCookies()
            })
        } else {
            if (TextUtils.equals(type, "nonMember")) {
                // A non-member fetches user info without a token update, then either loads the
                // given url or leaves the current screen.
                LoginFacade.asyncSetUserInfo(true)
                if (!TextUtils.isEmpty(url)) {
                    WebLauncher.get().loadUrl(url, true)
                } else {
                    ScreenStack.back(SsgApplication.sActivityContext)
                }
                return
            }
            return
        }
        // Only appSync with a url reloads the main view. The load is posted 300 ms later, so the
        // back step below runs first and the url loads after the login screen is gone.
        if (TextUtils.equals(type, "appSync") && !TextUtils.isEmpty(url)) {
            Handler(Looper.getMainLooper()).postDelayed({ loadUrlInMainView(url) }, 300L)
        }
        ScreenStack.back(SsgApplication.sActivityContext)
    }

    fun loginFail() {
        ScreenStack.back(SsgApplication.sActivityContext)
    }

    fun loginRetry() {
        ScreenStack.back(SsgApplication.sActivityContext)
        ScreenStack.showLoginScreen(SsgApplication.sActivityContext)
    }

    /**
     * A null returnUrl is passed on as an empty string. The global loading view shown here is
     * hidden only from the logout callback.
     */
    fun logout(returnUrl: String?) {
        RxEventBus.get().send("SHOW_GLOBAL_LOADING_VIEW")
        LoginFacade.asyncLogout(if (returnUrl == null) "" else returnUrl, {
            RxEventBus.get().send("HIDE_GLOBAL_LOADING_VIEW")
        })
    }

    /**
     * Defaults to closeYn "N" and an empty siteNo, which isAllowedSiteNo always accepts, so this
     * overload never gets filtered out.
     */
    fun goAppMain(reloadYn: String?) {
        goAppMain(reloadYn, "N", "")
    }

    fun goAppMain(reloadYn: String?, closeYn: String?) {
        goAppMain(reloadYn, closeYn, "")
    }

    /**
     * A siteNo outside allowedSiteNos silently ends the call, for example "1234" does nothing
     * while "7018", "" and null continue.
     */
    fun goAppMain(reloadYn: String?, closeYn: String?, siteNo: String?) {
        if (!isAllowedSiteNo(siteNo)) {
            return
        }
        // With closeYn "Y" the screen below the current one is removed first and the mall main is
        // shown 100 ms later; reloadYn is not consulted in this path.
        if (TextUtils.equals(closeYn, "Y")) {
            val targetFragment = ScreenStack.getBackTargetFragment(SsgApplication.sActivityContext)
            if (targetFragment != null) {
                ScreenStack.remove(SsgApplication.sActivityContext, targetFragment.tag)
            }
            Handler(Looper.getMainLooper()).postDelayed(Runnable { showMallMainDelayed(siteNo) }, 100L)
            return
        }
        showMallMain(siteNo)
        if (TextUtils.equals(reloadYn, "Y")) {
            RxEventBus.get().send("REFRESH_ALL_DATA")
        }
    }

    fun goAppSetting() {
        ScreenStack.showSettingScreen(SsgApplication.sActivityContext)
    }

    /**
     * A null event name logs nothing. A data payload that is empty, the literal text "null" or an
     * empty JSON object "{}" logs the event without data.
     */
    fun brazeLogEvent(eventNm: String?, data: String? = null) {
        if (eventNm == null) {
            return
        }
        if (data == null || data.isEmpty() || TextUtils.equals(data, "null") || TextUtils.equals(data, "{}")) {
            BrazeManager.logEvent(eventNm)
        } else {
            BrazeManager.logEvent(eventNm, data)
        }
    }

    /**
     * When push is off, the page gets its reply only from the confirm listener, so it waits for
     * the popup. When push is already on, an informational alert is shown and the reply is sent at
     * once.
     */
    fun appPush(webView: WebView, pushYn: String?, fnName: String?, msgNm: String) {
        if (!AppPreferences2.getPushEnable()) {
            // The reply echoes pushYn back to the page unchanged; the method itself never changes
            // the push setting.
            PushConfirmPopup.show(SsgApplication.sActivityContext, PushConfirmPopup.ConfirmListener { returnJsResponse(webView, fnName, pushYn, msgNm) })
        } else {
            AlertDialogBuilder(SsgApplication.sActivityContext).setTitle(R.string.push_popup_title_01).setMessage(String.format("%s %s", *arrayOf<Any?>(AppPackageHelper.getAppName(), SsgApplication.getContext().getString(R.string.push_popup_msg_08)))).setPositiveButton(R.string.ok, null).show()
            returnJsResponse(webView, fnName, pushYn, msgNm)
        }
    }

    fun appInstallStatus(webView: WebView, mobilAppSvcNo: String?, fnName: String?, msgNm: String) {
        // Map the mobile app service number to the package name of that app
        var pkgName = ""
        if (mobilAppSvcNo != null) {
            // Each hash branch is followed by an exact equality check, so only the exact strings
            // "1", "2" and "3" set a package name. Any other value, or a null value, leaves
            // pkgName empty.
            when (mobilAppSvcNo.hashCode()) {
                49 -> {
                    if (mobilAppSvcNo == "1") {
                        pkgName = "kr.co.emart.emartmall"
                    }
                }
                50 -> {
                    if (mobilAppSvcNo == "2") {
                        pkgName = "com.shinsegae.mobile.froyo"
                    }
                }
                51 -> {
                    if (mobilAppSvcNo == "3") {
                        pkgName = "kr.co.ssg"
                    }
                }
            }
        }
        // QA builds look for the QA variant of the other app
        if (pkgName.length > 0 && SsgApplication.sActivityContext.packageName.contains(".qa")) {
            pkgName = "$pkgName.qa"
        }
        // The page receives the result of isPackageInstalled as its reply, tagged with msgNm.
        JSCaller.returnJS(webView, fnName, JSResponse(NonmemberChecker.isPackageInstalled(SsgApplication.sActivityContext, pkgName), msgNm))
    }

    /**
     * A missing or empty image url records nothing, even if itemId is present.
     */
    fun addHistoryItem(itemId: String?, itemImgUrl: String?) {
        if (!TextUtils.isEmpty(itemImgUrl)) {
            HistoryProductThumbnail.setHistoryProductImageInfo(itemImgUrl, itemId)
        }
    }

    fun imageDownload(url: String?) {
        ReceiptImageSaver.saveReceiptImage(SsgApplication.sActivityContext, url)
    }

    /**
     * A failed copy only prints the stack trace; the confirmation toast is still shown for 3000
     * ms.
     */
    fun clipBoard(text: String?) {
        try {
            ClipboardUtils.setClipBoardCopy(SsgApplication.getContext(), text)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getResources().getString(R.string.mainbrowserviewwebviewclient_01), 3000L)
    }

    fun openHistoryLayer() {
        ScreenStack.addScreen(SsgApplication.sActivityContext, HistoryFragment.newInstance())
    }

    /**
     * Parses the page's cart count. A null count throws on the !! check and any value that does
     * not parse is swallowed, so both leave 0.
     */
    fun cartCount(count: String?) {
        var parsedCount = 0
        try {
            // "+99" stands for more than 99 items
            if (!count!!.contains("+99")) {
                // Signs and surrounding whitespace are stripped before parsing, for example " -5 "
                // gives 5 and "12" gives 12. "+99" never reaches this line and becomes 100.
                parsedCount = count.replace("+", "").replace("-", "").trim { it <= ' ' }.toInt()
            } else {
                parsedCount = 100
            }
        } catch (ignore: Exception) {
        }

        // The web page refresh event is sent only when the stored count changes. The new count is
        // stored afterwards, so the comparison uses the old value.
        if (CartPreference.getShoppingCartCount() != parsedCount) {
            RxEventBus.get().send("REFRESH_WEB_PAGE")
        }
        CartPreference.setShoppingCartCount(parsedCount)
    }

    /**
     * Passes cData from one page to a callback either in the same WebView ("self") or in the
     * WebView that opened it ("opener"). Any other target is ignored. The data is wrapped as
     * {"cData": ...}.
     */
    fun jsCallback(webView: WebView, target: String?, fnName: String?, cData: String?, msgNm: String) {
        if (StringUtils4.isValid(target) && StringUtils4.isValid(fnName)) {
            val dataJsonObj = JsonObject()
            dataJsonObj.addProperty("cData", cData)
            if (TextUtils.equals(target, "self")) {
                JSCaller.returnJS(webView, fnName, JSResponse(dataJsonObj, msgNm))
            } else if (TextUtils.equals(target, "opener")) {
                JSCaller.returnJS(WebViewOpenerFinder.findOpener(webView), fnName, JSResponse(dataJsonObj, msgNm))
            }
        }
    }

    /**
     * Builds a navigation script and runs it either in this WebView or in its opener. Other target
     * values do nothing.
     */
    fun urlRedirect(webView: WebView, target: String?, url: String?, redirectType: String?) {
        if (StringUtils4.isValid(target) && StringUtils4.isValid(url)) {
            // Escape the url so it cannot leave the JS string literal
            val safeUrl = url?.replace("\\", "\\\\")?.replace("'", "\\'")
            var jsStrFmt = "location.href = '$safeUrl';"
            // "locationReplace" uses location.replace, which does not leave the current page in
            // the history. Any other redirectType assigns location.href.
            if (TextUtils.equals(redirectType, "locationReplace")) {
                jsStrFmt = "location.replace('$safeUrl')"
            }
            if (TextUtils.equals(target, "self")) {
                JSCaller.callJS(webView, jsStrFmt)
            } else if (TextUtils.equals(target, "opener")) {
                JSCaller.callJS(WebViewOpenerFinder.findOpener(webView), jsStrFmt)
            }
        }
    }

    /**
     * Only the exact string "Y" takes the delivery layer path. It clears the keep filter, resets
     * the delivery message flag and asks for user info and the popup refresh. Anything else
     * reloads the mall swipe menu with argument 0.
     */
    fun reloadData(deliveryLayerYn: String?) {
        if (!TextUtils.isEmpty(deliveryLayerYn) && "Y" == deliveryLayerYn) {
            KeepFilterManager.clear()
            UserDataSyncer.resetDeliveryMsgBoolValue()
            RxEventBus.get().send("REFRESH_USER_INFO_AND_EM_SVC_POP")
            return
        }
        RxEventBus.get().send("RELOAD_MALL_SWIPE_MENU_DATA", 0)
    }

    fun monmRegSkinSave() {
        RxEventBus.get().send("MONM_REG_SKIN_SAVE")
        ScreenStack.back(SsgApplication.sActivityContext)
    }

    /**
     * The CLIP sync request is made before the page reloads, but the reload does not wait for the
     * request to finish.
     */
    fun clipReload(webview: WebView) {
        UserDataSyncer.getInstance().request("CLIP")
        webview.reload()
    }

    /**
     * Any clipYn other than "Y", null included, removes the like. The LIKE_CLICK event is sent in
     * both cases.
     */
    fun statusClip(clipYn: String?, itemId: String?, clipType: String?) {
        if ("Y" == clipYn) {
            LikeStore.addLike(itemId)
        } else {
            LikeStore.removeLike(itemId)
        }
        RxEventBus.get().send("LIKE_CLICK")
    }

    /**
     * Same like update as statusClip but without the LIKE_CLICK event, so listeners to that event
     * are not told.
     */
    fun statusPrd(clipYn: String?, itemId: String?) {
        if ("Y" == clipYn) {
            LikeStore.addLike(itemId)
        } else {
            LikeStore.removeLike(itemId)
        }
    }

    fun ssgLiveFinish() {
        LiveCommerceWebViewFragment.getInstance().liveFinish()
    }

    /**
     * The reaction log takes the site number of the top display mall and the itemId query
     * parameter of the url. A url without itemId puts null into the log text.
     */
    fun ssgLiveDetail(url: String?) {
        WebLauncher.get().loadUrl(url)
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().siteNo, "라이브커머스|플레이어|상품_클릭|" + Uri.parse(url).getQueryParameter("itemId"))
        // The live window is minimized 100 ms after the product page load has been requested.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { minimizeLiveWindow() }, 100L)
    }

    fun ssgLiveLogin() {
        ScreenStack.showLoginScreen(SsgApplication.sActivityContext)
        // The login screen is requested first and the live window is minimized 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { minimizeLiveWindowAfterLogin() }, 500L)
    }

    fun ssgLiveStore(openYn: String?) {
        LiveCommerceWebViewFragment.getInstance().changeStoreOpenState("Y" == openYn)
    }

    /**
     * Runs the SHARE script in the page and forwards its string result to the listener. With a
     * null listener the script still runs and the result is dropped.
     */
    fun ssgLiveShare(webView: WebView, onBrowserWebViewStateListener: BrowserStateListener?) {
        JSCaller.callJS(webView, JSFunction.SHARE.script, { result: String? ->
            if (onBrowserWebViewStateListener != null) {
                onBrowserWebViewStateListener.OnSsgLiveShareInfo(result)
            }
        })
    }

    fun ssgLiveClose() {
        LiveCommerceWebViewFragment.getInstance().onBackPressed()
    }

    /**
     * Closes the live player through its back handling and opens the login screen 500 ms later.
     */
    fun ssgLiveCloseAndLogin() {
        ssgLiveClose()
        Handler(Looper.getMainLooper()).postDelayed(Runnable { showLoginScreenDelayed() }, 500L)
    }

    /**
     * message must be valid for a reply to be sent, but only isSupport goes back to the page.
     */
    fun supportMessage(webView: WebView, fnName: String?, message: String?, isSupport: Boolean, msgNm: String) {
        if (StringUtils4.isValid(fnName) && StringUtils4.isValid(message)) {
            val resultJsonObj = JsonObject()
            resultJsonObj.addProperty("isSupport", isSupport)
            JSCaller.returnJS(webView, fnName, JSResponse(resultJsonObj, msgNm))
        }
    }

    /**
     * At or before the first history entry, the whole screen is closed; otherwise the WebView
     * steps back one page.
     */
    fun webHistoryBack(webview: WebView) {
        if (webview.copyBackForwardList().currentIndex <= 0) {
            ScreenStack.back(SsgApplication.sActivityContext)
        } else {
            webview.goBack()
        }
    }

    /**
     * Replies {"url", "moveTarget"}. moveTarget is "app" when a native landing rule matches and
     * its screen was opened, and "web" when no rule exists or its nativePageType is -1, so the
     * page knows whether to navigate itself.
     */
    fun webRouter(webView: WebView, fnName: String?, url: String?, msgNm: String) {
        if (StringUtils4.isValid(fnName) && StringUtils4.isValid(url)) {
            val resultJsonObj = JsonObject()
            resultJsonObj.addProperty("url", url)
            val nativeDest = NativeLandingRuleManager.getInstance().getNativeLandingRuleInfo(url)
            if (nativeDest == null || nativeDest.nativePageType == -1) {
                resultJsonObj.addProperty("moveTarget", "web")
            } else {
                ScreenStack.showNativeLandingScreen(nativeDest)
                resultJsonObj.addProperty("moveTarget", "app")
            }
            JSCaller.returnJS(webView, fnName, JSResponse(resultJsonObj, msgNm))
        }
    }

    /**
     * Anything but "Y" does nothing at all; with "Y" the kid setting event is sent before the
     * screen closes.
     */
    fun ssgbabyMyBaby(reloadYn: String?) {
        if ("Y" == reloadYn) {
            RxEventBus.get().send("SSGBABY_MY_KID_SETTING")
            ScreenStack.back(SsgApplication.sActivityContext)
        }
    }

    fun smsSend(text: String?, link: String?) {
        try {
            MessagingIntentUtils.sendMMS(SsgApplication.getContext(), text, link)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    fun shareByApp(title: String?, webShortUrl: String?, bridgeCallback: BridgeCallback?) {
        ShareHelper.share(title, webShortUrl, bridgeCallback)
    }

    /**
     * With reloadYn "Y", the WebView goes back if it can; otherwise the listener receives the
     * chosen sizes. Any other value closes the screen.
     */
    fun shoesSize(webview: WebView, reloadYn: String?, sizes: String?, onBrowserEventListener: BrowserEventListener2?) {
        if ("Y" == reloadYn) {
            if (webview.canGoBack()) {
                webview.goBack()
            } else if (onBrowserEventListener != null) {
                onBrowserEventListener.onSizeSettingPopupClosed(sizes)
            }
        } else {
            ScreenStack.back(SsgApplication.sActivityContext)
        }
    }

    /**
     * The screen closes right away, while the GO_MAIN_AND_RETURN_URL event is sent only after user
     * info has loaded. A null url is sent as an empty string.
     */
    fun joinSuccess(url: String?) {
        CookieStore.sync()
        LoginFacade.asyncSetUserInfo(false, { _, _ -> RxEventBus.get().send("GO_MAIN_AND_RETURN_URL", if (url != null) url else "") })
        ScreenStack.back(SsgApplication.sActivityContext)
    }

    /**
     * All four values must be non-empty. The events fire once per member id: a repeat call with
     * the stored mbrId sends nothing, and a new id replaces the stored one.
     */
    fun membershipComplete(mbrId: String?, mbrTypeCd: String?, mbrspJoinSiteCd: String?, mbrspJoinRndSeq: String?) {
        if (!TextUtils.isEmpty(mbrId) && !TextUtils.isEmpty(mbrTypeCd) && !TextUtils.isEmpty(mbrspJoinSiteCd) && !TextUtils.isEmpty(mbrspJoinRndSeq)) {
            if (TextUtils.isEmpty(AppPreferences2.getMembershipMbrId()) || !TextUtils.equals(mbrId, AppPreferences2.getMembershipMbrId())) {
                AppPreferences2.setMembershipMbrId(mbrId)
                CartTracker.completeMembershipEvent(mbrTypeCd, mbrspJoinSiteCd, mbrspJoinRndSeq)
                CommerceEvents.sendEventMembershipSubscribe(SsgApplication.getContext())
                CommerceEvents.sendEventMembershipComplete(SsgApplication.getContext(), mbrTypeCd)
            }
        }
    }

    /**
     * Same once-per-id guard as membershipComplete, using its own stored join member id.
     */
    fun memberJoinComplete(mbrId: String?, mbrTypeCd: String?) {
        if (!TextUtils.isEmpty(mbrId) && !TextUtils.isEmpty(mbrTypeCd)) {
            if (TextUtils.isEmpty(AppPreferences2.getJoinMbrId()) || !TextUtils.equals(mbrId, AppPreferences2.getJoinMbrId())) {
                AppPreferences2.setJoinMbrId(mbrId)
                CartTracker.completeJoinEvent(mbrTypeCd)
            }
        }
    }

    /**
     * The index is stored as param_index before the phone book activity starts, so it is set
     * before the activity runs.
     */
    fun openPhonebook(idx: String?) {
        PhoneNumberValidator.setParamData("param_index", idx)
        PhoneNumberValidator.startPhoneBookActivity(SsgApplication.sActivityContext, 1001)
    }

    fun closeScreen() {
        ScreenStack.back(SsgApplication.sActivityContext)
    }

    fun openBrowser(url: String?) {
        NonmemberChecker.startLinkUrl(SsgApplication.sActivityContext, url)
    }

    /**
     * modeYn is matched without regard to case, so "y" also turns on shared cart mode. An empty or
     * null modeYn leaves the cart mode unchanged. The cart count request and the swipe menu reload
     * with argument 1 always run.
     */
    fun changeSharedCart(webview: WebView, modeYn: String?, deliveryLayerYn: String?, cartNm: String?, cartShareId: String?, returnUrl: String?) {
        KeepFilterManager.clear()
        if (!TextUtils.isEmpty(modeYn)) {
            if (modeYn!!.uppercase().equals("Y")) {
                CartShareState.setShoppingCartName(cartNm)
                CartShareState.setIsSharedCart(true)
                CartShareState.setCartShareId(cartShareId)
                // Entering shared mode clears the local cart items and hides the floating progress
                // bar. Leaving it resets the share state and requests the user's own cart info.
                CartItemStore.clearCartItems()
                ProgressBarFloatingManager.hide()
            } else {
                CartShareState.initShareCart()
                UserDataSyncer.getInstance().request("MY_CART_INFO")
            }
        }
        UserDataSyncer.getInstance().request("CART_COUNT")
        RxEventBus.get().send("RELOAD_MALL_SWIPE_MENU_DATA", 1)
        if (!TextUtils.isEmpty(deliveryLayerYn)) {
            // A delivery layer value of "Y" or "y" runs reloadData("Y"), which clears the keep
            // filter again and sends the combined refresh. Otherwise only user info is refreshed.
            if (deliveryLayerYn!!.uppercase().equals("Y")) {
                reloadData("Y")
            } else {
                RxEventBus.get().send("REFRESH_USER_INFO")
            }
        } else {
            RxEventBus.get().send("REFRESH_USER_INFO")
        }
        // returnUrl loads in the same WebView after all refresh requests have been sent.
        if (!TextUtils.isEmpty(returnUrl)) {
            webview.loadUrl(returnUrl!!)
        }
    }

    /**
     * A null text shows nothing. Only "bottom", "center" and "top" choose a placement; any other
     * pos, or a null pos, falls through to the default call with no gravity argument. All toasts
     * last 3000 ms.
     */
    fun showToastMessage(text: String?, pos: String?) {
        if (text == null) {
            return
        }
        if (pos != null) {
            when (pos.hashCode()) {
                -1383228885 -> if (pos == "bottom") {
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, text, 3000L, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0)
                    return
                }
                -1364013995 -> if (pos == "center") {
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, text, 3000L, Gravity.CENTER, 0)
                    return
                }
                115029 -> if (pos == "top") {
                    // The top toast is offset by 20% of the content height, for example 2000 px
                    // gives an offset of 400.
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, text, 3000L, Gravity.TOP or Gravity.CENTER_HORIZONTAL, (DisplayUtils.getContentHeight(SsgApplication.getContext()) * 0.2).toInt())
                    return
                }
            }
        }
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, text, 3000L, 0)
    }

    /**
     * Counts are refreshed before the refund is tracked, and the refund is tracked even when
     * orderNo is null.
     */
    fun orderCancel(orderNo: String?, orderCancelPrice: String?) {
        requestCountRefresh()
        CartTracker.refundOrder(orderNo, orderCancelPrice)
    }

    fun requestCountRefresh() {
        UserDataSyncer.getInstance().request("DELIVERY_COUNT", "CART_COUNT")
    }

    /**
     * Counts are refreshed even for an empty orderNo. Purchase events are sent only after the
     * order info request succeeds and only for an order number different from the stored last one.
     * A failed request sends nothing and leaves the stored number alone.
     */
    fun orderComplete(orderNo: String?) {
        requestCountRefresh()
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        val request = ReqOrderInfo()
        request.ordNo = orderNo
        request.send(BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo), object : ResultCallback.EmptyResultCallback<ReqOrderInfo, GetCommonData<OrderInfo>>() {
            override fun onResultSuccess(cached: Boolean, request: ReqOrderInfo, response: GetCommonData<OrderInfo>) {
                if (TextUtils.isEmpty(AppPreferences2.getLastOrderNo()) || !TextUtils.equals(orderNo, AppPreferences2.getLastOrderNo())) {
                    AppPreferences2.setLastOrderNo(orderNo)
                    CartTracker.orderEvent(response.getData())
                    CartTracker.firstOrderEvent(response.getData())
                    CartTracker.orderMembershipEvent(response.getData())
                    CommerceEvents.sendEventPurchase(SsgApplication.getContext(), response.getData())
                }
            }
        })
    }

    /**
     * The tag of the fragment just below the top one travels with the data, so the listener can
     * tell which screen asked for the city. The same pattern is used for seats and calendar.
     */
    fun selectCity(city: FlightWebResp) {
        RxEventBus.get().send("FLIGHT_SEND_SELECT_CITY_DATA", Pair(city, ScreenStack.getTopBelowFragmentInStack(SsgApplication.sActivityContext).tag))
    }

    fun selectPaxSeat(paxSeat: FlightWebResp) {
        RxEventBus.get().send("FLIGHT_SEND_SELECT_PAXSEAT_DATA", Pair(paxSeat, ScreenStack.getTopBelowFragmentInStack(SsgApplication.sActivityContext).tag))
    }

    fun selectCalendar(calendar: FlightWebResp) {
        RxEventBus.get().send("FLIGHT_SEND_SELECT_CALENDAR_DATA", Pair(calendar, ScreenStack.getTopBelowFragmentInStack(SsgApplication.sActivityContext).tag))
    }

    /**
     * Cookies are synced before user info is requested, so the request sees cookies set by the
     * page.
     */
    fun userInfoRefresh() {
        CookieStore.sync()
        LoginFacade.asyncSetUserInfo(false)
    }

    private fun minimizeLiveWindow() {
        RxEventBus.get().send("MINIMIZE_SSG_LIVE")
    }

    /**
     * Sends the same event as minimizeLiveWindow; it is kept separate only as the target of the
     * delayed call after login.
     */
    private fun minimizeLiveWindowAfterLogin() {
        RxEventBus.get().send("MINIMIZE_SSG_LIVE")
    }

    private fun loadUrlInMainView(url: String?) {
        WebLauncher.get().loadUrl(url, true)
    }

    /**
     * A null or empty siteNo opens the current top display mall; any other value builds a
     * DisplayMall from it.
     */
    fun showMallMain(siteNo: String?) {
        if (siteNo == null || siteNo.isEmpty()) {
            ScreenStack.showMallMain(SsgApplication.sActivityContext, DisplayMallProvider.getTopDisplayMall())
        } else {
            ScreenStack.showMallMain(SsgApplication.sActivityContext, DisplayMall(siteNo))
        }
    }

    private fun showMallMainDelayed(siteNo: String?) {
        showMallMain(siteNo)
    }

    private fun showLoginScreenDelayed() {
        ScreenStack.showLoginScreen(SsgApplication.sActivityContext)
    }

    /**
     * A null action or an unknown action does nothing and sends no reply. Only "get" answers the
     * page.
     */
    fun handleAppStorage(webView: WebView, type: WebStorageManager.StorageType, action: String?, key: String?, value: String?, expireDate: String?, fnName: String?, msgNm: String) {
        if (action != null) {
            when (action) {
                "get" -> {
                    val getValue = WebStorageManager.get(type, key)
                    val resultJsonObj = JsonObject()
                    // A missing or empty stored value is reported as the text "null", so the page
                    // receives a string in every case.
                    resultJsonObj.addProperty("saveData", if (getValue == null || getValue.isEmpty()) "null" else getValue)
                    JSCaller.returnJS(webView, fnName, JSResponse(resultJsonObj, msgNm))
                }
                "set" -> WebStorageManager.set(type, key, value, expireDate)
                "remove" -> WebStorageManager.remove(type, key)
                "clear" -> WebStorageManager.clear(type)
            }
        }
    }

    /**
     * Shared reply path for appPush, used on both the immediate path and the popup-confirm path.
     */
    private fun returnJsResponse(webView: WebView, fnName: String?, pushYn: String?, msgNm: String) {
        JSCaller.returnJS(webView, fnName, JSResponse(pushYn, msgNm))
    }

    // An empty siteNo is always allowed; otherwise it must be in allowedSiteNos
    fun isAllowedSiteNo(siteNo: String?): Boolean {
        // Compared with exact, case-sensitive equality, for example "7018" returns true and
        // "70180" returns false.
        if (siteNo != null && !siteNo.isEmpty()) {
            for (s in allowedSiteNos) {
                if (TextUtils.equals(s, siteNo)) {
                    return true
                }
            }
        } else {
            return true
        }
        return false
    }
}
