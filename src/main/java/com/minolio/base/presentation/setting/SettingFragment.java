/*
 * Builds the settings screen: the login and profile area, a fingerprint login toggle, notification
 * settings, the video autoplay network choice, app version and update, error reporting and
 * open-source licenses. onCreateView binds the views in initView and then fills login and version
 * state, while onResume and onResumeFragment refresh the fingerprint row. Login completion arrives
 * as a LOGIN_COMPLETED event on RxEventBus (registered in onCreate, unregistered in onDestroy),
 * and pendingLoginAction and pendingErrorReport carry what the user asked for before logging in.
 * Profile changes come from SyncObservable, which is observed from initView until onDestroyView.
 */
package com.minolio.base.presentation.setting;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;

import java.util.Observable;
import java.util.Observer;

import org.jetbrains.annotations.NotNull;

import unnamed.GlideImageLoader;
import unnamed.AppLogger;
import unnamed.SyncObservable;
import unnamed.TalkManager;
import unnamed.ToastManager;
import unnamed.StringResources;
import unnamed.UrlConfig;
import unnamed.AppUtils;
import unnamed.InfoLayerHelper;
import unnamed.LoginManager;
import unnamed.LayoutIds;
import unnamed.TalkProfileLoginCallback;
import unnamed.AppPreferences2;
import unnamed.AlertDialogBuilder;
import unnamed.CustomAlertDialog;
import unnamed.RxEventBus;
import unnamed.LogTags;
import unnamed.EventTag;
import unnamed.AnimationMutex;
import unnamed.FragmentManagerUtils;
import unnamed.LoginFacade;
import unnamed.LoginResultCallback;
import unnamed.MarketNavigator;
import unnamed.FingerprintAuthHelper;
import unnamed.MediaPlaybackManager;
import unnamed.ViewIds;
import unnamed.PushNotificationSettings;
import unnamed.UserInfoStore;
import unnamed.ImageLoadTag;
import unnamed.WebLauncher;

