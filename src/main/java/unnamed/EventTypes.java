/*
 * Holds named String keys plus a few int and boolean constants. Every String constant except LOG
 * has a value identical to its field name, so a key seen in a log or received as text maps
 * straight back to its constant. These are compile-time constants, so callers inline the values,
 * and changing one only takes effect in code that is recompiled.
 */
package unnamed;

public class EventTypes {
	public static final String UPDATE_CHANNEL_BANNER = "UPDATE_CHANNEL_BANNER";
	public static final String RELOAD_MALL_SWIPE_MENU_DATA = "RELOAD_MALL_SWIPE_MENU_DATA";					// 카테고리 데이터 새로고침
	public static final String REFRESH_USER_INFO_AND_EM_SVC_POP = "REFRESH_USER_INFO_AND_EM_SVC_POP";		// 회원상태 정보 새로고침 및 구독팝업노출
	
	public static final String UPDATE_PROGRESS_FLOATING = "UPDATE_PROGRESS_FLOATING"; 
	public static final String UPDATE_USER_INFO = "UPDATE_USER_INFO"; 
	public static final String SSGBABY_MY_KID_SETTING = "SSGBABY_MY_KID_SETTING";
	public static final String UPDATE_DELIVERY_MSG = "UPDATE_DELIVERY_MSG";						// 배송메세지 저장했을떄 이벤트 
	public static final String RESTORE_DELIVERY_MSG = "RESTORE_DELIVERY_MSG";					// 배송메세지 가지고 있던거를 저장했을 때
	public static final String UPDATE_PUSH_STATUS = "UPDATE_PUSH_STATUS";
	public static final String UPDATE_SEARCH_LNB_RESET_BUTTON = "UPDATE_SEARCH_LNB_RESET_BUTTON";
	public static final String UPDATE_MY_CLIP_LIST = "UPDATE_MY_CLIP_LIST";
	public static final String ADMIN_COLLECT_TEMPLATE_DATA = "ADMIN_COLLECT_TEMPLATE_DATA";
	public static final String UPDATE_CATEGORY_JSON = "UPDATE_CATEGORY_JSON";
	public static final String UPDATE_MY_FUNDING_LIST = "UPDATE_MY_FUNDING_LIST";
	public static final String UPDATE_MY_PURCHASE_LIST = "UPDATE_MY_PURCHASE_LIST";
	public static final String TALK_SHARE_ALL = "TALK_SHARE_ALL"; 

	public static final String UPDATE_HISTORY_THUMBNAIL = "UPDATE_HISTORY_THUMBNAIL";
	// 공통
	public static final String CREATE_POPUP = "CREATE_POPUP"; 
	public static final String UPDATE_MY_CART_COUNT = "UPDATE_MY_CART_COUNT";
	
	// 동영상 정지 요청
	public static final String VIDEO_STOP = "VIDEO_STOP"; 
	
	public static final String CHECK_REFRESH_ANIM = "CHECK_REFRESH_ANIM";
	
	/**
	 * The three FLIGHT_SEND_SELECT_ keys share a prefix, so any listener must match the whole
	 * string to tell the calendar, passenger-seat and city keys apart.
	 */
	public static final String FLIGHT_SEND_SELECT_CALENDAR_DATA = "FLIGHT_SEND_SELECT_CALENDAR_DATA";
	public static final String FLIGHT_SEND_SELECT_PAXSEAT_DATA = "FLIGHT_SEND_SELECT_PAXSEAT_DATA";
	public static final String FLIGHT_SEND_SELECT_CITY_DATA = "FLIGHT_SEND_SELECT_CITY_DATA";
	public static final String REVIEW_UPDATE_STAR = "REVIEW_UPDATE_STAR";			//리뷰 별점 업데이트


	public static final String MONM_REG_SKIN_SAVE = "MONM_REG_SKIN_SAVE";
	public static final String REVIEW_REG_SUCCESS = "REVIEW_REG_SUCCESS";
	public static final String ADD_SCREEN = "ADD_SCREEN";
	public static final String REMOVE_SCREEN = "REMOVE_SCREEN";
	/**
	 * Blank final assigned in the static block at the end, so unlike the literal keys it is not a
	 * compile-time constant: reading it initializes this class, and its value is not inlined into
	 * callers.
	 */
	public static final String LOG;
	/**
	 * Compile-time constant true, so code testing it is compiled with the value fixed in; flipping
	 * it takes effect only after callers are recompiled.
	 */
	public static final boolean DEBUG_MODE = true;
	public static final String SUCCESS_AUTH_ADULT = "SUCCESS_AUTH_ADULT";			// 성인인증
	public static final String TRIP_RECENTLY_SEARCH_UPDATE = "TRIP_RECENTLY_SEARCH_UPDATE";	
	public static final String AUDIO_CHANGE = "AUDIO_CHANGE";
	public static final String LOGIN_COMPLETED = "LOGIN_COMPLETED";								// 로그인 완료
	public static final String LOGOUT_COMPLETED = "LOGOUT_COMPLETED";							// 로그아웃 완료
	public static final String VISIBLE_SWYPE_ICON = "VISIBLE_SWYPE_ICON";
	public static final String VISIBLE_SWYPE_ICON_TOOLTIP = "VISIBLE_SWYPE_ICON_TOOLTIP";
	public static final String GO_MAIN_AND_RETURN_URL = "GO_MAIN_AND_RETURN_URL";
	public static final String SHOW_EMORNING_SERVICE_POPUP = "SHOW_EMORNING_SERVICE_POPUP";		
	public static final String CLOSE_EMORNING_SERVICE_POPUP = "CLOSE_EMORNING_SERVICE_POPUP";															
									
