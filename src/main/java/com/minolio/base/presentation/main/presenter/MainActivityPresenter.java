/*
 * Coordinates the main screen: it turns lifecycle callbacks from the MainView into analytics
 * calls, cookie sync and tracking requests, and it fires the launch-time network requests whose
 * results fill the stores and show popups. Startup runs processCreateMain. That calls requestInfo2
 * or shows a local notice first, and requestInfo2 feeds processInfo2 and setServerDataNoticePopup.
 * Returning to the foreground runs requestInfo3, which may refetch Info1 to replace the common
 * menu. Deep links arrive through actionSsgDeepLink, which resolves short links, registers a
 * native landing, opens the target and then usually re-requests the main popups. The two intent
 * flags set by setExternalInflowMode are the only state the presenter keeps itself, and they must
 * be set before popup data arrives to take effect.
 */
package com.minolio.base.presentation.main.presenter;

import kotlin.Pair;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.adobe.marketing.mobile.MobileCore;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ReqCheckVersion;
import com.minolio.base.data.datastore.ReqCommonMenu;
import com.minolio.base.data.datastore.ReqInfo1;
import com.minolio.base.data.datastore.ReqInfo2;
import com.minolio.base.data.datastore.ReqInfo3;
import com.minolio.base.data.datastore.ReqMainPopup;
import com.minolio.base.data.datastore.ReqNativeLanding;
import com.minolio.base.data.datastore.ReqOriginUrl;
import com.minolio.base.data.datastore.ReqTrackingAppEnd;
import com.minolio.base.data.datastore.ReqUpdatePush;
import com.minolio.base.data.datastore.login.ReqLoginTargetPopup;
import com.minolio.base.data.entity.ApiVersion;
import com.minolio.base.data.entity.ChannelPopupItem;
import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.EmergencyNoticePopup;
import com.minolio.base.data.entity.EmorningPopup;
import com.minolio.base.data.entity.GetUpdatePushStatus;
import com.minolio.base.data.entity.Info3AppStart;
import com.minolio.base.data.entity.LaunchInfo1;
import com.minolio.base.data.entity.LaunchInfo2;
import com.minolio.base.data.entity.LaunchInfo3;
import com.minolio.base.data.entity.LoginTargetPopup;
import com.minolio.base.data.entity.MainPopup;
import com.minolio.base.data.entity.MainPopupItem;
import com.minolio.base.data.entity.MemberPopupItem;
import com.minolio.base.data.entity.OriginUrl;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.result.Result;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.AccountResult;
import com.minolio.base.infrastructure.performance.PerformanceTracker;
import com.minolio.base.presentation.AbstractPresenter;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

import unnamed.AccessibilityUtils;
import unnamed.AdobeFlags;
import unnamed.AdobeManager;
import unnamed.AdvertisingIdTask;
import unnamed.AnalyticsTracker;
import unnamed.AppLogger;
import unnamed.AppPreferences2;
import unnamed.AppResourceManager;
import unnamed.AppUtils;
import unnamed.AsyncCommTask;
import unnamed.BackgroundTask;
import unnamed.BadgeUtils;
import unnamed.BridgeCallback;
import unnamed.BuildConfig;
import unnamed.CartTracker;
import unnamed.ChannelBannerManager;
import unnamed.ChannelOpenAction;
import unnamed.CookieStore;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.DisplayMall;
import unnamed.DisplayMallBundles;
import unnamed.DisplayMallProvider;
import unnamed.EntryInfoStore;
import unnamed.ExternalCkWhereStore;
import unnamed.PushNotificationManager;
import unnamed.FingerprintAuthHelper;
import unnamed.HistoryStore;
import unnamed.LnbThemeBannerStore;
import unnamed.MainPageManager;
import unnamed.LoginFacade;
import unnamed.LoginManager;
import unnamed.MainPresenter;
import unnamed.MainView;
import unnamed.MemberPopupKt;
import unnamed.UserInfoStore;
import unnamed.NativeLandingRuleManager;
import unnamed.NetCallback;
import unnamed.PopupKeyUtils;
import unnamed.ReactingLogSender;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.ResultCallback6;
import unnamed.RxEventBus;
import unnamed.LikeStore;
import unnamed.FragmentManagerUtils;
import unnamed.SearchNavigator;
import unnamed.AppConfig;
import unnamed.SessionStore;
import unnamed.SplashImageStore;
import unnamed.TalkManager;
import unnamed.TalkMessageManager;
import unnamed.TaskManager;
import unnamed.UrlUtils;
import unnamed.UserDataSyncer;
import unnamed.PurchaseItemCache;
import unnamed.WebLauncher;

/**
 * All view work goes through getView() from the base presenter, so each network callback here
 * assumes the view is still attached when the response arrives.
 */
public class MainActivityPresenter extends AbstractPresenter<MainView> implements MainPresenter {

    /**
     * Set only by setExternalInflowMode. When true, setServerDataNoticePopup still stores channel
     * and morning popups but skips the whole emergency, service, push, VVIP and main popup
     * pipeline.
     */
    private boolean mIsExternalInflow;
    /**
     * Read only inside setExternalInflowMode to pick between lazy and slow loading modes for
     * MainPageManager.
     */
    private boolean mIsFromNotification;

    public MainActivityPresenter(MainView view, BridgeCallback bridgeCallback) {
        super(view, bridgeCallback);
    }

    /**
     * Pauses the MobileCore lifecycle only when the Adobe integration is active. processOnPause
     * and processFinish call it.
     */
    @Override
    public void stop3rdPartyTracking() {
        if (AdobeManager.getInstance().isAdobeActive()) {
            MobileCore.lifecyclePause();
        }
    }

    @Override
    public void start3rdPartyTracking() {
        // setApplication runs before lifecycleStart so the SDK is bound to the current activity's
        // application before a session resumes. The CartTracker scheduling below runs whether or
        // not the Adobe integration is active.
        if (AdobeManager.getInstance().isAdobeActive()) {
            MobileCore.setApplication(SsgApplication.sActivityContext.getApplication());
            MobileCore.lifecycleStart(null);
        }

        CartTracker.setSchedulingPreiod();
    }

