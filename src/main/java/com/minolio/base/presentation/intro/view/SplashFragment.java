/*
 * Shows the splash screen as an IntroView and tracks two start-up steps in the bit set mStatus.
 * The data step (flag 1) is reported by the presenter through onCompleteData. The landing step
 * (flag 16) is reported from onCreateView once the splash image is set up. onCreate reads
 * deep-link values from the arguments built by createArguments and starts the presenter, and
 * completeStep then tells the hosting SplashCallback as steps end. Error dialogs, and the update
 * page whose result returns through onActivityResult, feed back into onCompleteData or into the
 * presenter's restart.
 */
package com.minolio.base.presentation.intro.view;

import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milelia.update.UpdatePopupActivity;
import com.minolio.base.SsgApplication;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.intro.presenter.SplashPresenter;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import unnamed.AlertDialogBuilder;
import unnamed.AnimationHost;
import unnamed.AnimationMutex;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.IntroView;
import unnamed.SplashImageStore;
import unnamed.StringResourceIds;
import unnamed.ToastManager;

public abstract class SplashFragment extends BaseFragment implements IntroView, AnimationHost {
    public interface SplashCallback {
        void onCompletedNetOnSplash();
        void onCompletedLandingOnSplash();
        void onFinishAppOnSplash();
    }

    /**
     * Nests the optional extra bundle under EXTRA_KEY_BUNDLE, the key from which onCreate reads
     * dl_url and dl_mc_ckwhere.
     */
    public static Bundle createArguments(Bundle extra) {
        Bundle args = BaseFragment.createBundle(DisplayMallProvider.getPackageMall());
        if (extra != null) {
            args.putBundle("EXTRA_KEY_BUNDLE", extra);
        }

        return args;
    }

    public SplashPresenter presenter;
    public SplashCallback callback;

    /**
     * Bit set of finished steps. 17 is 1 | 16, meaning both the data step and the landing step are
     * done.
     */
    public int mStatus = 0;

    /**
     * Once both bits are set the value no longer changes. Otherwise the flag is ORed in, so
     * repeating a flag has no further effect.
     */
    public final void addStatusFlag(int statusFlag) {
        if (mStatus == 17) {
            return;
        }
        mStatus |= statusFlag;
    }
    /**
     * Records a step, but only when SsgAppsRemoteConfig.isStatic() holds does it also notify the
     * callback. In that case flag 1 fires onCompletedNetOnSplash before it is recorded, and
     * reaching 17 fires onCompletedLandingOnSplash. For example, completeStep(16) and then
     * completeStep(1) moves mStatus from 0 to 16 to 17, and the second call fires the net callback
     * and then the landing callback.
     */
    public final void completeStep(int stepFlag) {

        if(!SsgAppsRemoteConfig.isStatic()){
            addStatusFlag(stepFlag);
            return;
        }

        if (stepFlag == 1) {
            callback.onCompletedNetOnSplash();
        }

        addStatusFlag(stepFlag);

        if (mStatus == 17) {
            callback.onCompletedLandingOnSplash();
        }
    }

    public int getStatus() {
        return mStatus;
    }