/**
 * 설정 Fragment 클래스
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, Observer {

    public ImageView profileImage;
    public TextView userIdText;
    public ImageView profileEditButton;
    public LinearLayout loginLayout;
    public LinearLayout logoutLayout;
    public TextView currentVersionText;
    public TextView newVersionText;
    public TextView recentVersionText;
    public LinearLayout newVersionLayout;
    public LinearLayout updateLayout;
    public CompoundButton fingerPrintToggle;

    public LinearLayout fingerPrintLayout;

    public View alarmTitleView;
    public View deviceAlarmView;

    public String versionName = "";
    /**
     * Filled by loadAppVersionInfo and shown in the toast when the version row is tapped; it stays
     * 0 until then.
     */
    public int versionCode;

    /**
     * Set when the error report button is pressed while logged out; receiveLeftMenuLoginFinish
     * then calls reportError, which clears it.
     */
    public boolean pendingErrorReport = false;
    /**
     * Set to a TalkProfileLoginCallback when a profile action needs a login first;
     * receiveLeftMenuLoginFinish checks its type once login completes.
     */
    public LoginResultCallback pendingLoginAction;

    // Stores the video autoplay network state: 2 = LTE or Wi-Fi, 1 = Wi-Fi only, 0 = none
    public static void onVideoPlaySettingChanged(RadioGroup radioGroup, int checkedId) {
        // Any checked id other than the two named buttons, including rbNone, stores 0.
        if (checkedId == ViewIds.rbLteOrWiFi) {
            MediaPlaybackManager.getInstance().setDefaultNetworkState(2);
        } else if (checkedId == ViewIds.rbOnlyWiFi) {
            MediaPlaybackManager.getInstance().setDefaultNetworkState(1);
        } else {
            MediaPlaybackManager.getInstance().setDefaultNetworkState(0);
        }
    }


    private void onBackClicked(View v) {
        FragmentManagerUtils.back(getActivity());
    }

    public static SettingFragment newInstance() {
        // An empty argument bundle is attached, so the fragment is created with arguments already
        // set.
        SettingFragment fragment = new SettingFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps the event subscriptions alive
        // across view recreation.
        super.onCreate(savedInstanceState);
        // Register as a subscriber
        RxEventBus.get().register(this);
    }

    public final void updateFingerPrintVisibility() {
        // The row is hidden first, so every path that does not qualify (below Android M, logged
        // out, no hardware, biometric login off) leaves it hidden; this call is made before the
        // null checks below, so fingerPrintLayout must already be bound by initView.
        fingerPrintLayout.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //로그인 상태일때만 출력
            if (LoginManager.isLogin()) {
                Context app = SsgApplication.getContext();
                FingerprintAuthHelper fingerPrintAuth = FingerprintAuthHelper.getInstance();
                if (fingerPrintAuth.isHardwareDetected(app) && AppPreferences2.isBioLogin()) {
                    if (fingerPrintLayout != null) {
                        fingerPrintLayout.setVisibility(View.VISIBLE);
                    }
                    if (fingerPrintToggle != null) {
                        // Without enrolled fingerprints the stored preference is forced off as
                        // well, so the toggle and the saved setting agree.
                        if (fingerPrintAuth.hasEnrolledFingerprints(app)) {
                            fingerPrintToggle.setChecked(AppPreferences2.isUseFingerPrint());
                        } else {
                            fingerPrintToggle.setChecked(false);
                            AppPreferences2.setUseFingerPrint(false);
                        }
                    }
                }
            }

        }
    }

    public final boolean hasTalkProfile() {
        ContactData contactData = TalkManager.getInstance().getMyProfile();
        // Only checks that a chat profile exists; loadProfileImage repeats the lookup and also
        // checks whether the user is invalid.
        return contactData != null;
    }

    public final void updateLoginState() {

        boolean isLogin = LoginManager.isLogin();

        // Exactly one of the two layouts is visible, chosen by the current login state.
        loginLayout.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        logoutLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);


        // The profile image is loaded only when logged in and a chat profile exists.
        if (isLogin && hasTalkProfile()) {
            loadProfileImage();
        }

        // Writes the member name followed by the mr_mrs string; with no user info only the suffix
        // is shown.
        userIdText.setText(String.format("%s%s", UserInfoStore.getUserInfo() != null ? UserInfoStore.getUserInfo().getMbrNm() : "", getString(StringResources.mr_mrs)));
    }

    public final void loadAppVersionInfo() {

        try {
            PackageManager packageManager = SsgApplication.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(SsgApplication.getContext().getPackageName(), 0);
            // Both version values come from the installed package; the code is kept for the
            // version toast and the name is compared with the stored new version.
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            currentVersionText.setText(versionName);

            String newVersion = AppPreferences2.getNewVersion();

            // isNew switches three views together: when true, the update button and new-version
            // row appear and the recent-version label hides, and when false it is the reverse.
            boolean isNew = AppUtils.isNewVersion(versionName, newVersion);

            updateLayout.setVisibility(isNew ? View.VISIBLE : View.GONE);
            newVersionLayout.setVisibility(isNew ? View.VISIBLE : View.GONE);
            recentVersionText.setVisibility(isNew ? View.GONE : View.VISIBLE);
            newVersionText.setText(newVersion);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package can't be resolved, the user is shown the reopen toast and
            // this screen is popped.
            e.printStackTrace();
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResources.setting_toast_reopen), 3000L);
            FragmentManagerUtils.back(getActivity());
        }
    }

    public final void reportError() {
        // Cleared first so a later LOGIN_COMPLETED event does not open the report again.
        pendingErrorReport = false;

        // Settings is popped before the error report URL is loaded through WebLauncher.
        FragmentManagerUtils.back(getActivity());
        WebLauncher.get().loadUrl(UrlConfig.getInstance().getAppErrorReportUrl());

    }

    public final void openProfileOrLogin() {
        // When logged in, settings closes and the profile opens; otherwise the request is stored
        // and the login screen is shown, and receiveLeftMenuLoginFinish finishes it.
        if (LoginManager.isLogin()) {
            FragmentManagerUtils.back(getActivity());
            TalkManager.openTalkProfile();
        } else {
            pendingLoginAction = new TalkProfileLoginCallback();
            FragmentManagerUtils.showLoginScreen(getFragmentActivity());
        }
    }

    public final void loadProfileImage() {
        ContactData contactData = TalkManager.getInstance().getMyProfile();
        // Returns early when there is no profile or checkInvalidUser reports true for this
        // context; in that case neither the image nor the nickname changes.
        if (contactData == null || TalkManager.getInstance().checkInvalidUser(getContext())) {
            return;
        }

        String profileUrl = contactData.getProfileUrl();

        if (profileUrl != null) {
            // The image is requested only when the profile has a URL, loaded as a circle and
            // tagged with this class and a label.
            GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "setTalkProfile"), 600, profileImage, profileUrl, 0, 0);
        }

        // Overwrites the user text with the chat nickname whenever a profile is present.
        userIdText.setText(contactData.getNickName());
    }

    /**
     * Called directly from initView and through RxEventBus on SETTING_DEVICE_ALARM_UPDATE; the
     * device alarm shortcut stays visible only while notifications are disabled.
     */
    @EventTag(eventTag = "SETTING_DEVICE_ALARM_UPDATE")
    public void changeDeviceAlarmDesc() {
        if (PushNotificationSettings.INSTANCE.isNotificationEnabled()) {
            deviceAlarmView.setVisibility(View.GONE);
        } else {
            deviceAlarmView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before updateLoginState and loadAppVersionInfo, because both write to views this
     * method binds.
     */
    public final void initView(View rootView) {

        // Register as a subscriber for profile changes
        SyncObservable.getInstance().addObserver(this);

        GlobalTitleBarView titleView = rootView.findViewById(ViewIds.v_title);
        titleView.setTitle(getResources().getString(StringResources.setting_title));
        titleView.addCallback(this::handleTitleBarEvent);

        loginLayout = rootView.findViewById(ViewIds.layout_setting_login);
        logoutLayout = rootView.findViewById(ViewIds.layout_setting_logout);
        userIdText = rootView.findViewById(ViewIds.text_setting_user_id);
        profileEditButton = rootView.findViewById(ViewIds.setting_profile_edit);
        profileEditButton.setOnClickListener(this);
        profileImage = rootView.findViewById(ViewIds.image_setting_profile);
        profileImage.setOnClickListener(this);
        fingerPrintLayout = rootView.findViewById(ViewIds.finger_print_login_layout);

        fingerPrintToggle = rootView.findViewById(ViewIds.toggle_allow_finger_print_login);
        // Reset to unchecked before the listener is attached, so this initial state does not reach
        // onCheckedChanged.
        fingerPrintToggle.setChecked(false);

        fingerPrintToggle.setOnCheckedChangeListener(this);

        rootView.findViewById(ViewIds.btn_setting_login).setOnClickListener(this);

        rootView.findViewById(ViewIds.btn_setting_logout).setOnClickListener(this);

        rootView.findViewById(ViewIds.setting_title_profile).setOnClickListener(this);

        alarmTitleView = rootView.findViewById(ViewIds.tvAlarmTitle);
        rootView.findViewById(ViewIds.btnAlarmSetting).setOnClickListener(this);

        deviceAlarmView = rootView.findViewById(ViewIds.btnDeviceAlarmSetting);
        deviceAlarmView.setOnClickListener(this);
        // Sets the initial visibility of the device alarm shortcut from the current notification
        // state.
        changeDeviceAlarmDesc();

        rootView.findViewById(ViewIds.ivInfoAlarm).setOnClickListener(this);

        RadioGroup videoPlayRG = rootView.findViewById(ViewIds.rgVideoPlaySetting);
        int videoPlaySetting = MediaPlaybackManager.getInstance().getDefaultNetworkState();
        // Maps the stored state to a radio id: 1 becomes rbOnlyWiFi, 2 becomes rbLteOrWiFi, and
        // any other value keeps rbNone.
        int videoPlaySettingId = ViewIds.rbNone;
        switch (videoPlaySetting) {
            case 1:
                videoPlaySettingId = ViewIds.rbOnlyWiFi;
                break;
            case 2:
                videoPlaySettingId = ViewIds.rbLteOrWiFi;
                break;
        }
        // The saved choice is checked before the listener is attached, so the initial selection is
        // not stored again.
        videoPlayRG.check(videoPlaySettingId);

        videoPlayRG.setOnCheckedChangeListener((rg, id) -> onVideoPlaySettingChanged(rg, id));

        currentVersionText = rootView.findViewById(ViewIds.text_current_version);
        recentVersionText = rootView.findViewById(ViewIds.text_recent_version);
        newVersionText = rootView.findViewById(ViewIds.text_new_version);
        newVersionLayout = rootView.findViewById(ViewIds.layout_new_verison);
        // Both version rows start hidden, and loadAppVersionInfo decides whether to show them.
        newVersionLayout.setVisibility(View.GONE);
        updateLayout = rootView.findViewById(ViewIds.layout_update);
        updateLayout.setVisibility(View.GONE);
        rootView.findViewById(ViewIds.version_layout).setOnClickListener(this);
        rootView.findViewById(ViewIds.btn_update).setOnClickListener(this);
        rootView.findViewById(ViewIds.btnErrorReport).setOnClickListener(this);
        rootView.findViewById(ViewIds.btnOpenSource).setOnClickListener(this);

        View btnBack = rootView.findViewById(ViewIds.btnBack);
        // The layout may not contain a back button, so the listener is attached only when one is
        // found.
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> onBackClicked(v));
        }
    }

    private void handleTitleBarEvent(String viewId, Object obj) {
        if ( viewId.equals("BACK") ) {
            FragmentManagerUtils.back(getActivity());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The flag is set before calling super, so it is already in place while the base
        // implementation runs.
        getTrackingParam().setUsingLifeCycle(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // initView, updateLoginState and loadAppVersionInfo run in this order on every view
        // creation, so the screen is rebuilt in full each time.
        View view = inflater.inflate(LayoutIds.fragment_setting, container, false);

        initView(view);
        updateLoginState();
        loadAppVersionInfo();

        return view;
    }

    /**
     * Static with the DialogInterface listener signature, so it can be used as a dialog button
     * listener; FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
     * application context.
     */
    public static void openSecuritySettings(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SsgApplication.getContext().startActivity(intent);
    }

    /*
     *  ButtonClickListener
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the profile edit button, the profile image and the
        // profile title all go through openProfileOrLogin.
        final int vId = v.getId();

        if (vId == ViewIds.btn_update) {
            MarketNavigator.goMarket(getActivity(), AppPreferences2.getUpdateLinkUrl());

        } else if (vId == ViewIds.btn_setting_login) {
            FragmentManagerUtils.showLoginScreen(getFragmentActivity());

        } else if (vId == ViewIds.setting_title_profile) {
            openProfileOrLogin();

        } else if (vId == ViewIds.btn_setting_logout) {

            new CustomAlertDialog.Builder(getContext()).setTitle(StringResources.alert).setMessage(StringResources.ask_logout)
                    .setPositiveButton(StringResources.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Pauses the fragment and shows the loading view before the
                            // asynchronous logout, and the completion callback hides it again.
                            SettingFragment.this.onPause();
                            showLoadingView();
                            LoginFacade.asyncLogout("", () -> {
                                hideLoadingView();
                                // The completion lambda returns null because the callback type
                                // expects a return value.
                                return null;
                            });
                        }

                    }).setNegativeButton(StringResources.cancel).show();

        } else if (vId == ViewIds.setting_profile_edit) {
            openProfileOrLogin();

        } else if (vId == ViewIds.btnAlarmSetting) {
            // goBack is handed over as the callback, so this screen can be popped from the alarm
            // screen's flow.
            FragmentManagerUtils.showOpenAlarmFragment(this::goBack);
        } else if (vId == ViewIds.btnDeviceAlarmSetting) {
            // The device notification settings open only while notifications are disabled,
            // matching when the shortcut is visible.
            if (!PushNotificationSettings.INSTANCE.isNotificationEnabled())
                PushNotificationSettings.INSTANCE.moveDeviceAlarmSetting();
        } else if (vId == ViewIds.ivInfoAlarm) {
            // The info layer is anchored to the alarm title inside its parent; when that parent is
            // not a ViewGroup, nothing is shown.
            ViewParent parent = alarmTitleView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentView = (ViewGroup) parent;
                // @formatter:off
                InfoLayerHelper.showInfoLayer(
                        parentView,
                        alarmTitleView,
                        getResources().getString(StringResources.setting_area_alarm_title_info_clicked_text),
                        0);
                // @formatter:on
            }
        } else if (vId == ViewIds.version_layout) {
            // Formats versionCode into the version string and shows it as a toast with a 3000L
            // duration.
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, String.format(getString(StringResources.setting_current_version_text), versionCode), 3000L);

        } else if (vId == ViewIds.btnErrorReport) {
            // When logged out, the request is remembered and the login screen opens;
            // receiveLeftMenuLoginFinish then runs the report.
            if (!LoginManager.isLogin()) {
                pendingErrorReport = true;

                FragmentManagerUtils.showLoginScreen(getFragmentActivity());
                return;
            }

            reportError();

        } else if (vId == ViewIds.btnOpenSource) {
            FragmentManagerUtils.showOpenSourceFragment();
        } else if (vId == ViewIds.image_setting_profile) {
            openProfileOrLogin();
        }
    }


    private void goBack() {
        FragmentManagerUtils.back(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the fingerprint row on return, for example after the security settings screen,
        // where enrollment may have changed.
        updateFingerPrintVisibility();

    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Same refresh as onResume, for the base class's own resume callback.
        updateFingerPrintVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unregistering is caught and printed, so onDestroy still
            // completes.
            RxEventBus.get().unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops profile-change callbacks once the views they update are gone; the observer was
        // added in initView.
        super.onDestroyView();

        // This removes only this fragment from the shared observable.
        SyncObservable.getInstance().deleteObserver(this);
    }

    /*
     *  메뉴에서 로그인 완료 시 Event로 수신
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveLeftMenuLoginFinish() {
        AppLogger.d(LogTags.LOG, "SettingFragment |  LOGIN_COMPLETED");
        // Refreshes the login and logout layouts and the user text for the new session.
        updateLoginState();

        // A pending profile request pops settings and opens the chat profile once login has
        // completed.
        if (pendingLoginAction != null && pendingLoginAction instanceof TalkProfileLoginCallback) {
            FragmentManagerUtils.back(getActivity());
            TalkManager.openTalkProfile();
        }

        // A report requested while logged out is sent now; reportError clears the flag.
        if (pendingErrorReport) {
            reportError();
        }
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex animationMutex) {
        // No custom enter animation
    }

    @Override
    public @Nullable AnimatorSet onCreateExitAnimation() {
        // No custom exit animation
        return null;
    }

    @Override
    public void update(Observable objservable, Object obj) {
        // Reacts only to SyncObservable updates that carry a Bundle whose type is PROFILE_UPDATE,
        // which reloads the image and nickname.
        if (objservable instanceof SyncObservable && obj instanceof Bundle) {

            Bundle bundle = (Bundle)obj;
            String type = bundle.getString(SyncObservable.TYPE);
            if ("PROFILE_UPDATE".equals(type)) {
                loadProfileImage();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        // Ignores changes from any button other than the fingerprint toggle.
        if (buttonView == null || ViewIds.toggle_allow_finger_print_login != buttonView.getId()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context app = SsgApplication.getContext();

            // Without fingerprint hardware the toggle is turned back off and nothing is saved.
            if (!FingerprintAuthHelper.getInstance().isHardwareDetected(app)) {
                buttonView.setChecked(false);
                return;
            }
            // With no enrolled fingerprints, and a context available, a dialog offers the security
            // settings; the toggle is reverted and the preference is left unchanged.
            if (!FingerprintAuthHelper.getInstance().hasEnrolledFingerprints(app) && getContext() != null) {
                new AlertDialogBuilder(getContext())
                        .setMessage(StringResources.error_msg_not_enroll_finger_print)
                        .setPositiveButton(StringResources.ok, (dialog, which) -> openSecuritySettings(dialog, which))
                        .setNegativeButton(StringResources.cancel, null)
                        .show();

                buttonView.setChecked(false);
                return;
            }
            // The new state is stored only after both checks above let the change through, and
            // only on Android M or later.
            AppPreferences2.setUseFingerPrint(isChecked);

        }
    }

}
