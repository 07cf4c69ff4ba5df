/*
 * Drives the splash start-up sequence. startIntroProcess builds an AppStarter with this presenter
 * as its callback and starts it with the deep-link values. The starter then reports back through
 * the four AppStarterCallback methods. Finishing, and any error status the switch does not match,
 * both end in the view's onCompleteData(true). Matched error statuses instead become dialogs, a
 * toast or the update page on the view. restartFromInfo1 only has an effect after
 * startIntroProcess has created the starter.
 */
package com.minolio.base.presentation.intro.presenter;

import com.minolio.base.presentation.AbstractPresenter;

import unnamed.AppStarter;
import unnamed.BridgeCallback;
import unnamed.IntroPresenterContract;
import unnamed.IntroView;
import unnamed.StringResourceIds;

public class SplashPresenter extends AbstractPresenter<IntroView> implements IntroPresenterContract, AppStarter.AppStarterCallback {

    /**
     * Created in startIntroProcess and null until then, which is why restartFromInfo1 checks it
     * first.
     */
    private AppStarter mAppStarter;

    public SplashPresenter(IntroView view, BridgeCallback bridgeCallback){
        super(view, bridgeCallback);
    }

    @Override
    public void onAppStarterStart() {
        if(getView() == null) return;
    }

    @Override
    public void onAppStarterError(int statusCode, String url, String title, String title1, String message, Object object) {
        if(getView() == null) return;

        // The statuses grouped here all show the same network-error dialog and return without
        // completing the data step. A status with no case, such as 7, skips the switch and reaches
        // onCompleteData(true) below.
        switch (statusCode) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 1001:
            case 1002:
            case 1003:

                getView().showDialogNetworkError();
                return ;


            case 3:
                getView().showDialogAutoLoginFail(url, title, title1, message);
                return;
            case 1004:
                // Unlike the dialog cases, the toast does not halt start-up, because the data step
                // is marked done right after it.
                getView().showToast(getView().getContext().getString(StringResourceIds.fail_auto_login));
                getView().onCompleteData(true);
                return;

            case 1005:
                getView().showDialogFinishApp(title);
                return;

            case 1006:
                String extraInfoApiDesc = "";
                String extraInfoUpdateFlag = "";

                // Without a String[] payload both values stay empty strings. When there is an
                // array, it needs at least two entries.
                if (object != null && object instanceof String[]) {
                    String extraInfo[] = (String[]) object;
                    extraInfoApiDesc = extraInfo[0];
                    extraInfoUpdateFlag = extraInfo[1];
                }

                getView().showAppUpdatePage(extraInfoApiDesc, extraInfoUpdateFlag);

                return;
        }

        // Reached only by statuses that no case handles.
        getView().onCompleteData(true);
    }

    @Override
    public void onAppStarterFinish() {
        if(getView() == null) return;
        getView().onCompleteData(true);
    }

    @Override
    public void onAppStarterCancel() {

    }

    @Override
    public void startIntroProcess(String deeplinkUrl, String deepLinkMCCkWhere) {
        mAppStarter = new AppStarter(this);
        mAppStarter.start(deeplinkUrl, deepLinkMCCkWhere);
    }

    @Override
    public void restartFromInfo1(boolean isInfo1Completed) {
        if(mAppStarter == null) return;
        mAppStarter.restartFromInfo1(isInfo1Completed);
    }
}
