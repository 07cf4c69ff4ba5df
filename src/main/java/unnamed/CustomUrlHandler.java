/*
 * Decides, for a URL that a WebView is about to load, whether the app handles it natively, and
 * carries out that native action. handleWebCustomUrlRule is the entry point. It calls dispatchUrl,
 * which parses the URL once and tests it against the fragment constants in a fixed order. The
 * first match goes to a helper here or straight to WebMessageBridge, TalkManager or
 * FidoAuthManager. A true result means the URL was consumed, and false means no rule applied.
 * Helpers use the current activity through SsgApplication.sActivityContext and push results back
 * into pages by loading javascript: URLs, sometimes after a one-second delay; isIntentUrl is a
 * separate entry for intent and payment-app schemes.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.monitoring.ReqMonitoring;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.AppInfoData;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.feature.product.review.presentation.fragment.main.ProdReviewFragment;
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

//단말에서 웹뷰로 호출 받은 URL에 대한 커스텀 처리 핸들러
public class CustomUrlHandler {

	/**
	 * Shared singleton created lazily by getInstance; volatile so that a thread reading it outside
	 * the lock in getInstance sees a fully constructed object.
	 */
	public static volatile CustomUrlHandler instance;

	/**
	 * Each fragment below is matched with String.contains against the whole URL, so it may appear
	 * anywhere in host, path or query; when one fragment is contained in another, as status/clip
	 * in status/clipReload, dispatchUrl must test the longer one first.
	 */
	public static final String URL_SEND_SMS = "sms_send"; /*SMS 보내기*/
	public static final String URL_DOWNLOAD_RECEIPT = "image_download"; /*영수증 다운로드*/

	public static final String URL_COUNSEL_FORM_APP_DATA = "counselForm/SendAppData";	/*앱 정보 전달*/

	public static final String URL_URLCOPY = "clipboard/URLCopy"; /*(공통)URL복사기능*/

	public static final String URL_PAGE_ERROR = "status/page_error";

	public static final String URL_STATUS = "status/prd/"; /*상품 재고상태 반환*/
	public static final String URL_CART_COUNT = "count/cart/"; /*장바구니 카운트 표시하기*/
	public static final String URL_FIDO_STATUS = "fido/status";
	public static final String URL_FIDO_ACTION = "fido/action";

	public static final String URL_RELOAD_DATA = "status/reloadData";

	public static final String URL_CLIP = "status/clip";
	public static final String URL_CLIP_RELOAD = "status/clipReload";
	public static final String URL_APPBAR_HISTORY_ITEM = "status/addHistoryItem"; /*최근 본 상품 담기*/
	public static final String URL_PUSH_SETTING = "status/push";/*푸시설정*/
	public static final String URL_GO_APPMAIN = "status/goAppMain";/*앱 메인 페이지로 이동*/
	public static final String URL_GO_ON_SHOPPING = "status/goOnShopping";/*이전 쇼핑 페이지로 돌아감*/
	public static final String URL_HISTORY_BACK = "status/historyBack";
	public static final String URL_SEARCH_HOME = "status/goSearchInput"; /*Native 검색 홈 띄우기*/

	public static final String URL_CLOSE_SCREEN = "status/closeScreen"; /*화면 닫기*/
	public static final String URL_CLOSE_POPUP_SCREEN = "status/closePopupScreen";

	public static final String URL_EXTERNAL_POPUP_URL = "out_popup_url";

	public static final String OPEN_TALK_SETTING = "status/open_talk_setting";
	public static final String OPEN_TALK_MAP = "status/open_talk_map";
	public static final String OPEN_TALK_CARD_SETTING = "status/open_talk_card_setting";
	public static final String OPEN_SELLER_TALK = "ssgtalk/sellertalk";
	public static final String OPEN_SELLER_HOME_ALONE = "ssgtalk/sellerstore";

	public static final String OPEN_TALK_BROWSER = "status/open_talk_browser";

	public static final String URL_TALK_GIFT_SET_PHONE_NUMBER = "ssgtalk/set_phone_number";


	public static final String URL_UPLOAD_FILE = "uploadFile";
	/**
	 * Matched as a plain substring, so any URL containing .mp4 that reaches this test in
	 * dispatchUrl is sent to playVideo.
	 */
	public static final String URL_VIDEO = ".mp4"; /*영상 재생*/

	public static final String URL_OPEN_TALK_PROFILE = "status/open_talk_profile";

	public static final String URL_HIDE_NAVI = "status/naviHide";

	public static final String URL_SHOW_NAVI = "status/naviShow";


	public static final String URL_HIDE_LOADING = "status/loadingHide";

	public static final String URL_SHOW_LOADING = "status/loadingShow";

	public static final String URL_ITEMVIEW_MY_PDT_EVAL_REG = "myPdtEvalReg";
	public static final String URL_ITEMVIEW_MY_PDT_EVAL_REG_GATE = "myPdtEvalRegGate";
	public static final String URL_ITEMVIEW_MY_PDT_EVAL_MOD = "myPdtEvalMod";
	public static final String URL_ITEMVIEW_DESC_ORG_VIEW_URL = "itemDetailDescOrgView";
	public static final String URL_ITEMVIEW_OPEN_FP = "open_webview/fp";
	public static final String URL_ITEMVIEW_QNA_REG_OK = "status/qnaRegOk";
	public static final String URL_ITEMVIEW_RELOAD_SIZE = "reload/webViewSize";

	/**
	 * Unlike the other fragments, this one is tested with startsWith, so only URLs beginning with
	 * intent reach openKbCard.
	 */
	public static final String URL_INTENT_SCHEME = "intent";

	public static final String URL_SUCCESS_AUTH_ADULT = "status/adultSuccess";

	public static final String URL_OPEN_CHAT_CHANNEL = "status/open_chat_channel";

	public static final String URL_KAKAO_LINK = "kakaolink://send";

	public static final String URL_SNS_JOIN_SUCCESS = "join_success";
	public static final String URL_APPLOGOUT = "member/logout";
	public static final String URL_USERINFO_REFRESH = "member/userInfoRefresh";
	public static final String URL_MONITORING = "status/monitoring";
	public static final String URL_ORDER_COMPLETE = "status/orderComplete/";
	public static final String URL_JOIN_COMPLETE = "member/joinComplete";
	public static final String URL_MEMBERSHIP_COMPLETE = "member/membershipComplete";
	public static final String URL_WITHDRAW_MEMBER = "member/withdrawMember";
	/**
	 * Shares one branch with URL_WITHDRAW_MEMBER and URL_APPLOGOUT in dispatchUrl; all three end
	 * in WebMessageBridge.logout with the returnUrl parameter.
	 */
	public static final String URL_LOGOUT = "/m/member/logout.ssg";
	public static final String URL_ORDER_CANCEL = "order/orderCancel/";
	public static final String URL_OPEN_PHONE_BOOK = "status/open_phonebook";
	public static final String URL_OPEN_TALK = "ssgtalk/opentab";
	public static final String URL_OPEN_TALK_MAIN = "ssgtalk/opentab/main";
	public static final String URL_OPEN_TALK_CHAT = "ssgtalk/opentab/chat";
	public static final String URL_OPEN_TALK_SELLERHOME = "ssgtalk/opentab/sellerhome";
	public static final String URL_OPEN_TALK_SELLER = "ssgtalk/opentab/seller";
	public static final String URL_OPEN_TALK_SELLER_DIRECTHOME = "ssgtalk/opentab/sellerdirecthome";
	public static final String URL_OPEN_TALK_SELLER_POST = "ssgtalk/opentab/sellerPost";

	public static final String URL_OPEN_TALK_SHCART = "status/open_sharedCart_chat";

	public static final String URL_SNS_LOGIN_SUCCESS = "login_success/sns";
	public static final String URL_SNS_LOGIN_FAIL = "login_fail/sns";
	public static final String URL_SNS_LOGIN_RETRY = "login_retry/sns";

	public static final String URL_CERT_LOGIN_SUCCESS = "login_success/cert";
	public static final String URL_CERT_LOGIN_FAIL = "login_fail/cert";
	public static final String URL_CERT_LOGIN_RETRY = "login_retry/cert";

	public static final String URL_NONMENBER_LOGIN_SUCCESS = "login_success/nonMember";
	public static final String URL_NONMENBER_LOGIN_FAIL = "login_fail/nonMember";
	public static final String URL_NONMENBER_LOGIN_RETRY = "login_retry/nonMember";
	public static final String URL_SHARE_CART_MODE_CHANGE = "status/changeSharedCart";
	/**
	 * The query text is part of the fragment, so the URL must contain reloadYn=Y directly after
	 * this path to match.
	 */
	public static final String URL_SSGBABY_KID_SETTING = "ssgbaby/myBaby?reloadYn=Y";

	public static final String URL_SHOES_SIZE_SETTING = "closePopup/reload";	//라이브 구매창, 신발사이즈 설정

	public static final String URL_SSG_LIVE_FINISH = "ssglive/finish";
	public static final String URL_SSG_LIVE_CLOSE = "ssglive/close";
	public static final String URL_SSG_LIVE_LOGIN = "ssglive/login";
	public static final String URL_SSG_LIVE_STORE = "ssglive/store";
	public static final String URL_SSG_LIVE_SHARE = "ssglive/share";
	public static final String URL_SSG_LIVE_DETAIL = "ssglive/detail";
	public static final String URL_HOTEL_ORDER_COMPLETE = "hotelOrderComplete";

	public static final String URL_GIFT_WISH_FROM_ITEMDETAIL = "reload/giftWish/itemDetail";

	public static final String URL_MONM_REG_SKIN_SAVE = "monm/regSkinSave"; /*뷰티 설정 저장*/

	public static final String CSBOT_PROPOSE = "status/open_csbot_propose";

	public static final String URL_CSBOT_ORDER_ITEM = "csbot/orderItem"; /*CS-BOT TRACKPACK 선택*/
	public static final String URL_CSBOT_ORDER_ITEM_CLOSE = "csbot/closeScreen"; /*CS-BOT TrackPack 상태에서 X 눌렀을때*/
	public static final String URL_CSBOT_EVENT_ITEM = "csbot/ssgTalkEventDetail";
	public static final String URL_CSBOT_WEBVIEW_CLOSE = "csbot/cancelScreen";

	public static final String URL_OPEN_CSBOT_CHAT = "status/open_csbot_chat";

	public static final String URL_TRIP_ORDER_COMPLETE = "order/tripOrderComplete";
	public static final String URL_TRIP_ORDER_CANCEL = "order/tripOrderCancel";

	public static final String URL_HOTEL_ORDER_CANCEL = "order/hotelOrderCancel";

	public static final String URL_DELIVERY_LAYER = "reloadData/deliveryLayer";
	public static final String URL_FACEBOOK_DIALOG_CLOSE_1 = "facebook.com/dialog/return/close";
	public static final String URL_FACEBOOK_DIALOG_CLOSE_2 = "facebook.com/dialog/close_window";

	public static final String URL_SAFETYKOREA_1 = "safetykorea.kr/search/searchPop";
	public static final String URL_SAFETYKOREA_2 = "www.rra.go.kr/ko/license/A_b_popup_keyno.do";

	/**
	 * Calls the page function setLdinAppCntt with code placed between single quotes inside a
	 * javascript: URL; a null webView is ignored.
	 */
	public static void pushAppContent(WebView webView, String code){
		if(webView != null){
			webView.loadUrl(String.format("javascript:setLdinAppCntt('%s')", code));
		}
	}

	/**
	 * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
	 * second test inside the lock stops two racing first callers from building two instances.
	 */
	public static CustomUrlHandler getInstance() {
		if (instance == null) {
			synchronized (CustomUrlHandler.class) {
				if (instance == null) {
					instance = new CustomUrlHandler();
				}
			}
		}
		return instance;
	}

	/**
	 * 영상 URL을 외부 플레이어로 재생한다.
	 */
	public final boolean playVideo(String url){
		// ACTION_VIEW with the video/mp4 type lets the system pick an installed player; the
		// activity is started from SsgApplication.sActivityContext.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url),"video/mp4");
		SsgApplication.sActivityContext.startActivity(intent);

		return true;
	}

	/**
	 * 커스텀 URL의 경우 처리. 별도의 처리 없을 시 false 리턴
	 */
	public final boolean dispatchUrl(boolean isRestricted, WebView webView, String url,
			BrowserEventListener2 eventListener, BrowserStateListener stateListener) {
		// Never reassigned, so it is false whenever no branch returns early, including an empty,
		// non-hierarchical or unmatched URL.
		boolean ret = false;

		if (!TextUtils.isEmpty(url)) {

			Uri uri = Uri.parse(url);
			// Only hierarchical URIs are examined; an opaque URI such as a mailto: link skips
			// every rule and yields false.
			if (uri != null && uri.isHierarchical()) {

				// Rules are first-match in this order. Branches guarded by !isRestricted are
				// skipped when isRestricted is true, and the URL then falls through to later
				// tests; for example, a restricted status/adultSuccess URL finds no other rule and
				// yields false.
				if (url.contains(URL_MONITORING)) {
					sendMonitoringLog(url);
					// Every monitoring URL also triggers webHistoryBack on the WebView, whether or
					// not sendMonitoringLog actually sent a log.
					WebMessageBridge.INSTANCE.webHistoryBack(webView);
					return true;

				} else if (url.contains(URL_SNS_JOIN_SUCCESS)) {
					// retURL is read with a case-insensitive lookup, unlike most parameters here,
					// which use Uri.getQueryParameter.
					final String retUrl = UriParamUtils.getQueryParameterIgnoreCase(uri,
							"retURL");
					WebMessageBridge.INSTANCE.joinSuccess(retUrl);
					return true;

				} else if (url.contains(URL_SNS_LOGIN_SUCCESS)) {

					String authToken = uri.getQueryParameter("authToken");
					String refreshToken = uri.getQueryParameter("refreshToken");
					// SNS and cert success pass both tokens from the query and an empty return
					// URL; the nonMember branch does the reverse, passing empty tokens and only
					// the url parameter.
					WebMessageBridge.INSTANCE.loginSuccess("sns",authToken, refreshToken, "");
					return true;

				} else if (url.contains(URL_CERT_LOGIN_SUCCESS)) {
					String authToken = uri.getQueryParameter("authToken");
					String refreshToken = uri.getQueryParameter("refreshToken");
					WebMessageBridge.INSTANCE.loginSuccess("cert",authToken, refreshToken, "");
					return true;

				} else if (url.contains(URL_NONMENBER_LOGIN_SUCCESS)) {
					final String returnUrl = uri.getQueryParameter("url");
					WebMessageBridge.INSTANCE.loginSuccess("nonMember","", "", returnUrl);
					return true;

				}else if (url.contains(URL_SNS_LOGIN_FAIL) || url.contains(URL_CERT_LOGIN_FAIL)
						|| url.contains(URL_NONMENBER_LOGIN_FAIL)) {
					WebMessageBridge.INSTANCE.loginFail();
					return true;

				}else if (url.contains(URL_SNS_LOGIN_RETRY) || url.contains(URL_CERT_LOGIN_RETRY)
						|| url.contains(URL_NONMENBER_LOGIN_RETRY)) {
					WebMessageBridge.INSTANCE.loginRetry();
					return true;

				} else if (url.contains(URL_LOGOUT) || url.contains(URL_WITHDRAW_MEMBER)
						|| url.contains(URL_APPLOGOUT)) {
					// Logout, withdrawal and app logout all read returnUrl case-insensitively and
					// may pass null when it is absent.
					final String returnUrl = UriParamUtils.getQueryParameterIgnoreCase(uri,
							"returnUrl");
					WebMessageBridge.INSTANCE.logout(returnUrl);
					return true;

				} else if (url.contains(URL_USERINFO_REFRESH)) {
					WebMessageBridge.INSTANCE.userInfoRefresh();
					return true;

				} else if (url.contains(URL_ORDER_COMPLETE)) {
					final String[] paths = url.split("/");
					if ((paths != null) && (paths.length > 4)) {
						String orderNo = paths[4];
						WebMessageBridge.INSTANCE.orderComplete(orderNo);
					}
					return true;
				} else if (url.contains(URL_JOIN_COMPLETE)) {
					final String mbrId = uri.getQueryParameter("mbrId");
					final String mbrTypeCd = uri.getQueryParameter("mbrTypeCd");
					WebMessageBridge.INSTANCE.memberJoinComplete(mbrId, mbrTypeCd);
					return true;
				} else if (url.contains(URL_MEMBERSHIP_COMPLETE)) {
					final String mbrId = uri.getQueryParameter("mbrId");
					final String mbrTypeCd = uri.getQueryParameter("mbrTypeCd");
					final String mbrspJoinSiteCd = uri.getQueryParameter("mbrspJoinSiteCd");
					final String mbrspJoinRndSeq = uri.getQueryParameter("mbrspJoinRndSeq");
					WebMessageBridge.INSTANCE.membershipComplete(mbrId, mbrTypeCd,
							mbrspJoinSiteCd, mbrspJoinRndSeq);
					return true;
				} else if (url.contains(URL_ORDER_CANCEL)) {
					Uri targetUri = Uri.parse(String.format("ssg://temp?%s", uri.getLastPathSegment()));

					if (targetUri != null) {
						String orderNo = targetUri.getQueryParameter("orderNo");
						String orderCancelPrice = targetUri.getQueryParameter("orderCancelPrice");

						WebMessageBridge.INSTANCE.orderCancel(orderNo, orderCancelPrice);
					}
					return true;
				}  else if (url.contains(URL_DOWNLOAD_RECEIPT)) {
					//영수증 다운로드
					WebMessageBridge.INSTANCE.imageDownload(url);
					return true;
				} else if (url.contains(URL_HISTORY_BACK)){
					WebMessageBridge.INSTANCE.webHistoryBack(webView);
					return true;
				} else if (!isRestricted && url.contains(URL_SHOES_SIZE_SETTING)) {
					//라이브 구매창, 신발사이즈 설정
					return openShoesSize(webView, url, eventListener);
				} else if (url.contains(URL_CART_COUNT)){
					//장바구니 카운트 표시하기
					return updateCartCount(url);
				} else if (url.contains(URL_URLCOPY)) {
					//(공통)URL복사기능
					return copyUrlToClipboard(url);
				} else if (url.contains(URL_SEND_SMS)) {
					//SMS 보내기
					return sendSms(url);
				} else if (url.contains(URL_PUSH_SETTING)){
					// Push-setting URLs always count as handled, even when the path carries no
					// auth or push value.
					return appPush(webView, url);
				} else if (url.contains(URL_GO_APPMAIN)){
					// goAppMain gets Y here and N for URL_GO_ON_SHOPPING below; that flag is the
					// only difference between the two rules.
					WebMessageBridge.INSTANCE.goAppMain("Y");
					return true;
				} else if (url.contains(URL_GO_ON_SHOPPING)){
					WebMessageBridge.INSTANCE.goAppMain("N");
					return true;
				} else if (url.contains(URL_DELIVERY_LAYER)) {
					WebMessageBridge bridge = WebMessageBridge.INSTANCE;
					// Delivery-layer URLs reload twice, first with Y and then with the empty flag
					// that a plain URL_RELOAD_DATA URL gets on its own.
					bridge.reloadData("Y");
					bridge.reloadData("");

					return true;
				} else if(url.contains(URL_RELOAD_DATA)){
					WebMessageBridge.INSTANCE.reloadData("");
					return true;

				} else if(url.contains(URL_CLIP_RELOAD)){
            		// Must stay above the URL_CLIP test, because status/clipReload also contains
            		// status/clip and would otherwise open a clip instead of reloading.
            		WebMessageBridge.INSTANCE.clipReload(webView);
            		return true;

				} else if(url.contains(URL_CLIP)){
            		return openClip(uri);

				}else if (url.contains(URL_STATUS)){
					// Matched on status/prd/ with its trailing slash, so a bare status/prd does
					// not reach openProductStatus.
					return openProductStatus(webView, uri);
				}else if (url.contains(URL_CLOSE_SCREEN) || url.contains(URL_CLOSE_POPUP_SCREEN)){
					WebMessageBridge.INSTANCE.closeScreen();
					return true;
				}else if (url.contains(URL_EXTERNAL_POPUP_URL)){
					// The first four characters of the query are dropped before the browser opens,
					// so a query url=X opens X; a query of four characters or fewer opens nothing
					// but is still consumed.
					String query = uri.getQuery();
					if(query != null && query.length() > 4){
						query = query.substring(4);
						WebMessageBridge.INSTANCE.openBrowser(query);
					}
					return true;
				}else if (url.contains(URL_KAKAO_LINK)) {
					// When the messenger package is installed, the link URI itself is viewed. If
					// no activity takes it, or the package is missing, openKakaoTalk runs, and it
					// goes to the market page only when the package is absent.
					if (NonmemberChecker.isPackageInstalled(SsgApplication.getContext(), "com.kakao.talk")) {
						try {
							SsgApplication.sActivityContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
							return true;
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					}
					return openKakaoTalk();
				} else if (url.contains(URL_VIDEO)){
					return playVideo(url);

				} else if (url.contains(URL_OPEN_PHONE_BOOK)) {
					return openPhonebook(url);

				} else if (url.contains(URL_TALK_GIFT_SET_PHONE_NUMBER)) {
					return sendTalkbookContact(webView);

				} else if(TalkManager.openTalkByUrl(url)){
					// openTalkByUrl is called for every URL that gets this far, so any work it
					// does happens during the test itself; a true result ends the chain.
					return true;
				} else if(url.contains(URL_ITEMVIEW_MY_PDT_EVAL_REG) || url.contains(URL_ITEMVIEW_MY_PDT_EVAL_REG_GATE)) {
					// myPdtEvalReg is also contained in myPdtEvalRegGate, so both register forms
					// build a REGISTER argument from the full URL, while myPdtEvalMod builds a
					// MODIFY one.
					return openReview(ReviewArgument.create(ReviewArgument.RegiModType.REGISTER, url));
				} else if(url.contains(URL_ITEMVIEW_MY_PDT_EVAL_MOD)) {
					return openReview(ReviewArgument.create(ReviewArgument.RegiModType.MODIFY, url));
				} else if (url.startsWith(URL_INTENT_SCHEME)){
					//intent URL스킴 처리
					return openKbCard(uri);
				}else if (url.contains(URL_ITEMVIEW_RELOAD_SIZE)) {
					//hande by our webview
					return true;

				} else if(!isRestricted && !url.contains("retURL") && url.contains(URL_SUCCESS_AUTH_ADULT)) {
					// Adult-auth success is skipped when the URL contains retURL anywhere; such a
					// URL falls through to the remaining rules.
					return successAuthAdult();
				} else if(!isRestricted && (url.contains(URL_FACEBOOK_DIALOG_CLOSE_1) || url.contains(URL_FACEBOOK_DIALOG_CLOSE_2))) {
					return showShareSuccess();
				} else if(!isRestricted && (!isRestricted && url.contains(URL_GIFT_WISH_FROM_ITEMDETAIL))) {
					// The gift-wish reload URL only closes the current screen through the bridge;
					// nothing is reloaded here.
					WebMessageBridge.INSTANCE.closeScreen();
					return true;
				} else if(!isRestricted && url.contains(URL_MONM_REG_SKIN_SAVE)) {
					WebMessageBridge.INSTANCE.monmRegSkinSave();
					return true;
				} else if(!isRestricted && url.contains(URL_SSGBABY_KID_SETTING)) {
					// ssgbabyMyBaby always receives Y here, since the fragment itself requires
					// reloadYn=Y.
					WebMessageBridge.INSTANCE.ssgbabyMyBaby("Y");
					return true;

				} else if(url.contains(URL_SHARE_CART_MODE_CHANGE)) {
					//공유장바구니 모드 변경
					changeSharedCart(webView, url);
					return true;
				} else if (url.contains(URL_COUNSEL_FORM_APP_DATA)) {
					//앱 정보 전달
					sendAppInfoToWeb(webView);
				} else if (url.contains(URL_TRIP_ORDER_COMPLETE) || url.contains(URL_TRIP_ORDER_CANCEL)
						|| url.contains(URL_HOTEL_ORDER_COMPLETE) || url.contains(URL_HOTEL_ORDER_CANCEL)) {
					//여행/호텔 주문 후 장바구니, 배송 카운트 갱신
					requestCartAndDeliveryCount();
					// Trip and hotel completions and cancellations all refresh the same two
					// counters through requestCartAndDeliveryCount.
					return true;
				} else if (!isRestricted && url.contains(URL_SSG_LIVE_SHARE)) {
					// Only the live share rule passes the WebView and stateListener; the other
					// live rules call the bridge without them.
					WebMessageBridge.INSTANCE.ssgLiveShare(webView,stateListener);
					return true;
				} else if (!isRestricted && (url.contains(URL_SSG_LIVE_CLOSE))) {
					WebMessageBridge.INSTANCE.ssgLiveClose();
					return true;
				} else if (!isRestricted && (url.contains(URL_SSG_LIVE_FINISH))) {
					WebMessageBridge.INSTANCE.ssgLiveFinish();
					return true;
				} else if (!isRestricted && (url.contains(URL_SSG_LIVE_LOGIN))) {
					WebMessageBridge.INSTANCE.ssgLiveLogin();
					return true;
				} else if (!isRestricted && (url.contains(URL_SSG_LIVE_DETAIL))) {
					openLiveDetail(uri);
					return true;
				} else if (!isRestricted && (url.contains(URL_SSG_LIVE_STORE))) {
					// The open parameter is forwarded as read and is null when absent.
					String open = uri.getQueryParameter("open");
					WebMessageBridge.INSTANCE.ssgLiveStore(open);
					return true;
				} else if (url.contains(URL_FIDO_STATUS)) {
					//FIDO-UAF 등록/해지 응답값
					final String fnName = uri.getQueryParameter("fnName");
					// The FIDO status URL is consumed even without fnName; the manager runs only
					// with a non-empty fnName and always gets an empty third argument.
					if (!TextUtils.isEmpty(fnName)) {
						FidoAuthManager.INSTANCE.fidoStatus(webView, fnName, "");
					}
			    	return true;

				} else if (url.contains(URL_FIDO_ACTION)) {
					//FIDO-UAF 등록호출/인증호출 요청값
					final String type = uri.getQueryParameter("type");
					final String fnName = uri.getQueryParameter("fnName");
					// Both type and fnName must be non-empty for fidoAction to run; otherwise the
					// URL is consumed silently.
					if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(fnName)) {
						FidoAuthManager.INSTANCE.fidoAction(webView, type, fnName, "");
					}
			    	return true;

				} else if (url.contains(URL_UPLOAD_FILE)) {
					return openPhotoChooser(uri, eventListener);
				} else if (!isRestricted && (url.contains(URL_SHOW_NAVI))) {
					// Only unrestricted callers may toggle the native navigation, while the
					// progress-bar rules below work in either mode.
					return showNavi(stateListener);
				} else if (!isRestricted && (url.contains(URL_HIDE_NAVI))) {
					return hideNavi(stateListener);
				} else if (url.contains(URL_SHOW_LOADING)) {
					return showProgressBar(eventListener);
				} else if (url.contains(URL_HIDE_LOADING)) {
					return hideProgressBar(eventListener);
				} else if (!isRestricted && (url.contains(URL_ITEMVIEW_OPEN_FP))) {
					return openWebViewFp(uri, eventListener);

				} else if (!isRestricted && (url.contains(URL_ITEMVIEW_QNA_REG_OK))) {
					return notifyQnaRegOk(eventListener);
			    	}else if (url.contains(URL_APPBAR_HISTORY_ITEM)) {
					return addHistoryItem(uri);

				} else if (!isRestricted && (url.contains(URL_SEARCH_HOME))) {
					return openSearchHome(eventListener);
				}
			}

		}

		// Reached when no branch returned early; ret is never set, so this is always false.
		return ret;
	}

	public final boolean addHistoryItem(Uri uri) {
		if(!TextUtils.isEmpty(uri.getPath())){
			String itemId = uri.getQueryParameter("itemId");
			String itemImgUrl = uri.getQueryParameter("itemImgUrl");

			WebMessageBridge.INSTANCE.addHistoryItem(itemId, itemImgUrl);
		}

		return true;
	}

	public final void sendAppInfoToWeb(final WebView webView){
		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one; the JSON is built now and pushed into the page one second later.
		String jsonTxt = new Gson().toJson(new AppInfoData());
		Handler handler = new Handler();

		handler.postDelayed(() -> pushAppContent(webView, jsonTxt), 1000);
	}

	public final boolean sendMonitoringLog(String url) {
		// Only URLs carrying app_banrId produce a log. logId3 joins the top display mall's site
		// number and that parameter with an underscore, so site 6005 and banner 77 give 6005_77;
		// logCntt holds the whole URL.
		if (url.contains("app_banrId")) {
			final Uri uri = Uri.parse(url);
			RequestParams requestParams = RequestParams.create();
			requestParams.put("logId3", DisplayMallProvider.getTopDisplayMall().getSiteNo() + "_" + uri.getQueryParameter("app_banrId"));
			requestParams.put("logCntt", url);
			new ReqMonitoring().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), requestParams);
		}
		return true;
	}

	public final void requestCartAndDeliveryCount() {
		// One request asks UserDataSyncer for both the delivery count and the cart count.
		UserDataSyncer.getInstance().request("DELIVERY_COUNT", "CART_COUNT");
	}

	public final void openLiveDetail(Uri uri) {
		// The url query parameter is forwarded without checks, so a missing parameter passes null.
		String url = uri.getQueryParameter("url");
		WebMessageBridge.INSTANCE.ssgLiveDetail(url);

	}

	public final boolean updateCartCount(String url){
		// The cart value is everything after the last slash, so .../count/cart/abc gives abc;
		// String.split drops trailing empty strings, so a URL ending in a slash gives the piece
		// before it.
		String[] paths = url.split("/");
		if((paths != null) && (paths.length > 0)){
			String cartWebVo = paths[paths.length-1];

			WebMessageBridge.INSTANCE.cartCount(cartWebVo);
		}

		return true;
	}

	public final boolean openClip(Uri uri) {
		String path = uri.getPath();

		if(path != null){
			// Values are counted from the end of the path: /clip/G/123/6005 splits into "",
			// "clip", "G", "123", "6005", giving clipGubun G, itemId 123 and siteNo 6005. At least
			// five pieces are required, and statusClip takes siteNo before itemId.
			String[] paths = path.split("/");
			if((paths != null) && (paths.length > 4)){
				String clipGubun = paths[paths.length - 3];
				String itemId = paths[paths.length - 2];
				String siteNo = paths[paths.length - 1];
				WebMessageBridge.INSTANCE.statusClip(clipGubun, siteNo, itemId);
			}
		}

		return true;
	}

	public final boolean showShareSuccess() {
		// Leaves the current fragment screen first, then shows the share-success string as a toast
		// on the activity context.
		FragmentManagerUtils.back(SsgApplication.sActivityContext);
		ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getResources().getString(
				StringResourceIds.share_success), 3000L);
		return true;
	}

	public final boolean openKbCard(Uri uri) {
		// Handles only the two fixed card-app package names found in the intent URL, together with
		// a non-empty srCode; anything else returns false, so dispatchUrl reports the intent URL
		// as unhandled.
		String marketPkg = MarketNavigator.getPackageNameInIntentScheme(uri.toString());
		String srCode = uri.getQueryParameter("srCode");

		if(!TextUtils.isEmpty(marketPkg) && (marketPkg.equals("com.kbcard.cxh.appcard") || marketPkg.equals("com.kbcard.kbkookmincard")) && !TextUtils.isEmpty(srCode)) {
			try {
				// Tries three launches in order: the card app's pay URI built from srCode, then
				// the market page for the package named in the intent URL, then a market page for
				// one fixed card package. Each step runs only if the one before it threw.
				Uri kbUri = Uri.parse("kb-acp://pay?srCode=" + srCode + "&kb-acp://");
				Intent kbIntent = new Intent(Intent.ACTION_VIEW);
				kbIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				kbIntent.setData(kbUri);
				SsgApplication.sActivityContext.startActivity(kbIntent);
			} catch(Exception e) {
				e.printStackTrace();

				try {
					MarketNavigator.gotoMarket(SsgApplication.getContext(), marketPkg);
				} catch(Exception e1) {
					e1.printStackTrace();

					Intent intent = new Intent( Intent.ACTION_VIEW );
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData( Uri.parse("market://details?id=com.kbcard.kbkookmincard") );
					SsgApplication.sActivityContext.startActivity(intent);
				}
			}
			return true;
		}

		return false;
	}

	/**
	 * The listener receives 5 here and 4 in showNavi; a null listener is ignored, but the URL
	 * still counts as handled.
	 */
	public final boolean hideNavi(BrowserStateListener listener){
		if(listener != null){
			listener.onVisibleGnbTitleView(5);
		}

		return true;
	}

	/**
	 * 푸시 설정 전달
	 */
	public final boolean appPush(WebView webView, String url) {
		String[] paths = url.split("/");
		if (paths.length > 0) {
			String auth = "N";
			if(paths.length > 4) {
				auth = paths[4];
			}

			String push = "";
			if(paths.length > 5) {
				push = paths[5];
			}

			WebMessageBridge.INSTANCE.appPush(webView, auth, push, "");
		}

		return true;
	}

	/**
	 * 문의 등록 완료 알림
	 */
	public final boolean notifyQnaRegOk(BrowserEventListener2 listener) {
		// Without a listener the notification is dropped, yet the URL is still reported as
		// handled; openSearchHome below behaves the same way.
		if (listener != null) {
			listener.onQnaRegOk();
		}

		return true;
	}

	/**
	 * 검색창으로 이동
	 */
	public final boolean openSearchHome(BrowserEventListener2 listener) {
		if (listener != null) {
			listener.onOpenSearchHome();
		}

		return true;
	}

	/**
	 * 공유 장바구니 모드 변경
	 */
	public final void changeSharedCart(WebView webView, String url){
		// All five parameters are read as they are and may be null; the method returns nothing, so
		// dispatchUrl supplies the true result itself.
		Uri uri = Uri.parse(url);

		String modeYn = uri.getQueryParameter("modeYn");
		String isDeliveryLayer = uri.getQueryParameter("isDeliveryLayer");
		String cartNm = uri.getQueryParameter("cartNm");
		String cartShareId = uri.getQueryParameter("cartShareId");
		String returnUrl = uri.getQueryParameter("returnUrl");

		WebMessageBridge.INSTANCE.changeSharedCart(webView, modeYn, isDeliveryLayer, cartNm, cartShareId, returnUrl);
		return;
	}

	/**
	 * 라이브 구매창, 신발사이즈 설정
	 */
	public final boolean openShoesSize(WebView webView, String url, BrowserEventListener2 listener) {
		String damsiYn = "N";
		String brdItemIds = "";

		boolean isContainBrdItemIdAndBfSpec = false;
		boolean isContainDamsiYn = false;

		String[] paths = url.split("/");
		if (paths != null) {
			if (paths.length == 7) {
				isContainBrdItemIdAndBfSpec = true;
				brdItemIds = paths[paths.length - 1];
			} else if ((paths.length == 6) && (paths[paths.length - 1].equals("Y"))) {
				isContainDamsiYn = true;
			}
		}

		if (isContainBrdItemIdAndBfSpec || isContainDamsiYn) {
			damsiYn = "Y";
		}
		WebMessageBridge.INSTANCE.shoesSize(webView, damsiYn, brdItemIds, listener);

		return true;
	}

	/**
	 * Native 상단 표시
	 */
	public final boolean showNavi(BrowserStateListener listener) {
		if(listener != null){
			listener.onVisibleGnbTitleView(4);
		}

		return true;
	}

	/**
	 * Progress Bar 표시
	 */
	public final boolean showProgressBar(BrowserEventListener2 listener) {
		if(listener != null){
			listener.onShowProgressBar();
		}

		return true;
	}

	/**
	 * Progress Bar 감춤
	 */
	public final boolean hideProgressBar(BrowserEventListener2 listener) {
		if(listener != null){
			listener.onHideProgressBar();
		}

		return true;
	}

	/**
	 * WebView에서 응답받은 Action URL을 확인하여 처리
	 *
	 * @return 해당 URL 처리 result
	 */
	public boolean handleWebCustomUrlRule(WebView webView, String url, BrowserEventListener2 eventListener, BrowserStateListener stateListener) {
		// Unrestricted form of the rule check; passing isRestricted false makes every branch in
		// dispatchUrl eligible.
		return handleWebCustomUrlRule(false, webView, url, eventListener, stateListener);
	}

	public final boolean openReview(ReviewArgument args) {
		boolean result = true;
		// Adds a review fragment built from args onto the current activity's screens; the result
		// is always true.
		FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, ProdReviewFragment.newInstance(args));
		return result;
	}

	/**
	 * "intent:" 로 넘어오는 URL 핸들링
	 */
	public boolean isIntentUrl(String url){
		if(TextUtils.isEmpty(url)){
			return false;
		}
		Intent intent = null;

		try {
			// A string that isn't a valid intent URI returns false before anything is launched.
			intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
		} catch (URISyntaxException ex) {
			return false;
		}

		// Forcing ACTION_VIEW and BROWSABLE and clearing component and selector makes the system
		// resolve the target from the URI data and category rather than from a class named in the
		// URL.
		intent.setAction(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |  Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setComponent(null);
		intent.setSelector(null);

		try {
			// A successful start counts as handled. ActivityNotFoundException falls to the
			// scheme-specific fallbacks, and a URL matching none of them returns false.
			SsgApplication.getContext().startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e){
			//ISP 결제
			if(url.startsWith("ispmobile://")){
				new AlertDialogBuilder(SsgApplication.sActivityContext)
						.setTitle(StringResourceIds.isp_alert_01)
						.setMessage(StringResourceIds.isp_alert_02)
						.setPositiveButton(StringResourceIds.ok,null)
						.show();

				return true;
				//실시간 계좌이체
			} else if(url.startsWith("kftc-bankpay://")){
				new AlertDialogBuilder(SsgApplication.sActivityContext)
				.setTitle(StringResourceIds.account_transper_alert_01)
				.setMessage(StringResourceIds.account_transper_alert_02)
				.setPositiveButton(StringResourceIds.ok,null).show();

			return true;
			} else if(url.startsWith("hhcs://cardpotal.hanaskcard.com")){
				Intent intentMarket = new Intent(Intent.ACTION_VIEW);
				intentMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentMarket.setData(Uri.parse("market://details?id=com.hanaskcard.rocomo.potal"));
				SsgApplication.getContext().startActivity(intentMarket);
				return true;
			} else if(url.contains("intent://")){
				try{
					// The URL is parsed again, keeping its own action. If no activity resolves it,
					// browser_fallback_url is opened when present, otherwise the market page of
					// the package named in the URL. Any exception returns false.
					Intent oIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					if(oIntent != null){
						oIntent.addCategory(Intent.CATEGORY_BROWSABLE);
						oIntent.setComponent(null);
						oIntent.setSelector(null);
						if(SsgApplication.sActivityContext.getPackageManager().resolveActivity(oIntent, PackageManager.MATCH_DEFAULT_ONLY ) != null){
							SsgApplication.sActivityContext.startActivity(oIntent);
						} else{

							String fallbackUrl = oIntent.getStringExtra("browser_fallback_url");
							if(!TextUtils.isEmpty(fallbackUrl)){

								Intent fallBackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
								SsgApplication.sActivityContext.startActivity(fallBackIntent);
							} else {
								String marketPkg = MarketNavigator.getPackageNameInIntentScheme(url);
								if(!StringUtils2.isEmpty(marketPkg)){
									MarketNavigator.gotoMarket(SsgApplication.getContext(), marketPkg);
								}
							}
						}
						return true;
					}
				} catch (Exception ex){
					ex.printStackTrace();

					return false;
				}
			}
		}//catch

		return false;
	}

	public final boolean openKakaoTalk() {
        // Opens the market page only when the messenger package is missing; it returns true
        // whether or not the package is installed.
        if (!NonmemberChecker.isPackageInstalled(SsgApplication.getContext(), "com.kakao.talk")) {
        	MarketNavigator.gotoMarket(SsgApplication.getContext(), "com.kakao.talk");
        }
		return true;
	}

	/**
	 * 전화부 검색 팝업
	 */
	public final boolean openPhonebook(String url) {
		String[] paths = url.split("/");
		if (paths != null && paths.length > 0) {
			// Takes everything after the last slash as the phone-book value; an empty value sends
			// nothing but is still handled.
			final String phoneBook = paths[paths.length - 1];
			if (!TextUtils.isEmpty(phoneBook)) {
				WebMessageBridge.INSTANCE.openPhonebook(phoneBook);
			}
		}

		return true;
	}

	/**
	 * 대화상대 지정
	 */
	public final boolean sendTalkbookContact(final WebView webView) {
		// The gift contact comes from TalkManager. When it is null nothing is scheduled; otherwise
		// talkbookCallBack receives its phone number, nick name and the literal open_talkbook one
		// second later, on the calling thread's Looper.
		final ContactData gift = TalkManager.getInstance().getGift();

		if(gift != null) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					String scriptCode = String.format("javascript:talkbookCallBack('%s','%s','%s')", gift.getPhoneNumber(), gift.getNickName(),"open_talkbook");
					if(webView != null){
						webView.loadUrl(scriptCode);
					} 
				}
			}, 1000);
		}

		return true;
	}

	/**
	 * WebView FP 오픈
	 */
	public final boolean openWebViewFp(Uri uri, BrowserEventListener2 listener){
		final String url = uri.getQueryParameter("url");
		final String showType = uri.getQueryParameter("showType");
		// Nothing opens without showType. URLs that also contain itemDetailDescOrgView go to the
		// listener, and all others go to WebLauncher.loadUrlFP for the top display mall.
		if(!TextUtils.isEmpty(showType)) {
			if(uri.toString().contains(URL_ITEMVIEW_DESC_ORG_VIEW_URL)) {
				if(listener != null){
					listener.onOpenWebViewFp(url, showType);
				}
			} else {
				WebLauncher.get().loadUrlFP(DisplayMallProvider.getTopDisplayMall(), url, showType, false, listener);
			}
		}

		return true;
	}

	/**
	 * 상품 재고상태 반환
	 */
	public final boolean openProductStatus(WebView webView, Uri uri){
		String path = uri.getPath();
		if(path != null){
			String[] paths = path.split("/");
			// The status is the fourth path piece: path /status/prd/X splits into "", "status",
			// "prd", "X", giving X. The item id comes from the WebView's current URL rather than
			// this one, and nothing is sent when that URL has no itemId.
			if((paths != null) && (paths.length > 3)){
				String status = paths[3];

				Uri targetUri = Uri.parse(webView.getUrl());
				if(targetUri != null){
					String itemId = targetUri.getQueryParameter("itemId");
					if(!TextUtils.isEmpty(itemId)) {
						WebMessageBridge.INSTANCE.statusPrd(status, itemId);
					}
				}

			}
		}

		return true;
	}

	/**
	 * URL 복사기능
	 */
	public final boolean copyUrlToClipboard(String url){
		String[] paths = url.split("/");
		if((paths != null) && (paths.length > 0)){
			try {
				// The last segment is URL-decoded as UTF-8, so an encoded slash keeps a copied
				// address in one piece: .../URLCopy/a%2Fb copies a/b.
				final String orgUrl = URLDecoder.decode(paths[paths.length - 1], "UTF-8");
				WebMessageBridge.INSTANCE.clipBoard(orgUrl);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		return true;
	}

	/**
	 * SMS 보내기
	 */
	public final boolean sendSms(String url){
		String [] paths = url.split("/");
		if((paths != null) && (paths.length > 1)) {
			try {
			    	// The message is the last segment and the number the one before it, both UTF-8
			    	// decoded; .../sms_send/123/hi%20there gives tel 123 and msg hi there.
			    	String msg = URLDecoder.decode(paths[paths.length - 1], "UTF-8");
			    	String tel = URLDecoder.decode(paths[paths.length - 2], "UTF-8");
				WebMessageBridge.INSTANCE.smsSend(tel, msg);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		return true;
	}

	public final boolean successAuthAdult() {
		// Closes the current screen before broadcasting SUCCESS_AUTH_ADULT through RxEventBus to
		// its subscribers.
		FragmentManagerUtils.back(SsgApplication.sActivityContext);
		RxEventBus.get().send("SUCCESS_AUTH_ADULT");

		return true;
	}

	/**
	 * 파일 업로드용 사진 선택 화면 열기
	 */
	public final boolean openPhotoChooser(Uri uri, BrowserEventListener2 listener){
		if(listener != null){
			// idx is read only when a listener exists and is passed as null when absent.
			final String idx = uri.getQueryParameter("idx");
			listener.onOpenPhotoChooser(idx);
		}

		return true;
	}

	public boolean handleWebCustomUrlRule(boolean isRestricted, WebView webView, String url, BrowserEventListener2 eventListener, BrowserStateListener stateListener) {
		// Wraps dispatchUrl so each decision can be recorded. When web history display is on, the
		// URL and its handled flag are stored under the WebView's original URL, which needs a
		// non-null webView.
		boolean handled = dispatchUrl(isRestricted, webView, url, eventListener, stateListener);

		// 웹 히스토리 표시 설정 시 처리 결과 기록
		if(WebHistorySettings.isShowWebHistory()) {
			UrlHistory.INSTANCE.addMessage(webView.getOriginalUrl(), new UrlHistory.HistoryMessage.UrlMessage(url, handled));
		}

		return handled;
	}
}
