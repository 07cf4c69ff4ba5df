/*
 * Exposes native actions to the script of the page in a WebView. Each @JavascriptInterface method
 * hands its optional JSON string to MessageDispatcher.execute. If the method is allowed, a task
 * built from the parsed payload and the method's name is posted to run later on the WebView's
 * thread. Whether a method is allowed comes from its MethodTypes annotation, read by reflection
 * and matched against whether this bridge serves a full web view (FULL) or a default one
 * (DEFAULT). In debug builds every call, allowed or not, can also show a queued Snackbar through a
 * main-looper Handler and be added to a per-URL history.
 */
package unnamed

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.trip.flight.FlightWebResp
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import kotlin.reflect.full.declaredFunctions

/**
 * Holds the WebView and the optional event and state listeners, which tasks given this bridge can
 * reach. isFullWebView is only passed on to the dispatcher, where it picks which MethodTypes mode
 * a method must list in order to run.
 */
class WebBridge(
    val webView: WebView,
    val onBrowserEventListener: BrowserEventListener2?,
    val onBrowserWebViewStateListener: BrowserStateListener?,
    isFullWebView: Boolean
) {

    /**
     * javascript Callback
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun addHistoryItem(params: String?) {
        // The payload is parsed into a JsonObject before the task is made. A null, empty or
        // non-JSON string means no task runs, but the debug message and the history entry are
        // still produced. The second lambda argument is the method name that execute found for
        // this call.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            AddHistoryItemTask(data, function).run()
        }
    }

    /**
     * javascript Callback
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun appBarHide() = bridgeHelper.execute {
        // Without a payload, execute gives the task only the method name (it). DEFAULT is the only
        // listed mode, so in a full web view the call is dropped and, in debug builds, shown as a
        // failed call.
        AppBarMenuShowTask(it, this).run()
    }

    /**
     * javascript Callback
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun appBarShow() = bridgeHelper.execute {
        AppBarMenuHideTask(it, this).run()
    }

    /**
     * javascript Callback
     * 앱 설치 상태 전달
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun appInstallStatus(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            AppInstallStatusTask(data, function, this).run()
        }
    }

    /**
     * javascript Callback
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun appPush(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            AppPushTask(data, function, this).run()
        }
    }

    /**
     * javascript Callback
     * 브레이즈 로그 이벤트
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun brazeLogEvent(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            BrazeLogEventTask(data, function).run()
        }
    }

    /**
     * javascript Callback
     * 장바구니 카운트 업데이트
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun cartCount(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            CartCountTask(data, function).run()
        }
    }

    /**
     * javascript Callback
     * 장바구니 업데이트
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun cartUpdate() = bridgeHelper.execute {
        // this is the WebBridge here, not the lambda, because the lambda has no receiver, so the
        // task gets the bridge itself.
        CartUpdateTask(it, this).run()
    }

    /**
     * javascript Callback
     * 장바구니 공유하기, 해제
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun changeSharedCart(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            ChangeSharedCartTask(data, function, this).run()
        }
    }

    /**
     * javascript Callback
     * 클립보드 복사
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun clipBoard(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            ClipBoardCopyTask(data, function).run()
        }
    }

    /**
     * javascript Callback
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun clipReload() = bridgeHelper.execute {
        ClipReloadTask(it, this).run()
    }

    /**
     * javascript Callback
     * 화면 닫기
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun closeScreen() = bridgeHelper.execute {
        // Only the method name reaches this task; nothing from the page is parsed.
        CloseScreenTask(it).run()
    }

    /**
     * javascript Callback
     * 기기 인증 등록 또는 인증시 결과 요청
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun fidoAction(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            FidoActionTask(data, function, this).run()
        }
    }

    /**
     * javascript Callback
     * 기기 인증 등록 결과 요청
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun fidoStatus(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            FidoStatusTask(data, function, this).run()
        }
    }

    /**
     * javascript Callback
     * gnb 메뉴 가리기
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun gnbHide() = bridgeHelper.execute {
        GnbTitleShowTask(it, this).run()
    }

    /**
     * javascript Callback
     * gnb 메뉴 보이기
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun gnbShow() = bridgeHelper.execute {
        GnbTitleHideTask(it, this).run()
    }

    /**
     * javascript Callback
     * 메인 화면으로 이동
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun goAppMain() = bridgeHelper.execute {
        // Shares its name with the goAppMain(String?) overload further down. isExecutable matches
        // by name only, so both overloads take their mode list from whichever one reflection lists
        // first. Both list DEFAULT and FULL, so either gives the same result.
        GoAppMainRunnable(it).run()
    }

    /**
     * javascript Callback
     * 앱 설정 화면
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun goAppSetting() = bridgeHelper.execute {
        GoAppSettingRunnable(it).run()
    }

    /**
     * javascript Callback
     * 검색 화면 이동
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun goSearch() = bridgeHelper.execute {
        OpenSearchHomeRunnable(it, this).run()
    }

    /**
     * javascript Callback
     * 이미지 다운로드
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun imageDownload(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            ImageDownloadRunnable(data, function).run()
        }
    }

    /**
     * javascript Callback
     * 회원가입 성공
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun joinSuccess(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            JoinSuccessRunnable(data, function).run()
        }
    }

    /**
     * javascript Callback
     * 공통 콜백
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun jsCallback(params: String?) {
        // Like every payload method, the task is built only when parsing succeeded, so it always
        // receives a non-null JsonObject.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            JsCallbackRunnable(data, function, this).run()
        }
    }

    /**
     * javascript 로컬 스토리지에 저장
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun localAppStorage(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            LocalAppStorageRunnable(data, function, this).run()
        }
    }

    /**
     * javascript callback
     * 로그인 실패시
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun loginFail(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            LoginFailRunnable(data, function).run()
        }
    }

    /**
     * javascript callback
     * 로그인 재시도
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun loginRetry(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            LoginRetryTask(data, function).run()
        }
    }

    /**
     * javascript callback
     * 로그인 성공
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun loginSuccess(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            LoginSuccessTask(data, function).run()
        }
    }

    /**
     * javascript callback
     * 로그아웃
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun logout() = bridgeHelper.execute {
        // Has the same name as logout(String?) below, so the name-only mode lookup described at
        // goAppMain applies. Both overloads list the same two modes.
        LogoutTask(it).run()
    }

    /**
     * javascript callback
     * 회원가입 성공시
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun memberJoinComplete(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            MemberJoinCompleteTask(data, function).run()
        }
    }

    /**
     * javascript callback
     * 맴버쉽 회원가입 성공시
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun membershipComplete(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            MembershipCompleteTask(data, function).run()
        }
    }

    /**
     * javascript callback
     * 모바일 앱 스킨 저장
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun monmRegSkinSave() = bridgeHelper.execute {
        MonmRegSkinSaveTask(it).run()
    }

    /**
     * javascript callback
     * 외부 앱 browser 오픈
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun openBrowser(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            OpenBrowserTask(data, function).run()
        }
    }

    /**
     * javascript callback
     * 네이티브 뒤로가기 팝업
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun openHistoryLayer() = bridgeHelper.execute {
        OpenHistoryLayerTask(it).run()
    }

    /**
     * javascript callback
     * 연락처 목록 불러오기
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun openPhonebook(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            OpenPhonebookTask(data, function).run()
        }
    }

    /**
     * javascript callback
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun orderCancel(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            OrderCancelTask(data, function).run()
        }
    }

    /**
     * javascript callback
     * 주문, Shop By Live 하고나서 이동하는Callback
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun orderComplete(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            OrderCompleteTask(data, function).run()
        }
    }

    /**
     * javascript callback
     * 주문 상세 새로고침
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun reloadData() = bridgeHelper.execute {
        ReloadDataTask(it).run()
    }

    /**
     * javascript callback
     * 쇼핑 카트, 주문 내역 dam 영역 재설정
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun reloadWebViewSize() = bridgeHelper.execute {
        // Allowed only in a default web view. Like the other methods without a payload, it passes
        // just the method name on.
        NoOpTask(it).run()
    }

    /**
     * javascript callback
     * dam 뱃지 요청
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun requestAlarmCount() = bridgeHelper.execute {
        PushAlarmCountTask(it, this).run()
    }

    /**
     * javascript callback
     * dam 뱃지 삭제
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun resetAlarmCount() = bridgeHelper.execute {
        ClearPushCountTask(it).run()
    }

    /**
     * 해외항공 출발 날짜 달력 콜백
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun selectCalendar(params: String?) {
        // The payload is parsed straight into FlightWebResp with Gson instead of a JsonObject. A
        // string that Gson cannot turn into that type is caught and treated as missing, so no task
        // runs.
        bridgeHelper.execute<FlightWebResp>(params) { data, function ->
            SelectCalendarRunnable(data, function).run()
        }
    }

    /**
     * 해외항공 출발, 도착 지역 입력 화면 콜백
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun selectCity(params: String?) {
        // Same typed parsing as selectCalendar. A FlightWebResp is required before the task is
        // made.
        bridgeHelper.execute<FlightWebResp>(params) { data, function ->
            SelectCityRunnable(data, function).run()
        }
    }

    /**
     * 해외항공 좌석 선택 콜백
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun selectPaxSeat(params: String?) {
        // Same typed parsing as selectCalendar, and allowed only in a default web view.
        bridgeHelper.execute<FlightWebResp>(params) { data, function ->
            SelectPaxSeatRunnable(data, function).run()
        }
    }

    /**
     * 세션 스토리지 저장
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun sessionAppStorage(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            SessionAppStorageRunnable(data, function, this).run()
        }
    }

    /**
     * 앱 타 어플과 공유하기
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun shareByApp(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            ShareByAppRunnable(data, function, this).run()
        }
    }

    /**
     * 신발 사이즈 상세
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun shoesSize(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            ShoesSizeRunnable(data, function, this).run()
        }
    }

    /**
     * 네이티브 토스트 메세지
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun showToastMessage(params: String?) {
        // Parsing and the mode check finish on the calling thread. The task itself runs later
        // through webView.post.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            ShowToastRunnable(data, function).run()
        }
    }

    /**
     * 문자 발송
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun smsSend(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            SmsSendRunnable(data, function).run()
        }
    }

    /**
     * Shop By Live 화면 닫기
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun ssgLiveClose() = bridgeHelper.execute {
        SsgLiveCloseRunnable(it).run()
    }

    /**
     * 로그인 화면
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun ssgLiveCloseAndLogin() = bridgeHelper.execute {
        SsgLiveCloseTask(it).run()
    }

    /**
     * Shop By Live 상세 화면
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun ssgLiveDetail(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            SsgLiveDetailTask(data, function).run()
        }
    }

    /**
     * 현재 Shop By Live 화면 종료
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun ssgLiveFinish() = bridgeHelper.execute {
        SsgLiveFinishTask(it).run()
    }

    /**
     * 로그인 화면
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun ssgLiveLogin() = bridgeHelper.execute {
        SsgLiveLoginTask(it).run()
    }

    /**
     * 공유 하기 UI
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun ssgLiveShare() = bridgeHelper.execute {
        SsgLiveShareTask(it, this).run()
    }

    /**
     * Shop By Live => 매장 화면 이동
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun ssgLiveStore(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            SsgLiveStoreTask(data, function).run()
        }
    }

    /**
     * 임신/출산 내 아이 설정 화면
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun ssgbabyMyBaby(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            SsgBabyMyBabyTask(data, function).run()
        }
    }

    /**
     * 이벤트 모듈 커스터마이징
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun statusClip(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            StatusClipTask(data, function).run()
        }
    }

    /**
     * 로딩바 표시
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun statusLoadingView(params: String?) {
        // Allowed in both modes, so this task is posted for any web view once the payload parses.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            ProgressBarToggleTask(data, function, this).run()
        }
    }

    /**
     * 뒤로 가기 표시 여부
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun statusNavi(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            GnbTitleToggleTask(data, function, this).run()
        }
    }

    /**
     * 상품 화면 업데이트
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun statusPrd(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            StatusPrdTask(data, function).run()
        }
    }

    /**
     * 입점몰 QNA글 등록 완료시
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun statusQnaRegOk() = bridgeHelper.execute {
        QnaRegOkTask(it, this).run()
    }

    /**
     * 카카오톡 채널 메세지
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun supportMessage(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            SupportMessageTask(data, function, this).run()
        }
    }
    
    /**
     * 파일 등록
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun uploadFile(params: String?) {
        // Receives the bridge along with the parsed payload and the method name.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            OpenPhotoChooserTask(data, function, this).run()
        }
    }

    /**
     * url 이동
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun urlRedirect(params: String?) {
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            UrlRedirectTask(data, function, this).run()
        }
    }

    /**
     * 서버 유저 정보 리프레시
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun userInfoRefresh() = bridgeHelper.execute {
        // Only the method name reaches this task.
        UserInfoRefreshTask(it).run()
    }

    /**
     * 이전 페이지로 이동
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun webHistoryBack() = bridgeHelper.execute {
        // Receives the bridge as well as the method name.
        WebHistoryBackTask(it, this).run()
    }

    /**
     * 전자배송 모듈
     */
    @MethodTypes([BannerDisplayMode.DEFAULT])
    @JavascriptInterface
    fun webRouter(params: String?) {
        // Allowed only in a default web view, so a full web view drops the call before any parsing
        // result is used.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            WebRouterRunnable(data, function, this).run()
        }
    }

    /**
     * 앱 메인 이동
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun goAppMain(params: String?) {
        // Overload of the parameterless goAppMain. Which overload's annotation isExecutable reads
        // depends on reflection order; both carry the same list.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            GoAppMainWithParamsRunnable(data, function).run()
        }
    }


    /**
     * 로그아웃 후 이동할 url
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun logout(params: String?) {
        // Overload of the parameterless logout, with the same mode list.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            LogoutUrlTask(data, function).run()
        }
    }

    /**
     * 배송지 변경 이동
     */
    @MethodTypes([BannerDisplayMode.DEFAULT, BannerDisplayMode.FULL])
    @JavascriptInterface
    fun reloadData(params: String?) {
        // Overload of the parameterless reloadData, which differs in mode list only in name. Both
        // list DEFAULT and FULL.
        bridgeHelper.execute<JsonObject>(params) { data, function ->
            ReloadDeliveryTask(data, function).run()
        }
    }

    /**
     * Created during construction, so it exists before any bridge method can use it. Reading the
     * declared functions by reflection happens once, when this dispatcher is built, not on every
     * call.
     */
    internal val bridgeHelper = MessageDispatcher(webView, isFullWebView)

    /**
     * javascript 의 callback 호출시 메세지를 스낵바로 보여주기 위한 message dispatcher
     */
    internal class MessageDispatcher(val webView: WebView, private val isFullWebView: Boolean) {

        // Every function WebBridge declares itself. isExecutable searches this list by name on
        // each call.
        private val declaredFunctions = WebBridge::class.declaredFunctions
        // Gets the WebView as the Snackbar anchor; the handler keeps it only as a weak reference.
        private val debugHandler = DebugMessageHandler(webView)

        // Reports nothing in release builds. In debug builds two preferences switch two reports
        // independently: a success or fail Snackbar chosen by isExecutable, and a history entry.
        // Bridge methods are called off the UI thread, so the Snackbar work is sent to the main
        // looper as a Message, and the history entry goes through webView.post.
        fun dispatchMessage(isExecutable: Boolean, functionNm: String, data: Any?) {
            if (BuildConfig.DEBUG) {
                if (AppPreferences2.isShowWebViewWebMessage()) {
                    if (isExecutable) {
                        // obtainMessage stores the function name in msg.obj, and handleMessage
                        // reads it back with a safe cast.
                        debugHandler.sendMessage(
                            debugHandler.obtainMessage(
                                DebugMessageHandler.MSG_SUCCESS,
                                functionNm
                            )
                        )
                    } else {
                        debugHandler.sendMessage(
                            debugHandler.obtainMessage(
                                DebugMessageHandler.MSG_FAIL,
                                functionNm
                            )
                        )
                    }
                }

                if (WebHistorySettings.isShowWebHistory()) {
                    // addToWebHistory reads webView.originalUrl, which must be done on the
                    // WebView's own thread, hence the post. data is the parsed payload or null.
                    webView.post { addToWebHistory(this, functionNm, data, isExecutable) }
                }
            }
        }

        // inline so that the stack trace names the calling bridge method
        inline fun execute(crossinline onResult: (String) -> Unit) {
            // An empty name, used when there is no frame, never matches a declared function, so
            // such a call is treated as not executable.
            val functionNm = Throwable().stackTrace.firstOrNull()?.methodName ?: ""
            val isExecutable = isExecutable(functionNm)
            // Reported before and regardless of running, so refused calls also show up in debug
            // builds.
            dispatchMessage(isExecutable, functionNm, null)
            if (isExecutable) {
                // Skipped entirely when the mode does not match. Otherwise the task runs later on
                // the WebView's thread rather than on the calling bridge thread.
                webView.post { onResult(functionNm) }
            }
        }

        // reified lets Gson get T's class at runtime. Because the function is inline, each bridge
        // method carries its own copy of this body.
        inline fun <reified T : Any> execute(params: String?, crossinline onResult: (T, String) -> Unit) {
            val functionNm = Throwable().stackTrace.firstOrNull()?.methodName ?: ""
            val data = try {
                // null and "" skip Gson completely. Any exception from parsing, such as malformed
                // JSON or a type mismatch, is swallowed and becomes null.
                if (params.isNullOrEmpty()) null else Gson().fromJson(params, T::class.java)
            } catch (e: Exception) {
                null
            }
            val isExecutable = isExecutable(functionNm)
            // The history entry receives the parsed object, or null, rather than the raw string.
            dispatchMessage(isExecutable, functionNm, data)
            if (isExecutable && data != null) {
                // The tasks take the parsed payload as non-null: a missing or unparsable one is
                // not passed on.
                webView.post { onResult(data, functionNm) }
            }
        }

        // Takes the first declared function with this name and reads its MethodTypes annotation.
        // It then checks whether the annotation's type array contains FULL for a full web view or
        // DEFAULT otherwise. A missing function or a missing annotation gives false. Example:
        // gnbHide lists only DEFAULT, so with isFullWebView true the result is false.
        // addHistoryItem lists both modes, so its result is true either way.
        fun isExecutable(functionNm: String) =
            declaredFunctions.find { it.name == functionNm }
                ?.let {
                    val annotation =
                        it.annotations.find { annotation -> annotation is MethodTypes } as? MethodTypes
                    annotation?.let { methodType ->
                        methodType.type.contains(if (isFullWebView) BannerDisplayMode.FULL else BannerDisplayMode.DEFAULT)
                    } ?: false
                }
                ?: false

        // Bound to the main looper, so all Snackbar building and showing happens on the UI thread,
        // whichever thread sends the message.
        private class DebugMessageHandler(anchorView: View) : Handler(Looper.getMainLooper()) {

            /**
             * Held weakly, so queued messages do not keep the WebView reachable.
             */
            private val anchorRef = WeakReference(anchorView)
            /**
             * Lazy so that the same Runnable instance is reused. removeCallbacks cancels only
             * pending posts of that exact instance.
             */
            private val updateTask by lazy { Runnable { runUpdate(this) } }
            /**
             * Holds the bars that are waiting or showing, head first. The head stays in the queue
             * while it is on screen and leaves only through onDismissed.
             */
            private val snackbarQueue: Queue<Snackbar> = LinkedList()

            /**
             * Falls back to the decor view of SsgApplication.sActivityContext once the WebView has
             * been collected.
             */
            private val anchorView: View
                get() = anchorRef.get() ?: SsgApplication.sActivityContext.window.decorView

            /**
             * The what code picks the style. Any other code, or a null or empty name, creates
             * nothing and leaves the queue untouched.
             */
            override fun handleMessage(msg: Message) {
                val snackbar = when (msg.what) {
                    MSG_SUCCESS -> makeMessageSnackbar(msg.obj as? String)
                    MSG_FAIL -> makeFailSnackbar(msg.obj as? String)
                    else -> null
                }
                snackbar?.apply {
                    // Removes the dismissed bar by identity when its own dismissal fires, so
                    // runUpdate moves on to the next bar.
                    addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(
                          transientBottomBar: Snackbar?,
                          event: Int
                        ) {
                            snackbarQueue.remove(transientBottomBar)
                        }
                    })
                    snackbarQueue.offer(this)
                    // Cancelling before posting keeps a single update loop running. Without it,
                    // each new message would start another chain that repeats every 100 ms.
                    removeCallbacks(updateTask)
                    post(updateTask)
                }
            }

            /**
             * Sizes the prefix and the name differently. Example: for the name "logout" the text
             * is "Web Message : logout", indexOf gives 14 and the length is 20. Range [0,14) is
             * scaled by 0.8, and [14,20) is bold and scaled by 1.2.
             */
            private fun makeMessageSnackbar(functionNm: String?): Snackbar? {
                if (functionNm.isNullOrEmpty()) {
                    return null
                }

                val messageText = "Web Message : $functionNm"
                val bar = Snackbar.make(
                    anchorView,
                    SpannableString.valueOf(messageText).applyBold(
                        start = messageText.indexOf(functionNm),
                        end = messageText.length
                    ).applyRelativeSize(
                        percent = 0.8f,
                        start = 0,
                        end = messageText.indexOf(functionNm)
                    ).applyRelativeSize(
                        percent = 1.2f,
                        start = messageText.indexOf(functionNm),
                        end = messageText.length
                    ),
                    Snackbar.LENGTH_SHORT
                )
                // Restyling happens only when the bar's view has FrameLayout parameters. Otherwise
                // the bar keeps its default look and placement but still gets the action below.
                if (bar.view.layoutParams is FrameLayout.LayoutParams) {
                    bar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
                    bar.view.setRoundCorner(cornerRadius = 8.toPx(), backgroundColor = Color.DKGRAY)
                    bar.view.updateLayoutParams<FrameLayout.LayoutParams> {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Success bars are centred both ways and wrap their text width.
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    }
                }
                // The action handler is empty. Tapping the action dismisses the bar, which fires
                // onDismissed and frees the queue for the next bar.
                bar.setAction("닫기") { }
                    .setActionTextColor(Color.parseColor("#a6dd27"))
                return bar
            }

            /**
             * Always anchored to the activity's decor view, never the WebView. It is shown for
             * LENGTH_LONG in red at the top, so refused calls look different from the short, gray,
             * centred success bars.
             */
            private fun makeFailSnackbar(functionNm: String?): Snackbar? {
                if (functionNm.isNullOrEmpty()) {
                    return null
                }

                // The whole text is made bold. The second line is a fixed notice appended after
                // the method name.
                val bar = Snackbar.make(
                    SsgApplication.sActivityContext.window.decorView,
                    SpannableString.valueOf("Method : $functionNm\n실행할 수 없는 함수입니다").applyBold(),
                    Snackbar.LENGTH_LONG
                )
                if (bar.view.layoutParams is FrameLayout.LayoutParams) {
                    bar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
                    bar.view.setRoundCorner(cornerRadius = 8.toPx(), backgroundColor = Color.RED)
                    bar.view.updateLayoutParams<FrameLayout.LayoutParams> {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    }
                }
                bar.setAction("닫기") { }
                    .setActionTextColor(Color.parseColor("#a6dd27"))
                return bar
            }

            companion object {
                /**
                 * what codes shared by dispatchMessage, which sends them, and handleMessage, which
                 * switches on them.
                 */
                const val MSG_SUCCESS = 0
                const val MSG_FAIL = 1

                /**
                 * Checks every 100 ms while the queue holds a bar, and shows the head if it is not
                 * on screen. An empty queue returns before rescheduling, which ends the loop until
                 * the next message posts updateTask again. Only the head is ever shown, and it
                 * leaves the queue only when dismissed, so bars appear one at a time in arrival
                 * order.
                 */
                private fun runUpdate(handler: DebugMessageHandler) {
                    val bar = handler.snackbarQueue.peek() ?: return
                    if (bar.isShown.not()) {
                        handler.snackbarQueue.peek()?.show()
                    }
                    handler.postDelayed(handler.updateTask, 100)
                }
            }

        }

        companion object {
            /**
             * Records, under the page's originalUrl, a function entry with the name, whether it
             * was allowed to run, and the payload turned back into JSON by Gson. A null payload
             * stays null.
             */
            private fun addToWebHistory(dispatcher: MessageDispatcher, functionNm: String, data: Any?, isExecutable: Boolean) {
                UrlHistory.addMessage(
                    dispatcher.webView.originalUrl,
                    UrlHistory.HistoryMessage.FunctionMessage(
                        functionNm = functionNm,
                        data = data?.let { Gson().toJson(data) },
                        isExecuted = isExecutable
                    )
                )
            }
        }
    }

}