    public boolean isCompleteAll() {
        return mStatus == 17;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // callback is set only when the host context implements SplashCallback. completeStep and
        // onCompleteData call it directly.
        if (getContext() instanceof SplashCallback) {
            callback = (SplashCallback) getContext();
        }

        presenter = new SplashPresenter(this, this);

        String url = "";
        String mcCkWhere = "";
        if (getArguments() != null && getArguments().getBundle("EXTRA_KEY_BUNDLE") != null) {
            Bundle extraBundle = getArguments().getBundle("EXTRA_KEY_BUNDLE");
            url = extraBundle.getString("dl_url", "");
            mcCkWhere = extraBundle.getString("dl_mc_ckwhere", "");
            // Once read, the value is removed from the activity's intent, so later reads of that
            // intent no longer find it.
            if (!TextUtils.isEmpty(mcCkWhere)) {
                if (getActivity() != null) {
                    if (getActivity().getIntent() != null) {
                        getActivity().getIntent().removeExtra("dl_mc_ckwhere");
                    }
                }
            }
        }

        presenter.startIntroProcess(url, mcCkWhere);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        int resourceId;
        // Looks up the theme's windowBackground drawable id to use as the fallback splash picture.
        // The TypedArray is recycled as soon as the id has been read.
        TypedArray arr = SsgApplication.sActivityContext.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.windowBackground
        });
        resourceId = arr.getResourceId(0, 0);
        arr.recycle();

        final ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        final int delay = 500;
        final String imagePath = SplashImageStore.loadValidSplashImageSavedFilePath();
        final File file = TextUtils.isEmpty(imagePath) ? null : new File(imagePath);

        final ImageView imageView = new ImageView(SsgApplication.sActivityContext);
        imageView.setLayoutParams(lp);

        boolean isLandingDelayed = false;
        // The saved image is used only on API 23 or newer, with a getRatio value of at most 0.8
        // and an existing file. Every other case shows the theme background stretched with FIT_XY.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || DisplayUtils.getRatio(getContext()) > 0.8f || file == null || !file.exists()) {
            imageView.setImageResource(resourceId);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        else {
            isLandingDelayed = true;
            imageView.setImageURI(Uri.fromFile(file));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        imageView.setOnClickListener(null);
        // A negative top padding equal to the status bar height shifts the image content up by
        // that amount.
        imageView.setPadding(0, -DisplayUtils.getStatusBarHeight(SsgApplication.getContext()), 0, 0);

        if (!isLandingDelayed) {
            // With the fallback picture, the landing step completes immediately, during view
            // creation.
            completeStep(16);
        }
        else {
            // Report the landing step only after the saved splash image had time to be drawn
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener on its first call means the delayed landing step is
                    // posted only once.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    new Handler().postDelayed(() -> completeLandingStep(), delay);
                    // Returning false cancels this one draw pass. Later passes draw normally
                    // because the listener is already gone.
                    return false;
                }

                private void completeLandingStep() {
                    completeStep(16);
                }
            });
        }

        return imageView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2000 is the update page started by showAppUpdatePage. Only result 1000 completes
        // the data step, and any other result leaves start-up waiting.
        switch (requestCode) {
            case 2000:
                if (resultCode == 1000) {
                    onCompleteData(true);
                    return;
                }
        }
    }

    @Override
    public void onCompleteData(boolean isSuccess) {
        // While the emergency popup is active, both success and failure are ignored, so start-up
        // neither advances nor finishes the app.
        if (SsgAppsRemoteConfig.getEmergencyPopup().getActive()) {
            return;
        }

        if (isSuccess) {
            completeStep(1);
        }
        else {
            // Failure hands control to the host to close the app.
            callback.onFinishAppOnSplash();
        }
    }

    @Override
    public void showAppUpdatePage(String extraInfoApiDesc, String extraInfoUpdateFlag) {

        Intent intent = new Intent(getContext(), UpdatePopupActivity.class);
        intent.putExtra("UPDATE_API_DESC", extraInfoApiDesc);
        intent.putExtra("UPDATE_FLAG", extraInfoUpdateFlag);

        // startActivityForResult 호출
        startActivityForResult(intent, 2000);
    }

    @Override
    public void showDialogAutoLoginFail(String title, String message, String autoLoginFailType, String url) {

        // Does nothing once the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {

            // For PAGE_MOVE, all of the intent's extras are replaced by a deep link of type 1002
            // to url, so any earlier extras are dropped.
            if ("PAGE_MOVE".equals(autoLoginFailType)) {
                Bundle bundle = new Bundle();
                bundle.putInt("dl_type", 1002);
                bundle.putString("dl_url", url);

                Intent intent = getActivity().getIntent();
                if (intent != null) {
                    intent.replaceExtras(bundle);
                }
            }

            // 자동로그인 실패시 팝업 보여주는 코드
            if (!TextUtils.isEmpty(message)) {
                new AlertDialogBuilder (getActivity())
                        .setMessage(message)
                        .setPositiveButton(StringResourceIds.ok, (dialog, which) -> onRetryLoginClicked(dialog, which))
                        .show();

            } else if (!"PAGE_MOVE".equals(autoLoginFailType)) {

                // Without a message, only non-PAGE_MOVE failures restart from Info1 at once. A
                // PAGE_MOVE failure with no message does nothing further here.
                presenter.restartFromInfo1(false);
            }
        }
    }
    @Override
    public void showDialogNetworkError() {

        // Built on SsgApplication.sActivityContext rather than this fragment's activity. Its only
        // button leads to onCompleteData(false), which finishes the app unless the emergency popup
        // is active.
        new AlertDialogBuilder(SsgApplication.sActivityContext)
                .setTitle(StringResourceIds.network_error)
                .setMessage(StringResourceIds.network_error_msg_01)
                .setPositiveButton(StringResourceIds.finish_app, (dialog, which)-> onNetworkErrorFinishClicked(dialog, which))
                .show();
    }

    @Override
    public void showDialogFinishApp(String message) {

        // As with the network-error dialog, pressing OK ends in onCompleteData(false).
        new AlertDialogBuilder(SsgApplication.sActivityContext)
                .setMessage(message)
                .setPositiveButton(StringResourceIds.ok, (dialog, which)-> onFinishAppClicked(dialog, which))
                .show();
    }

    @Override
    public void showToast(String message){
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, message, 3000L);
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex mutex) {}

    @Override
    @org.jetbrains.annotations.Nullable
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

    /**
     * Retries by restarting the presenter's starter from Info1, passing false for
     * isInfo1Completed.
     */
    private void onRetryLoginClicked(DialogInterface dialog, int which){
        presenter.restartFromInfo1(false);
    }

    private void onFinishAppClicked(DialogInterface dialog, int which){
        onCompleteData(false);
    }

    private void onNetworkErrorFinishClicked(DialogInterface dialog, int which){
        onCompleteData(false);
    }
}