    // 최소 OS 안내 다시 묻지 않기 설정
    private static void onMinOsAskAgainClick(DialogInterface dialog, int which) {
        AppPreferences2.setMinOsAskAgain(true);
    }

    /**
     * The caller has already checked that commonResult.getData() is non-null. Each optional
     * section is applied only when present, so a partial response updates just the stores it
     * carries.
     */
    private void processInfo2(GetCommonData<LaunchInfo2> commonResult) {
        LaunchInfo2 launchInfo2 = commonResult.getData();
        if (launchInfo2.getMainPopup() != null) {
            setServerDataNoticePopup(launchInfo2.getMainPopup());
        }

        if(launchInfo2.getMainBanner() != null) {
            // The channel banner is keyed by the package mall's site number, not the top display
            // mall that the request was sent for.
            ChannelBannerManager.getInstance().setChannelBanner(DisplayMallProvider.getPackageMall().getSiteNo(), launchInfo2.getMainBanner().getChnlBanner());
        }

        if (launchInfo2.getSplashImage() != null) {
            SplashImageStore.init(launchInfo2.getSplashImage());
        }

        // The accessibility check runs on every successful Info2 response, regardless of which
        // data sections came back.
        if (AccessibilityUtils.checkAccessibilityPermissions(getView().getContext())) {
            getView().showAccessibilityTutorial();
        }
        if (launchInfo2.getLnbThemeBanner() != null) {
            LnbThemeBannerStore.getInstance().setLnbThemeBanner(launchInfo2.getLnbThemeBanner());
        }
    }

    /**
     * Precondition: commonResult.getData() is non-null, as requestInfo3 checks. With no Info1
     * section, nothing is changed.
     */
    private void processInfo3(GetCommonData<LaunchInfo3> commonResult) {
        LaunchInfo3 launchInfo3 = commonResult.getData();
        // When the server's Info1 timestamp is newer than the stored one, the whole Info1 payload
        // is refetched through refreshInfo1, which replaces the common menu. Otherwise only the
        // floating info from this response is applied.
        if (launchInfo3.getInfo1() != null && UserInfoStore.checkServerUpdate(launchInfo3.getInfo1().getInfoLastUpdateDateTime())) {
            refreshInfo1();
        } else if (launchInfo3.getInfo1() != null) {
            // 메뉴 갱신이 필요 없을 때 플로팅 정보만 반영
            UserInfoStore.setLiveCommerceFloatInfo(launchInfo3.getInfo1().getLiveCommerceFloatInfo());
            UserInfoStore.setBigEventInfo(launchInfo3.getInfo1().getBigEventFloatingInfo());
        }
    }

