/*
 * The contract for the main screen's presenter, which extends BaseView2 and redeclares its attach
 * and detach hooks. The UI operations open popups and lock swipe. The business operations follow
 * stages of the screen's life (create, foreground, resume, pause, background, finish) and also
 * cover badges, menus, device info, tracking and deep links.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface MainPresenter extends BaseView2 {
    void setExternalInflowMode(Intent intent);

    /**
     * This narrows getView's return type to ContextProvider, so callers get that type without a
     * cast.
     */
    @Override
    ContextProvider getView();

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    /** UI Operation */
    void requestMemberPopup();
    void requestUserInfoAndEmSvcPopup(boolean isChangeLogin);
    void requestSwipeMenu(boolean isSwipeLock);
    void reqInfo2AfterFirstPermAndPushNotice(boolean isFirstPermRequested, boolean isShowMgmPop, boolean isMoveToMain);

    /** Business Operation */
    void initBadgeCount();
    void initFilterNotiCount();
    void checkMenuList();
    void reqAdvertisingId();
    void initFingerPrintCreateKey();
    void requestLoginTarget();
    void sendAppDeviceInfo();
    void broadcastAppWidgetUpdate();
    void processCreateMain();
    void processForegroundMain();
    void processOnResume();
    void processOnPause();
    void processBackgroundMain();
    void processTalkWhenLoginFinish();
    void start3rdPartyTracking();
    void stop3rdPartyTracking();
    void processFinish();
    void actionSsgDeepLink(Activity act);
}