   public static final String REMOVE_MALL_MAIN_UI_CACHE = "REMOVE_MALL_MAIN_UI_CACHE";			// 메인웹뷰 제거
   public static final String UPDATE_FLOATING_BTN = "UPDATE_FLOATING_BTN"; 

	public static final String ADMIN_ADPAY_DISMISS = "ADMIN_ADPAY_DISMISS"; 

	public static final String ADMIN_WEB_DATA_STORAGE_DISMISS = "ADMIN_WEB_DATA_STORAGE_DISMISS"; 
	public static final String ADMIN_REACT_DISMISS = "ADMIN_REACT_DISMISS"; 
	public static final String ADMIN_WEB_HISTORY_DISMISS = "ADMIN_WEB_HISTORY_DISMISS"; 

    /**
     * The three GLOBAL_LOADING_VIEW keys are distinct values: ABORT is separate from HIDE, so code
     * reacting to HIDE does not see ABORT unless it checks both.
     */
    public static final String ABORT_GLOBAL_LOADING_VIEW = "ABORT_GLOBAL_LOADING_VIEW";		// 저기 전체 로딩뷰를 완전 중지하고 싶을 때
    public static final String SHOW_GLOBAL_LOADING_VIEW = "SHOW_GLOBAL_LOADING_VIEW";
    public static final String HIDE_GLOBAL_LOADING_VIEW = "HIDE_GLOBAL_LOADING_VIEW"; 										
    public static final String REFRESH_MALL_MAIN_UI = "REFRESH_MALL_MAIN_UI"; 																
	public static final String REFRESH_USER_INFO = "REFRESH_USER_INFO";			// 로그인 상태(성인인증) 알림
    
	public static final String SETTING_CARD_LIST_REFRESH_WEB_VIEW = "SETTING_CARD_LIST_REFRESH_WEB_VIEW";

	// 앱정보| 디바이스 리스트가 업데이트 된 경우 공통사용 
	public static final String SETTING_DEVICE_ALARM_UPDATE = "SETTING_DEVICE_ALARM_UPDATE";

    // 웹페이지 관련
    public static final String REFRESH_WEB_PAGE = "REFRESH_WEB_PAGE";			// 웹페이지 새로고침 이벤트 				

    public static final String REFRESH_ALL_DATA = "REFRESH_ALL_DATA";
   /**
    * Nothing in this class ties these int codes 0 and 1 to REFRESH_ALL_DATA; any link between them
    * exists only in the code that reads them. Keep the two values distinct.
    */
   public static final int REFRESH_ALL_STACK = 0; 
   public static final int REFRESH_EXCEPT_CUR_WEBVIEW_IN_ALL_STACK = 1; 
    
    public static final String UPDATE_APPBAR_CATEGORY_NEW = "UPDATE_APPBAR_CATEGORY_NEW";		// 카테고리 new 뱃지 모두 제거

    // 여행예약 WEB 이벤트
    public static final String TRIP_WEBVIEW_INIT = "TRIP_WEBVIEW_INIT";
    /**
     * TRIP_WEBVIEW_CLOSE is a separate key from TRIP_WEBVIEW_INIT above, so each must be handled
     * on its own.
     */
    public static final String TRIP_WEBVIEW_CLOSE = "TRIP_WEBVIEW_CLOSE";

    public static final String TRIP_CALL_JS_FUNC = "TRIP_CALL_JS_FUNC";
    public static final String CLOSE_LEFT_MENU = "CLOSE_LEFT_MENU";
    public static final String TRIP_SEND_PASSPORT_DATA = "TRIP_SEND_PASSPORT_DATA";   // 여행 예약시 여권 입력 정보 보내주기 

    /**
     * HEIGHT_DENSITY_CHANGE, WIDTH_DENSITY_CHANGE and DENSITY_CHANGE are three separate keys; a
     * listener on DENSITY_CHANGE alone does not receive the height or width events.
     */
    public static final String HEIGHT_DENSITY_CHANGE = "HEIGHT_DENSITY_CHANGE"; // 버튼식 확대 축소 

    public static final String WIDTH_DENSITY_CHANGE = "WIDTH_DENSITY_CHANGE"; // 버튼식 확대 축소 
    public static final String MINIMIZE_SSG_LIVE = "MINIMIZE_SSG_LIVE";
    public static final String DENSITY_CHANGE = "DENSITY_CHANGE"; // 버튼식 확대 축소 
    public static final String UPDATE_WIDGET = "UPDATE_WIDGET";
    public static final String MULTI_WINDOW_MODE_CHANGE = "MULTI_WINDOW_MODE_CHANGE";               
    
    public static final String UPDATE_MY_DELIVERY_COUNT = "UPDATE_MY_DELIVERY_COUNT";

    static {
        // The only place LOG gets its value; moving it into the declaration would turn LOG into a
        // compile-time constant inlined by callers.
        LOG = "th9";
    }
}