    @Override
    public void requestLoginTarget() {
        new ReqLoginTargetPopup().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), new ResultCallback.EmptyResultCallback<ReqLoginTargetPopup, GetCommonData<LoginTargetPopup>>() {
            @Override
            public boolean onResultError(ReqLoginTargetPopup requestTask, GetCommonData<LoginTargetPopup> resultObject) {
                AppLogger.e("ReqLoginTargetPopup :onResultError");
                return super.onResultError(requestTask, resultObject);
            }

            @Override
            public void onResultSuccess(boolean isChanged, ReqLoginTargetPopup requestTask, GetCommonData<LoginTargetPopup> resultObject) {
                if (resultObject != null && resultObject.getData() != null) {
                    ArrayList<EmergencyNoticePopup> list = resultObject.getData().getTargetPopupList();
                    if (list != null && list.size() > 0) {
                        setLoginTargetPopup(list);
                    } else {
                        requestMemberPopup();
                    }
                }
            }
        });
    }

    @Override
    public void requestMemberPopup() {
        RequestParams params = RequestParams.create();
        params.put("siteNo", DisplayMallProvider.getTopDisplayMall().getSiteNo());

        new ReqMainPopup().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), params, new ResultCallback.EmptyResultCallback<ReqMainPopup, GetCommonData<MainPopup>>() {
            @Override
            public void onResultSuccess(boolean isChanged, ReqMainPopup requestTask, GetCommonData<MainPopup> resultObject) {
                if (resultObject == null || resultObject.getData() == null) {
                    return;
                }

                ArrayList<MemberPopupItem> memberPopup = resultObject.getData().getMemberPopup();
                if (memberPopup != null && memberPopup.size() > 0) {
                    MemberPopupItem memberPopupItem = memberPopup.get(0);
                    if (!TextUtils.isEmpty(memberPopupItem.getImgUrl())) {
                        MemberPopupKt.showMemberPopup(getView().getContext(), memberPopupItem);
                    }
                }
            }
        });
    }

    /**
     * Called only from processInfo3 when the server reports newer Info1 data. A null payload or
     * missing menu leaves the stored menu unchanged.
     */
    private void refreshInfo1() {
        new ReqInfo1().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), new ResultCallback.EmptyResultCallback<ReqInfo1, GetCommonData<LaunchInfo1>>() {
            @Override
            public boolean onResultError(ReqInfo1 requestTask, GetCommonData<LaunchInfo1> resultObject) {
                AppLogger.e("ReqInfo1 :onResultError");
                return super.onResultError(requestTask, resultObject);
            }

            @Override
            public void onResultSuccess(boolean isChanged, ReqInfo1 requestTask, GetCommonData<LaunchInfo1> resultObject) {
                AppLogger.d("ReqInfo1 :onResultSuccess");
                if (resultObject == null || resultObject.getData() == null) {
                    return;
                }
                CommonMenu commonMenu = resultObject.getData().getMenu();
                if (commonMenu == null) {
                    return;
                }
                UserInfoStore.setCommonMenu(commonMenu);
                // Passes false because this refresh comes from background data, unlike
                // requestSwipeMenu, which forwards its caller's isNeedFinish.
                getView().updateSwipeMenu(false);
            }
        });
    }

    /**
     * Drops cached like data and the purchased-item cache during processFinish. The false
     * arguments are passed through as they stand.
     */
    private void releaseData() {
        LikeStore.removeAll(false);
        PurchaseItemCache.setMyPurchItem(null, false);
    }

    /**
     * The latest version and update link are saved on every successful response, even when the
     * installed build is current. Those preferences therefore always reflect the last server
     * answer.
     */
    private void requestCheckVersion() {
        new ReqCheckVersion().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, new ResultCallback.EmptyResultCallback<ReqCheckVersion, GetCommonData<ApiVersion>>() {
            @Override
            public boolean onResultError(ReqCheckVersion requestTask, GetCommonData<ApiVersion> resultObject) {
                AppLogger.e("ReqCheckVersion :onResultError");
                return super.onResultError(requestTask, resultObject);
            }

            @Override
            public void onResultSuccess(boolean isChanged, ReqCheckVersion requestTask, GetCommonData<ApiVersion> resultObject) {
                AppLogger.d("ReqCheckVersion :onResultSuccess");
                if (resultObject != null && resultObject.getData() != null) {
                    ApiVersion version = resultObject.getData();
                    AppPreferences2.setNewVersion(version.getApl_ver());
                    AppPreferences2.setUpdateLinkUrl(version.getApl_ver_link_url1());
                    // Compares the installed version name with the server's version string. The
                    // popup appears only when the server version is newer and the force flag
                    // equals "F", so any other flag value shows nothing here.
                    boolean isNew = AppUtils.isNewVersion(DeviceUtils.getVersionName(), version.getApl_ver());
                    String desc = version.getApl_ver_desc();
                    if (isNew && version.getForce_renew_yn().equals("F")) {
                        getView().showUpdateVersionPopup(desc);
                    }
                }
            }
        });
    }

    /**
     * Besides the top mall's site number, every call sends fixed category and site ids plus empty
     * corner ids for the app bar and mall-change sections.
     */
    private void requestInfo2() {
        RequestParams params = RequestParams.create();
        params.put("siteNo", DisplayMallProvider.getTopDisplayMall().getSiteNo());

        params.put("appBarDispCtgId", "6000010537");
        params.put("appBarSiteNo", "7018");
        params.put("appBarCornrId", "");

        params.put("mallChngDispCtgId", "6000010531");
        params.put("mallChngSiteNo", "6005");
        params.put("mallChngCornrId", "");

        // Result errors are only logged. processInfo2 runs only for a non-null payload, so a
        // failed call leaves the notice popups, banners and splash image as they were.
        new ReqInfo2().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), params, new ResultCallback.EmptyResultCallback<ReqInfo2, GetCommonData<LaunchInfo2>>() {
            @Override
            public boolean onResultError(ReqInfo2 requestTask, GetCommonData<LaunchInfo2> resultObject) {
                AppLogger.e("ReqInfo2 :onResultError");
                return super.onResultError(requestTask, resultObject);
            }

            @Override
            public void onResultSuccess(boolean isChanged, ReqInfo2 requestTask, GetCommonData<LaunchInfo2> resultObject) {
                AppLogger.d("ReqInfo2 : onResultSuccess");
                if (resultObject != null && resultObject.getData() != null) {
                    processInfo2(resultObject);
                }
            }
        });
    }

    /**
     * Called on each return to the foreground. Its response can trigger refreshInfo1 through
     * processInfo3.
     */
    private void requestInfo3() {
        RequestParams params = RequestParams.create();
        params.put("siteNo", DisplayMallProvider.getTopDisplayMall().getSiteNo());
        new ReqInfo3().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), params, false, new ResultCallback.EmptyResultCallback<ReqInfo3, GetCommonData<LaunchInfo3>>() {
            @Override
            public boolean onResultError(ReqInfo3 requestTask, GetCommonData<LaunchInfo3> resultObject) {
                AppLogger.e("ReqInfo3 :onResultError");
                return super.onResultError(requestTask, resultObject);
            }

            @Override
            public void onResultSuccess(boolean isChanged, ReqInfo3 requestTask, GetCommonData<LaunchInfo3> resultObject) {
                AppLogger.d("ReqInfo3 : onResultSuccess");
                if (resultObject != null && resultObject.getData() != null) {
                    LaunchInfo3 launchInfo3 = resultObject.getData();
                    Info3AppStart appStart = launchInfo3.getAppStart();
                    if (appStart != null) {
                        // The app-start subscription value is stored before processInfo3 runs, so
                        // it is saved even when Info1 handling does nothing.
                        AppPreferences2.setHtua(appStart.getSubsAuth());
                    }
                    processInfo3(resultObject);
                }
            }
        });
    }

    /**
     * Runs the full popup pipeline of setServerDataNoticePopup. The deep-link handlers call it
     * after their landing completes.
     */
    private void requestMainPopup() {
        RequestParams params = RequestParams.create();
        params.put("siteNo", DisplayMallProvider.getTopDisplayMall().getSiteNo());
        new ReqMainPopup().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), params, new ResultCallback.EmptyResultCallback<ReqMainPopup, GetCommonData<MainPopup>>() {
            @Override
            public void onResultSuccess(boolean isChanged, ReqMainPopup requestTask, GetCommonData<MainPopup> resultObject) {
                if (resultObject != null && resultObject.getData() != null) {
                    setServerDataNoticePopup(resultObject.getData());
                }
            }
        });
    }

    /**
     * Sends an empty ckWhere, so the value comes from the URL's own ckwhere query parameter or
     * from ExternalCkWhereStore.
     */
    private void requestNativeLanding(String url, ResultCallback result) {
        requestNativeLanding(url, result, "");
    }

    /**
     * ckWhere precedence is the decoded URL's ckwhere parameter, then the ckWhere argument, then
     * the stored external value. The first two also overwrite the store. For example,
     * "...?ckwhere=abc&pushid=7" sends ckwhere "abc", stores "abc" and sends pushid "7".
     */
    private void requestNativeLanding(String url, ResultCallback result, String ckWhere) {
        String pushid = "";
        String pushdtlid = "";
        String externalCkwhere = ExternalCkWhereStore.getInstance().getExternalCkWhere();
        String decodedurl = "";
        try {
            // If decoding throws, for example on a null url, decodedurl stays empty. The request
            // then uses the stored external ckWhere with empty pushid and pushdtlid.
            decodedurl = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(decodedurl)) {

            Uri uriUrl = Uri.parse(decodedurl);

            if (!TextUtils.isEmpty(uriUrl.getQueryParameter("ckwhere"))) {
                ckWhere = uriUrl.getQueryParameter("ckwhere");
                ExternalCkWhereStore.getInstance().setExternalCkWhere(ckWhere);
            } else if (!TextUtils.isEmpty(ckWhere)) {
                ExternalCkWhereStore.getInstance().setExternalCkWhere(ckWhere);
            } else {
                ckWhere = externalCkwhere;
            }

            // Uri.getQueryParameter returns null for absent keys, so a URL without pushid or
            // pushdtlid sends nulls rather than the empty defaults.
            pushid = uriUrl.getQueryParameter("pushid");
            pushdtlid = uriUrl.getQueryParameter("pushdtlid");
        } else {
            ckWhere = externalCkwhere;
        }

        RequestParams params = RequestParams.create();
        params.put("ckwhere", ckWhere);
        params.put("pushid", pushid);
        params.put("pushdtlid", pushdtlid);
        // The landing result is delivered to the caller's callback, and every deep-link branch
        // opens its target only from that success callback.
        new ReqNativeLanding().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), params, result);

        // The analytics event reuses the same params object as the landing request, with two extra
        // keys: a fixed depth label and the package mall's site number.
        params.put("depth1", "푸시|랜딩");
        params.put("domainSiteNo", DisplayMallProvider.getPackageMall().getSiteNo());
        AdobeManager.getInstance().reactingEvent(params);
    }

    /**
     * Sends the short link as the "url" parameter. The deep-link branches read the resolved
     * address from the OriginUrl data in the callback.
     */
    private void requestOriginUrl(String original, ResultCallback result) {
        RequestParams params = RequestParams.create();
        params.put("url", original);

        new ReqOriginUrl().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), params, result);
    }

    /**
     * Fire-and-forget call with no callback. The type letter comes from the caller: "E" from
     * processFinish, "B" from processBackgroundMain and "F" from processForegroundMain.
     */
    private void requestTrackingAppEnd(String type) {
        ReqTrackingAppEnd req = new ReqTrackingAppEnd();
        req.setType(type);
        req.send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, null);
    }

    /**
     * push_rcv_chng_user is always "Y", and both flags are sent as "Y" or "N". Success, result
     * error and network error all end in requestInfo2, so the notice popups load whatever happens
     * to the push update.
     */
    private void requestUpdatePush(boolean isPushReceive, boolean isSsgPopAgree) {
        RequestParams params = RequestParams.create();
        params.put("push_rcv_chng_user", "Y");
        params.put("push_rcv_yn", isPushReceive ? "Y" : "N");
        params.put("advert_push_rcv_yn", isSsgPopAgree ? "Y" : "N");
        // The site parameter uses getDisplayMall() from the base presenter, not
        // DisplayMallProvider.getTopDisplayMall() as the other requests here do.
        new ReqUpdatePush().send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), params, new ResultCallback.EmptyResultCallback<ReqUpdatePush, GetUpdatePushStatus>() {
            @Override
            public boolean onResultError(ReqUpdatePush requestTask, GetUpdatePushStatus resultObject) {
                requestInfo2();
                return super.onResultError(requestTask, resultObject);
            }

            @Override
            public void onResultSuccess(boolean isChanged, ReqUpdatePush requestTask, GetUpdatePushStatus resultObject) {
                ReqUpdatePush.setSuccessSetting(resultObject);
                /**
                 푸시 알림 수신 설정 저장 후 공지 팝업 정보 호출
                 **/
                requestInfo2();
            }
        }, new NetCallback.EmptyNetCallback() {
            @Override
            public void onNetError(int code, Response response) {
                requestInfo2();
            }
        });

    }

    /**
     * The item is stored before it is shown, so the saved channel popup is already in place when
     * the view displays it. A null item is ignored.
     */
    private void setServerDataChannelPopup(ChannelPopupItem channelPopupItem) {
        if (channelPopupItem != null) {
            UserInfoStore.setChannelPopupItem(channelPopupItem);
            getView().showChannelPopup(channelPopupItem);
        }
    }

    /**
     * Null or empty lists are ignored, so an earlier stored morning delivery popup list is kept
     * rather than cleared.
     */
    private void setEMorningNoticePopup(ArrayList<EmorningPopup> list) {
        if (list != null && list.size() > 0) {
            UserInfoStore.setEmorningDeliveryPopup(list);
        }
    }


    /**
     * Null or empty lists are ignored and the previously stored service list stays, as with the
     * notice list above.
     */
    private void setEMorningServicePopup(ArrayList<MainPopupItem> list) {
        if (list != null && list.size() > 0) {
            UserInfoStore.setEMorningServicePopup(list);
        }
    }

    /**
     * Each EmergencyNoticePopup is assignable to MainPopupItem, so it is retyped to TARGET in
     * place and shown as one batch. An empty list shows nothing.
     */
    private void setLoginTargetPopup(ArrayList<EmergencyNoticePopup> list) {
        if (list != null && list.size() > 0) {
            ArrayList<MainPopupItem> result = new ArrayList<>();
            for (Iterator<EmergencyNoticePopup> item = list.iterator(); item.hasNext(); ) {
                MainPopupItem listItem = item.next();
                listItem.setType(MainPopupItem.POPUP_TYPE.TARGET);
                result.add(listItem);
            }

            getView().showLoginTargetPopup(result);
        }
    }

    /**
     * Channel and morning popups are stored for every response. The rest runs only when the screen
     * was not opened by external inflow.
     */
    private void setServerDataNoticePopup(MainPopup mainPopup) {
        if (mainPopup == null) {
            return;
        }

        setServerDataChannelPopup(mainPopup.getChnlPopup());
        setEMorningNoticePopup(mainPopup.getMorningNoticePopup());
        setEMorningServicePopup(mainPopup.getMorningServicePopup());

        String seqno = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        // Only for this one site number does the view show the e-morning service popup, right
        // after its lists were stored above.
        if ("7009".equals(seqno)) {
            getView().showEMorningServicePopup();
        }

        if (!mIsExternalInflow) {
            ArrayList<MainPopupItem> emergencyPopupList = new ArrayList<>();
            ArrayList<MainPopupItem> mainPopupList = new ArrayList<>();

            // 긴급 공지 팝업.
            if (mainPopup.getEmergencyNoticePopup().size() > 0) {
                // getEmergencyNoticePopup() and getServicePopup() are dereferenced without null
                // checks, so they must be non-null lists.
                for (int i = 0; i < mainPopup.getEmergencyNoticePopup().size(); i++) {
                    EmergencyNoticePopup popup = mainPopup.getEmergencyNoticePopup().get(i);
                    if (TextUtils.equals(popup.getPopupTypeCd(), "30")) {
                        if (DateUtils.isJustForToday(AppPreferences2.getMktPopup())) {
                            popup.setType(MainPopupItem.POPUP_TYPE.MAIN);
                            mainPopupList.add(popup);
                        }
                    } else {
                        popup.setType(MainPopupItem.POPUP_TYPE.EMER);
                        emergencyPopupList.add(popup);
                    }
                }
            }

            // 서비스 팝업.
            for (MainPopupItem item : mainPopup.getServicePopup()) {
                item.setType(MainPopupItem.POPUP_TYPE.SERVICE);
                emergencyPopupList.add(item);
            }

            // 푸시 팝업
            if (mainPopup.getPushPopup() != null && !TextUtils.isEmpty(mainPopup.getPushPopup().getImgFileNm())) {
                mainPopup.getPushPopup().setType(MainPopupItem.POPUP_TYPE.PUSH);
                emergencyPopupList.add(mainPopup.getPushPopup());
            }

            // vvip 전용 팝업
            if (mainPopup.getVvipPopup() != null && !TextUtils.isEmpty(mainPopup.getVvipPopup().getImgFileNm())) {
                mainPopup.getVvipPopup().setType(MainPopupItem.POPUP_TYPE.VVIP);
                emergencyPopupList.add(mainPopup.getVvipPopup());
            }

            // Only what PopupKeyUtils.checkPopupKey returns is shown. A null or empty result falls
            // through to the main popups. For example, with one type-"30" emergency item and one
            // service item, if the service item survives the check, only it is shown and the
            // type-"30" item is never displayed.
            ArrayList<MainPopupItem> result = PopupKeyUtils.checkPopupKey(emergencyPopupList);
            if (result != null && result.size() > 0) {
                getView().showServerDataNoticePopup(result);
            } else {
                // 노출할 공지 팝업이 없으면 메인 팝업 노출
                ArrayList<MainPopupItem> mainPopupResult = mainPopup.getMainPopup();
                if (mainPopupResult != null && mainPopupResult.size() > 0) {
                    for (MainPopupItem listItem : mainPopupResult) {
                        if (!TextUtils.isEmpty(listItem.getImgFileNm())) {
                            if (DateUtils.isJustForToday(AppPreferences2.getMktPopup())) {
                                listItem.setType(MainPopupItem.POPUP_TYPE.MAIN);
                                mainPopupList.add(listItem);
                            }
                        }
                    }
                }

                if (mainPopupList.size() > 0) {
                    getView().showServerDataNoticePopup(mainPopupList);
                }
            }
        }
    }

    @Override
    public void processFinish() {
        FragmentManagerUtils.release();
        releaseData();

        stop3rdPartyTracking();
        requestTrackingAppEnd("E");

        CookieStore.stopSync();

        TaskManager.getInstance().doDestroy();

        SsgApplication.release();
        AppResourceManager.getInstance().release();
        HistoryStore.getInstance().release();

        // 성능 체크
        PerformanceTracker.stop(SsgApplication.getContext());

        LoginFacade.release();

        AdobeFlags.sIsAppRunning = false;
        AdobeFlags.sIsFirstAdobeWebCall = false;
        SessionStore.Companion.getInstance().reset();

        AppPreferences2.reset();

        // In UI test builds the activity is not finished. Otherwise the view's context is cast to
        // Activity, so the view must be backed by an Activity.
        if (!BuildConfig.UI_TEST) {
            AppUtils.finishApp((Activity) getView().getContext());
        }
    }

    @Override
    public void processOnPause() {
        CookieStore.stopSync();
        getView().unregistEvent();
        stop3rdPartyTracking();
    }

    @Override
    public void processOnResume() {
        CookieStore.startSync();
        getView().registEvent();
        start3rdPartyTracking();
    }

    @Override
    public void processCreateMain() {
        if (LoginManager.isLogin()) {
            RxEventBus.get().send("UPDATE_WIDGET");
            UserDataSyncer.getInstance().request("CLIP", "CART_COUNT", "DELIVERY_COUNT", "DELIVERY_MSG", "PURCH_ITEM", "THUMBNAIL", "MY_FUNDING_ITEMS");

            // 톡 계정 토큰 및 프로필 요청
            TalkManager.requestAccountTokenAndProfile(new ResultCallback.EmptyResultCallback() {
                @Override
                public void onResultSuccess(boolean isChanged, BaseNetRequest requestTask, Object resultObject) {
                    if (resultObject == null) {
                        return;
                    }
                    if (resultObject instanceof AccountResult) {
                        AccountResult accountResult = (AccountResult) resultObject;
                        AccountDefaultInfoData channelProfile = accountResult.getData();

                        if (channelProfile == null) {
                            return;
                        }

                        TalkManager.getInstance().setMyProfile(channelProfile);

                        if (TalkManager.getInstance().checkPushUpdate(SsgApplication.sActivityContext)) {
                            boolean hasOldFcmToken = !TextUtils.isEmpty(PushNotificationManager.getInstance().getOldFcmToken());
                            if (channelProfile.getPushed() && hasOldFcmToken) {
                                TalkManager.requestPushSettingUpdate(channelProfile.getPushed());
                            }
                        }

                        TalkMessageManager.getInstance().checkUnReadMessage();
                    }
                }
            });

            CartTracker.loginEvent();
        }

        UserDataSyncer.getInstance().request("MY_CART_INFO");

        // Server notice popups load right away only once the push-alarm first check preference is
        // set. Otherwise the view shows its local notice popup instead.
        if (AppPreferences2.getPushAlarmFirstCheck()) {
            requestInfo2();
        } else {
            getView().showLocalDataNoticePopup();
        }

        // The version check and performance tracking start on every create, whatever the login
        // state.
        requestCheckVersion();

        // 성능 체크
        PerformanceTracker.start(SsgApplication.getContext());
    }

    @Override
    public void processBackgroundMain() {
        requestTrackingAppEnd("B");
    }

    @Override
    public void processForegroundMain() {
        requestTrackingAppEnd("F");
        requestCheckVersion();
        requestInfo3();

        UserDataSyncer.getInstance().request("DELIVERY_COUNT", "CART_COUNT", "MY_CART_INFO");
    }

    @Override
    public void processTalkWhenLoginFinish() {
        SsgApplication.resetTalkData();
        // 톡 사용자 정보 및 푸시 수신 관련 정보 업데이트
        TalkManager.requestAccountTokenAndProfile(new ResultCallback.EmptyResultCallback() {
            @Override
            public boolean onResultError(BaseNetRequest requestTask, Object resultObject) {
                return super.onResultError(requestTask, resultObject);
            }

            @Override
            public void onResultSuccess(boolean isChanged, BaseNetRequest requestTask, Object resultObject) {
                if (resultObject == null) {
                    return;
                }
                if (resultObject instanceof AccountResult) {
                    AccountResult accountResult = (AccountResult) resultObject;
                    AccountDefaultInfoData channelProfile = accountResult.getData();

                    if (channelProfile == null) {
                        return;
                    }

                    TalkManager.getInstance().setMyProfile(channelProfile);

                    if (TalkManager.getInstance().checkPushUpdate(SsgApplication.sActivityContext)) {
                        boolean hasOldFcmToken = !TextUtils.isEmpty(PushNotificationManager.getInstance().getOldFcmToken());
                        if (channelProfile.getPushed() && hasOldFcmToken) {
                            TalkManager.requestPushSettingUpdate(channelProfile.getPushed());
                        }
                    }

                    // The unread-message check is skipped when the view reports a pending talk
                    // command.
                    if (!getView().checkTalkCommand()) {
                        // 읽지 않은 메시지 확인
                        TalkMessageManager.getInstance().checkUnReadMessage();
                    }
                }
            }

            @Override
            public void onRetryCancel() {
                super.onRetryCancel();
            }
        });
    }

    @Override
    public void requestSwipeMenu(boolean isNeedFinish) {
        new ReqCommonMenu().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), new ResultCallback.EmptyResultCallback<ReqCommonMenu, GetCommonData<CommonMenu>>() {
            @Override
            public boolean onResultError(ReqCommonMenu requestTask, GetCommonData<CommonMenu> resultObject) {
                AppLogger.e("ReqCommonMenu :onResultError");
                return super.onResultError(requestTask, resultObject);
            }

            @Override
            public void onResultSuccess(boolean isChanged, ReqCommonMenu requestTask, GetCommonData<CommonMenu> resultObject) {
                if (resultObject != null && resultObject.getData() != null) {
                    ReqCommonMenu.setSuccessSetting(resultObject);
                    getView().updateSwipeMenu(isNeedFinish);
                }
            }
        });
    }

    @Override
    public void reqAdvertisingId() {
        if (TextUtils.isEmpty(AppPreferences2.getAdvertisingId())) {
            new AdvertisingIdTask().send(new ResultCallback6.TaskListener<String>() {
                @Override
                public void onCommTaskSuccess(AsyncCommTask asyncCommTask, String advertisingId) {
                    AppPreferences2.setAdvertisingId(advertisingId);
                }
            });
        }
    }

    @Override
    public void initFilterNotiCount() {
        try {
            // 필터 알림 카운트 초기화
            AppPreferences2.setFilterNotiCount("reset", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initBadgeCount() {
        try {
            // 아이콘 카운트 초기화
            AppPreferences2.setPushIconCount(0);
            BadgeUtils.removeBadgeCountBroadcast(SsgApplication.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void broadcastAppWidgetUpdate() {
        Intent intent = new Intent("kr.co.ssgbase.intent.APPWIDGET_UPDATE");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            SsgApplication.getContext().sendBroadcast(intent);
        } else {
            List<ResolveInfo> matches = SsgApplication.getContext().getPackageManager().queryBroadcastReceivers(intent, 0);

            for (ResolveInfo resolveInfo : matches) {
                intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                if (SsgApplication.getContext().getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                    SsgApplication.getContext().sendBroadcast(intent);
                }
            }
        }
    }

    @Override
    public void initFingerPrintCreateKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new BackgroundTask<Void>() {
                @Override
                public Void doInBackground() {
                    try {
                        FingerprintAuthHelper.getInstance().createKey(SsgApplication.getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return null;
                }
            }.send();
        }
    }

    @Override
    public void setExternalInflowMode(Intent intent) {
        mIsExternalInflow = intent != null && intent.getBooleanExtra("IS_EXTERNAL_INFLOW", false);
        mIsFromNotification = intent != null && intent.getBooleanExtra("IS_FROM_NOTIFICATION", false);

        if (mIsFromNotification) {
            MainPageManager.getInstance().applyLazyMode();
            RxEventBus.get().send("UPDATE_PUSH_STATUS");
        } else {
            MainPageManager.getInstance().applySlowLoadingMode();
        }
    }

    @Override
    public void sendAppDeviceInfo() {
        RequestParams params = RequestParams.create();
        if (!TextUtils.isEmpty(getDisplayMall().getSiteNo())) {
            params.put("domainSiteNo", getDisplayMall().getSiteNo());
        }
        AnalyticsTracker.getInstance().reactingEvent("DeviceInfoFisrtCheck", params);
    }

    @Override
    public void reqInfo2AfterFirstPermAndPushNotice(boolean needUpdatePush, boolean isPushReceive, boolean isSsgPopAgree) {
        if (needUpdatePush) {
            requestUpdatePush(isPushReceive, isSsgPopAgree);
        } else {
            requestInfo2();
        }
    }

    @Override
    public void actionSsgDeepLink(Activity activity) {
        if (activity.getIntent() == null) {
            return;
        }
        final boolean launchedFromHistory = (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
        if (launchedFromHistory) {
            return;
        }
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null && extras.getInt("dl_type") != 0) {
            // EntryInfoStore is cleared before dispatch for every deep link, including types that
            // no case handles.
            EntryInfoStore.getInstance().clear();

            int type = extras.getInt("dl_type");
            int action = extras.getInt("dl_action");
            final String DL_URL = extras.getString("dl_url");
            final String DL_CKRECO0 = extras.getString("dl_ckwhere");

            // Types 1000 and 1001 load the URL directly. 1002 registers a native landing,
            // resolving short links first, then reloads popups. 1003 opens a native landing
            // screen. 1004 handles push links. 1005 opens a talk channel. 1006 dispatches on
            // dl_action. Any other type does nothing except clear the extras.
            switch (type) {
                case 1000:
                case 1001:

                    WebLauncher.get().loadUrl(DL_URL);

                    break;
                case 1002:
                    if (!TextUtils.isEmpty(DL_URL)) {
                        // Links containing this host are first resolved through requestOriginUrl.
                        // The landing and page load then use the resolved address, and an empty
                        // result stops the chain.
                        if (DL_URL.contains("shortlink.example")) {
                            requestOriginUrl(DL_URL, new ResultCallback.EmptyResultCallback<ReqOriginUrl, GetCommonData<OriginUrl>>() {
                                @Override
                                public void onResultSuccess(boolean isChanged, ReqOriginUrl requestTask, GetCommonData<OriginUrl> resultObject) {
                                    if (resultObject != null && resultObject.getData() != null) {
                                        String url = resultObject.getData().getUrl();
                                        if (!TextUtils.isEmpty(url)) {
                                            requestNativeLanding(url, new ResultCallback.EmptyResultCallback<ReqNativeLanding, Result>() {
                                                @Override
                                                public void onResultSuccess(boolean isChanged, ReqNativeLanding requestTask, Result resultObject) {
                                                    // The mccode query parameter is derived from the
                                                    // URL's display site number and appended before the
                                                    // web page loads.
                                                    String cateCode = AppConfig.getInstance().getDispSiteNoFromUrl(url);
                                                    String landingUrl = UrlUtils.addQueryParams(url, new Pair<>("mccode", cateCode));
                                                    WebLauncher.get().loadUrl(landingUrl);
                                                    requestMainPopup();
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        } else {
                            requestNativeLanding(DL_URL, new ResultCallback.EmptyResultCallback<ReqNativeLanding, Result>() {
                                @Override
                                public void onResultSuccess(boolean isChanged, ReqNativeLanding requestTask, Result resultObject) {
                                    String cateCode = AppConfig.getInstance().getDispSiteNoFromUrl(DL_URL);
                                    String url = UrlUtils.addQueryParams(DL_URL, new Pair<>("mccode", cateCode));
                                    WebLauncher.get().loadUrl(url);
                                    requestMainPopup();
                                }
                            }, DL_CKRECO0);
                        }
                    }
                    break;
                case 1003:
                    requestNativeLanding(DL_URL, new ResultCallback.EmptyResultCallback<ReqNativeLanding, Result>() {
                        @Override
                        public void onResultSuccess(boolean isChanged, ReqNativeLanding requestTask, Result resultObject) {
                            Uri uri = Uri.parse(DL_URL);
                            String title = "";
                            // A title is read only from hierarchical URIs. Otherwise it stays
                            // empty, and a URL without a title parameter gives null.
                            if (uri != null && uri.isHierarchical()) {
                                title = uri.getQueryParameter("title");
                            }

                            Bundle bundle = new Bundle();
                            DisplayMallBundles.putDisplayMall(bundle, DisplayMallProvider.getTopDisplayMall());
                            bundle.putString("url", DL_URL);
                            bundle.putString("title", title);
                            bundle.putBoolean("zoomAble", true);

                            // The bundle carries the top display mall, the URL, the title and
                            // zoomAble=true. The number 17 is passed as it stands to
                            // LandingRuleInfo.
                            FragmentManagerUtils.showNativeLandingScreen(new NativeLandingRuleManager.LandingRuleInfo(DL_URL, 17, bundle));
                            requestMainPopup();
                        }
                    });
                    break;
                case 1004:
                    // PUSH GNB Count 초기화
                    AppPreferences2.setPushGnbCount(0);
                    RxEventBus.get().send("UPDATE_PUSH_STATUS");

                    String push_ckwhere = extras.getString("push_type");
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", String.format("Push|Push_구동|%s", push_ckwhere));

                    final String DL_PUSH_LINKURL = extras.getString("link_url");
                    if (!TextUtils.isEmpty(DL_PUSH_LINKURL)) {
                        if (DL_PUSH_LINKURL.contains("shortlink.example")) {
                            requestOriginUrl(DL_PUSH_LINKURL, new ResultCallback.EmptyResultCallback<ReqOriginUrl, GetCommonData<OriginUrl>>() {
                                @Override
                                public void onResultSuccess(boolean isChanged, ReqOriginUrl requestTask, GetCommonData<OriginUrl> resultObject) {
                                    if (resultObject != null && resultObject.getData() != null) {
                                        String url = resultObject.getData().getUrl();
                                        if (!TextUtils.isEmpty(url)) {
                                            requestNativeLanding(url, new ResultCallback.EmptyResultCallback<ReqNativeLanding, Result>() {
                                                @Override
                                                public void onResultSuccess(boolean isChanged, ReqNativeLanding requestTask, Result resultObject) {
                                                    // Unlike the 1002 branch, push landings pass the
                                                    // package mall's site number as a second argument
                                                    // when deriving mccode, and they do not reload the
                                                    // main popups afterward.
                                                    String cateCode = AppConfig.getInstance().getDispSiteNoFromUrl(url, DisplayMallProvider.getPackageMall().getSiteNo());
                                                    String landingUrl = UrlUtils.addQueryParams(url, new Pair<>("mccode", cateCode));
                                                    WebLauncher.get().loadUrl(landingUrl);
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        } else {
                            requestNativeLanding(DL_PUSH_LINKURL, new ResultCallback.EmptyResultCallback<ReqNativeLanding, Result>() {
                                @Override
                                public void onResultSuccess(boolean isChanged, ReqNativeLanding requestTask, Result resultObject) {
                                    String cateCode = AppConfig.getInstance().getDispSiteNoFromUrl(DL_PUSH_LINKURL, DisplayMallProvider.getPackageMall().getSiteNo());
                                    String url = UrlUtils.addQueryParams(DL_PUSH_LINKURL, new Pair<>("mccode", cateCode));
                                    WebLauncher.get().loadUrl(url);
                                }
                            });
                        }
                    }
                    break;
                case 1005:
                    String channel_type = extras.getString("channel_type");
                    String channel_url = extras.getString("channel_url");

                    // The talk channel opens only when both channel extras are non-empty.
                    // Otherwise this type does nothing.
                    if (!TextUtils.isEmpty(channel_type) && !TextUtils.isEmpty(channel_url)) {
                        TalkManager.openTalk(new ChannelOpenAction(SsgApplication.sActivityContext, channel_type, channel_url));
                    }

                    break;
                case 1006:
                    // Action 2003 opens the mall main screen with a new DisplayMall. 2004 through
                    // 2011 land on the URL. 2001 opens search home, 2000 opens login, 2013
                    // switches the ckwhere and 2012 opens talk.
                    switch (action) {
                        case 2003:
                            FragmentManagerUtils.showMallMain(SsgApplication.sActivityContext, new DisplayMall(), DL_URL);
                            break;
                        case 2004:
                        case 2005:
                        case 2006:
                        case 2007:
                        case 2008:
                        case 2009:
                        case 2010:
                        case 2011:
                            requestNativeLanding(DL_URL, new ResultCallback.EmptyResultCallback<ReqNativeLanding, Result>() {
                                @Override
                                public void onResultSuccess(boolean isChanged, ReqNativeLanding requestTask, Result resultObject) {
                                    String cateCode = AppConfig.getInstance().getDispSiteNoFromUrl(DL_URL);
                                    String url = UrlUtils.addQueryParams(DL_URL, new Pair<>("mccode", cateCode));
                                    WebLauncher.get().loadUrl(url);
                                }
                            });
                            break;
                        case 2001:
                            SearchNavigator.Companion.addSearchHomeFragment(DisplayMallProvider.getPackageMall());
                            break;
                        case 2000:
                            FragmentManagerUtils.showLoginScreen(SsgApplication.sActivityContext);
                            break;
                        case 2013:
                            // The new ckwhere is stored only after the landing request succeeds.
                            // The reload event then makes the mall swipe menu refetch with it.
                            String ckwhere = extras.getString("dl_mc_ckwhere");
                            if (!TextUtils.isEmpty(ckwhere)) {
                                RequestParams params = RequestParams.create();
                                params.put("ckwhere", ckwhere);
                                new ReqNativeLanding().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), params, new ResultCallback.EmptyResultCallback<ReqNativeLanding, Result>() {
                                    @Override
                                    public void onResultSuccess(boolean isChanged, ReqNativeLanding requestTask, Result resultObject) {
                                        ExternalCkWhereStore.getInstance().setExternalCkWhere(ckwhere);
                                        RxEventBus.get().send("RELOAD_MALL_SWIPE_MENU_DATA", 0);
                                    }
                                });
                            }
                            break;
                        case 2012:
                            TalkManager.openTalk();
                            break;
                        default:
                            break;

                    }

                    // Runs for every 1006 action, including unknown ones, right after dispatch and
                    // without waiting for any landing request.
                    requestMainPopup();

                    break;
            }

            // Removing dl_type makes a later call read 0 and return early, and setIntent keeps the
            // stripped intent on the activity. Other extras such as link_url or channel_url stay
            // in place.
            activity.getIntent().removeExtra("dl_type");
            activity.getIntent().removeExtra("dl_action");
            activity.getIntent().removeExtra("dl_url");
            activity.getIntent().removeExtra("dl_mc_ckwhere");
            activity.getIntent().removeExtra("dl_site_no");
            activity.setIntent(activity.getIntent());
        }
    }

    @Override
    public void checkMenuList() {
    }

    /**
     * The display mall is captured when the request is sent, so the site number compared after the
     * response is the one the request used, even if the top mall has changed since.
     */
    public void refreshEmorningServicePopup() {
        DisplayMall displayMall = DisplayMallProvider.getTopDisplayMall();
        RequestParams params = RequestParams.create();
        params.put("siteNo", displayMall.getSiteNo());

        new ReqMainPopup().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), params, new ResultCallback.EmptyResultCallback<ReqMainPopup, GetCommonData<MainPopup>>() {
            @Override
            public void onResultSuccess(boolean isChanged, ReqMainPopup requestTask, GetCommonData<MainPopup> resultObject) {
                if (resultObject == null || resultObject.getData() == null) {
                    return;
                }

                // The stored e-morning popup state is reset before the new lists are saved.
                // Because empty lists are ignored, an empty response leaves nothing stored.
                AppPreferences2.resetEMorningPopup();

                MainPopup mainPopup = resultObject.getData();
                setEMorningNoticePopup(mainPopup.getMorningNoticePopup());
                setEMorningServicePopup(mainPopup.getMorningServicePopup());

                String seqno = displayMall.getSiteNo();
                if ("7009".equals(seqno)) {
                    // Unlike setServerDataNoticePopup, which calls the view directly, this step
                    // posts an event so any subscriber can show the service popup.
                    RxEventBus.get().send("SHOW_EMORNING_SERVICE_POPUP");
                }
            }
        });
    }

    @Override
    public void requestUserInfoAndEmSvcPopup(boolean isShowEmorningServicePopup) {
        LoginFacade.asyncSetUserInfo(false, (message, response) -> {
            if (isShowEmorningServicePopup) {
                refreshEmorningServicePopup();
            }
            return null;
        });
    }
}
