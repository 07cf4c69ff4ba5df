package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ReqAppStart;
import com.minolio.base.data.datastore.ReqBackupInfo1;
import com.minolio.base.data.datastore.ReqInfo1;
import com.minolio.base.data.entity.AppStart;
import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.DeviceToken;
import com.minolio.base.data.entity.LaunchInfo1;
import com.minolio.base.data.entity.Usage;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.login.data.entity.MapiResponse;
import com.minolio.login.data.entity.mapi.UserInfo;

public class AppStarter {

    public final static int SERVER_ERROR_SCOPE = 0;
    public final static int SERVICE_ERROR_SCOPE = 1000;

    // 앱 에러 타입
    public static final int ERROR_TYPE_ADVERTISING = 1;                 // Advertising: 광고 아이디 정보조회 에러
    public static final int ERROR_TYPE_APP_START = 2;                   // ReqAppStart: APP에 필요한 네트워크 요청 정보 받아 올 때 에러 타입
    public static final int ERROR_TYPE_USERINFO = 5;                    // ReqUserInfo: 회원 정보 조회 시 에러

    public static final int ERROR_TYPE_INVALID_INFO = SERVICE_ERROR_SCOPE + 1;      // 서버 에러 중 1000번 대 에러를 따로 구분
    public static final int ERROR_TYPE_VERSION_FORCED = SERVICE_ERROR_SCOPE + 6;    // 버전업데이트 확인 에러

    public final AppStarterCallback callback;

    // 외부 요청 파라미터
    public String deepLinkUrl;                             // (Optional) 링크 url
    public String ckWhere;                                 // (Optional) 데이터 분석 키

    public AppStarter(AppStarterCallback callback) {
        this.callback = callback;
    }

    /**
     * 앱 진입 시작
     *
     * @param deepLinkUrl               링크 url
     * @param ckWhere                   데이터 분석 key
     */
    public void start(String deepLinkUrl, String ckWhere) {
        this.deepLinkUrl = deepLinkUrl;
        this.ckWhere = ckWhere;
        // 앱 시작 콜백 전달
        sendStartCallback();
        // 1. 광고 아이디 정보 조회
        requestAdvertisingId();
    }

    public void restartFromInfo1(boolean bLoginProcessing) {
        sendStartCallback();
        requestInfo1(bLoginProcessing);
    }

    public interface AppStarterCallback {
        /** 앱스타터 시작 시 콜백 */
        void onAppStarterStart();
        /** 앱스타터 진행 완료 후 콜백 */
        void onAppStarterFinish();
        /** 앱 실행 중 에러 발생 시 콜백 */
        void onAppStarterError(int errorType, String errorCode, String errorMessage, String subMenuTitle, String subMenuLink, Object reqObject);
        /** 앱스타터 진행 중 취소 요청 콜백 */
        void onAppStarterCancel();
    }

    /** 광고 아이디 요청 */
    public final void requestAdvertisingId() {
        // advertisingId 처리 현재 사용중인 Pcid 가 digest 형태의 zero 인 경우 처리
        String pcid = AppPreferences2.getPcid().replace("-", "");
        if (!TextUtils.isEmpty(pcid) && "00000000000000000000000000000000".equals(pcid)) {
            AppPreferences2.setAdvertisingId("");
            AppPreferences2.setPcid("");
        }

        if (TextUtils.isEmpty(AppPreferences2.getAdvertisingId())) {
            new AdvertisingIdTask().send(new ResultCallback6.TaskListener<String>() {
                @Override
                public void onCommTaskSuccess(AsyncCommTask asyncCommTask, String advertisingId) {
                    // 광고 아이디 정보를 성공적으로 불러왔을 때
                    AppPreferences2.setAdvertisingId(advertisingId);
                    logOutcome(true, "ReqAdvertisingId");
                    requestAppStart(advertisingId);
                }

                @Override
                public void onCommTaskError(AsyncCommTask asyncCommTask) {
                    // 광고 아이디 정보를 성공적으로 불러오지 못했을 때
                    logOutcome(false, "ReqAdvertisingId");
                    notifyErrorMessage(ERROR_TYPE_ADVERTISING, "", "");
                }
            });
        } else {
            requestAppStart(AppPreferences2.getAdvertisingId());
        }
    }

    /** app config service 조회 */
    public final void requestAppStart(String advertisingId) {
        // pcid 설정
        AppCookieManager.setPcid();

        LoginFacade.register(SsgApplication.sActivityContext, AppCookieManager.getPcid());

        String finalCkwhere = ExternalCkWhereStore.getInstance().getExternalCkWhere();
        if (!TextUtils.isEmpty(deepLinkUrl) && deepLinkUrl.startsWith("http")) {
            // 링크 url ckwhere 값이 존재하는 경우 해당 값으로 ckwhere 값 설정
            finalCkwhere = UrlUtils.getQueryParamsFromUrl(deepLinkUrl).get("ckwhere");
            if (!TextUtils.isEmpty(finalCkwhere)) {
                ExternalCkWhereStore.getInstance().setExternalCkWhere(finalCkwhere);
            }
        } else if (!TextUtils.isEmpty(ckWhere)) { // 전달받은 ckwhere 값을 external 객체에 setting 하는 경우
            finalCkwhere = ckWhere;
            ExternalCkWhereStore.getInstance().setExternalCkWhere(finalCkwhere);
        }
        // 요청 파라미터 추가
        final RequestParams params = RequestParams.create();
        // 보이스 오버 모드 여부를 요청 param 에 추가
        params.put("bVoiceOver", isVoiceOverEnabled());
        params.put("referrer", AppPreferences2.getReferrer());
        params.put("gaid", advertisingId);
        params.put("ckwhere", finalCkwhere);

        // 1. app start 요청
        BaseNetRequest<ReqAppStart> request = new ReqAppStart();
        request.setSplash(true);
        request.send(new BaseNetRequest.ViewSiteParam(
                        DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                params, new ResultCallback.EmptyResultCallback<ReqAppStart, GetCommonData<AppStart>>() {
                    @Override
                    public boolean onResultError(ReqAppStart req, GetCommonData<AppStart> result) {
                        // app start 에러 처리
                        logOutcome(false, "ReqAppStart");
                        notifyErrorMessage(ERROR_TYPE_APP_START, result.getCode(), result.getMsg());
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean cache, ReqAppStart req, GetCommonData<AppStart> result) {
                        if (result != null && result.getData() != null) {
                            AppPreferences2.setHtua(result.getData().getSubsAuth());
                        }

                        // 2. 자동로그인 처리
                        if (LoginFacade.isAutoLoginMode()) {
                            LoginFacade.autoLogin(new LoginFacade.AppCallback() {
                                @Override
                                public void autoLoginCompleted(boolean result) {
                                    // 자동 로그인 결과 처리
                                    requestInfo1(result);
                                }

                                @Override
                                public void sendError(int type, @Nullable String code, @Nullable String errorCode, @Nullable String message, @Nullable String action) {
                                    notifyAppStarterErrorDetail(type, code, errorCode, message, action, null);
                                }
                            });
                        } else {
                            // 자동 로그인 모드가 아닌 경우
                            requestInfo1(false);
                        }
                        AppPreferences2.setReferrer("");
                    }
                });
    }

    /**
     * 백업 Info1 호출
     *
     */
    public final void requestBackupInfo(final boolean bLoginProcessing) {
        BaseNetRequest<ReqBackupInfo1> request = new ReqBackupInfo1();
        request.setSplash(true);
        request.send(new BaseNetRequest.ViewSiteParam(
                        DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                new ResultCallback.EmptyResultCallback<ReqBackupInfo1, GetCommonData<LaunchInfo1>>() {
                    @Override
                    public void onResultSuccess(boolean cache, ReqBackupInfo1 req, GetCommonData<LaunchInfo1> result) {
                        logOutcome(true, "ReqBackupInfo1");
                        // 백업 정보를 가지고 있는 info1 은 true 값으로 넘어감
                        if (processLaunchInfo(result, true, bLoginProcessing)) {
                            finishStarterFlow();
                        }
                    }

                    @Override
                    public boolean onResultError(ReqBackupInfo1 req, GetCommonData<LaunchInfo1> result) {
                        logOutcome(false, "ReqBackupInfo1");
                        notifyErrorMessage(ERROR_TYPE_INVALID_INFO, result.getCode(), result.getMsg());
                        return true;
                    }
                });
    }

    /**
     * Info1 호출
     *
     * @param bLoginProcessing 로그인 진행 여부
     */
    public final void requestInfo1(boolean bLoginProcessing) {
        // 로그인 테이블의 dvic_no 초기화 여부 확인 처리
        LoginFacade.releaseDvicTable("".equals(AppPreferences2.getFirstYn()));

        // info1 을 호출하기 전에 Id sampling 결과 조회
        UserDataSyncer.getInstance().requestIdSampling(true);

        BaseNetRequest<ReqInfo1> request = new ReqInfo1();
        request.setSplash(true);
        request.send(new BaseNetRequest.ViewSiteParam(
                        DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                new ResultCallback.EmptyResultCallback<ReqInfo1, GetCommonData<LaunchInfo1>>() {
                    @Override
                    public void onResultSuccess(boolean cache, ReqInfo1 req, GetCommonData<LaunchInfo1> result) {
                        logOutcome(true, "ReqInfo1 onResultSuccess");
                        // 백업이 아닌 info1 은 false 로 전달
                        if (processLaunchInfo(result, false, bLoginProcessing)) {
                            finishStarterFlow();
                        }
                    }

                    @Override
                    public boolean onResultError(ReqInfo1 req, GetCommonData<LaunchInfo1> result) {
                        logOutcome(false, "ReqInfo1");
                        // 실패 시 백업 info1 호출
                        requestBackupInfo(bLoginProcessing);
                        return true;
                    }
                });
    }

    /**
     * 런칭 정보 처리
     *
     * @param info1            Info1 정보
     * @param bLoginProcessing  자동로그인 처리 여부
     * @return 정상 진행 여부
     */
    public final boolean processLaunchInfo(GetCommonData<LaunchInfo1> info1, boolean bBackup,
                                      boolean bLoginProcessing) {

        if (info1 == null) {
            notifyErrorCode(ERROR_TYPE_INVALID_INFO, ReqInfo1.class.getSimpleName());
            return false;
        }

        LaunchInfo1 data = info1.getData();

        if (data == null) {
            notifyErrorCode(ERROR_TYPE_INVALID_INFO, ReqInfo1.class.getSimpleName());
            return false;
        }

        // 1. Common Menu 처리
        if (data.getMenu() != null) {
            if (!applyCommonMenu(data.getMenu())) return false;

            // 2. 기타 데이터 처리
            UserInfoStore.setNotice(data.getNotice()); // Notice
            UserInfoStore.setSpecific(data.getSpecific()); // SpecificDateBanner
            UserInfoStore.setUserInfo(data.getUser()); // User

            // 3. 회원가입 및 버전정보 처리
            if (data.getRegist() != null) {
                // 첫 접속여부
                AppPreferences2.setFirstYn(false);

                // 사용자 등록 및 버전정보
                if (!applyVersionInfo(data.getRegist(), bBackup)) return false;
            } else {
                // 회원가입 및 버전정보 데이터 없음 예외 발생
                notifyErrorCode(SERVICE_ERROR_SCOPE + 3, ReqInfo1.class.getSimpleName());
                return false;
            }

            // 4. 로그인 processing
            if (bLoginProcessing) {
                // 자동로그인 시도
                if (bBackup) {
                    // 백업 info1 인 경우 회원정보 직접 조회
                    requestUserInfo();
                    return false;
                } else {
                    if (data.getUser() == null) {
                        // 로그인 실패시 로그인 관련 데이터 전부 초기화
                        SessionManager.logout();
                        notifyErrorCode(SERVICE_ERROR_SCOPE + 4, ReqInfo1.class.getSimpleName());
                        return false;
                    }
                }
            } else {
                // 로그아웃 관련 전처리
                UserInfoStore.setUserInfo(null); // 회원 정보
                // 장바구니 개수 요청
                UserDataSyncer.getInstance().request("CART_COUNT");
            }

            // true 면 App starter 마무리 처리
            return true;
        } else {
            // 메뉴 정보 데이터 없음 예외 발생
            notifyErrorCode(SERVICE_ERROR_SCOPE + 2, ReqInfo1.class.getSimpleName());
            return false;
        }
    }

    /**
     * 메뉴 정보 갱신
     *
     * @param menu 메뉴 정보
     * @return 정상 진행 여부
     */
    public final boolean applyCommonMenu(CommonMenu menu) {
        // 서비스 점검 여부 확인
        Usage usage = MenuUtils.checkShutdownService(menu.getSiteList());
        if (usage != null) {
            notifyErrorMessage(SERVICE_ERROR_SCOPE + 5, ReqInfo1.class.getSimpleName(), usage.getServiceMsg());
            return false;
        }
        // 메뉴 정보 세팅
        UserInfoStore.setCommonMenu(menu);
        return true;
    }

    /**
     * 버전정보 갱신
     *
     * @param deviceToken 인증정보
     * @param bBackup      백업 info1 여부
     * @return 다음으로 이동 여부
     */
    public final boolean applyVersionInfo(DeviceToken deviceToken, boolean bBackup) {
        // 버전정보 갱신
        AppPreferences2.setNewVersion(bBackup ? DeviceUtils.getVersionName() : deviceToken.getApl_ver());
        // 전체 URL
        AppPreferences2.setUpdateLinkUrl(String.format("", deviceToken.getApl_ver_link_url1().startsWith("http") ? "" : "http://", deviceToken.getApl_ver_link_url1()));

        // 버전 체크
        if (!bBackup) {
            if (!AppConfig2.getInstance().isChngMarket()) {
                // 푸시 수신 여부 설정
                AppPreferences2.setPushEnable(!TextUtils.isEmpty(deviceToken.getPushRcvYn()) && deviceToken.getPushRcvYn().equalsIgnoreCase(""));
                AppPreferences2.setPushAdEnable(!TextUtils.isEmpty(deviceToken.getAdvertPushRcvYn()) && deviceToken.getAdvertPushRcvYn().equalsIgnoreCase(""));
            }

            String force_renew_yn = deviceToken.getForce_renew_yn();
            if (force_renew_yn.equals("") || force_renew_yn.equals("")) {
                // 업데이트가 필요한 경우 에러 발생 시켜서 업데이트 처리
                notifyAppStarterError(ERROR_TYPE_VERSION_FORCED, ReqInfo1.class.getSimpleName(), "", new String[]{deviceToken.getApl_ver_desc(), force_renew_yn});
                return false;
            }
        }

        return true;
    }

    /**
     * 사용자 정보 호출
     */
    public final void requestUserInfo() {
        LoginFacade.getUserInfo(new ResponseCallback<MapiResponse<UserInfo>>() {
            @Override
            public boolean onNetworkError(@NonNull String tag, int code, @Nullable String message) {
                return false;
            }

            @Override
            public boolean onFailure(@NonNull String tag, @NonNull BridgeErrorType errorType, @Nullable MapiResponse<UserInfo> response) {
                switch (errorType) {
                    case Maintenance:
                        return false;
                    default:
                        // 실패 처리
                        logOutcome(false, "ReqUserInfo");
                        String errorCode = (response == null) ? "" : response.getCode();
                        notifyErrorMessage(ERROR_TYPE_USERINFO, errorCode, response != null ? response.getMsg() : "");
                        return true;
                }
            }

            @Override
            public void onSuccess(@NonNull String tag, @Nullable MapiResponse<UserInfo> response) {
                logOutcome(true, "ReqUserInfo");

                if (response != null) {
                    UserInfo userInfo = response.getResult();
                    if (userInfo != null) {
                        UserInfoStore.setUserInfo(userInfo);
                        finishStarterFlow();
                    } else {
                        // 회원정보가 존재하지 않는 경우
                        notifyErrorMessage(SERVICE_ERROR_SCOPE + 4, "ReqUserInfo", "");
                    }
                } else {
                    // 공용 에러 예외처리
                    notifyErrorMessage(ERROR_TYPE_INVALID_INFO, "ReqUserInfo", "");
                }
            }

            @Override
            public void onCancel() {
                notifyErrorMessage(ERROR_TYPE_USERINFO, "", "");
            }

            @Override
            public void onException(@Nullable String message) {
                logOutcome(false, "ReqUserInfo");
                notifyErrorMessage(ERROR_TYPE_USERINFO, "", "");
            }
        }, null, true);
    }

    /**
     * 접근성 설정 여부
     *
     * @return 접근성 설정 여부
     */
    public final boolean isVoiceOverEnabled() {
        return BuildConfig.SEVER_MODE == 0 &&
                !BuildConfig.DEBUG &&
                AccessibilityUtils.checkAccessibilityPermissions(SsgApplication.getContext());
    }

    public static void logOutcome(boolean bsuccess, String apiName) {
        log(bsuccess ? "[SUCCESS] " + apiName : "[FAIL] " + apiName);
    }

    /**
     * 표준 로그 출력
     *
     * @param logParam 로그 메시지
     */
    public static void log(String logParam) {
        AppLogger.debug("APP_STARTER : " + logParam);
    }

    /** 에러 메세지를 포함한 에러 전달 */
    public final void notifyErrorMessage(int errorType, String apiName, String msg) {
        notifyAppStarterError(errorType, apiName, msg, null);
    }

    /** 에러 메세지 없이 에러 전달 */
    public final void notifyErrorCode(int errorType, String apiName) {
        notifyAppStarterError(errorType, apiName, "", null);
    }

    /** 콜백으로 에러 전달 */
    public final void notifyAppStarterError(int errorType, String apiName, String msg, Object subMsg) {
        callback.onAppStarterError(errorType, apiName, msg, "", "", subMsg);
    }

    public final void notifyAppStarterErrorDetail(int errorType, String errorCode, String errorMessage, String tragetTitle, String targetUrl, Object object) {
        if (callback == null) return;

        log("errorType = " +errorType + ", errorCode = " + errorCode + ", errorMessage = " + errorMessage);
        callback.onAppStarterError(errorType, errorCode, errorMessage, tragetTitle, targetUrl, object);
    }

    public final void finishStarterFlow() {
        sendFinishCallback();
    }

    public final void sendStartCallback() {
        if (callback == null) return;
        log("sendStartCallback()");
        callback.onAppStarterStart();
    }

    public final void sendFinishCallback() {
        if (callback == null) return;
        log("sendFinishCallback()");
        callback.onAppStarterFinish();
    }

}
