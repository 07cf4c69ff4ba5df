/*
 * Builds a settings screen for the talk feature by filling prebuilt row layouts with titles,
 * subtitles, switches and dividers. Starting values come from TalkManager's profile, the device
 * notification status and TalkPreferences. Every switch reports to the single onCheckedChanged
 * listener, which finds the row through the switch's tag, logs an event and usually posts the
 * change through sendSettingUpdate. When a request fails or its retry is cancelled,
 * toggleSettingRow flips the switch back without firing the listener and replays the matching
 * expand or collapse. Row heights are animated by ValueAnimators collected in animators, which are
 * cancelled before new ones start; a cancel snaps the row to its final size.
 */
package com.minolio.base.presentation.ssgtalk.view.setting;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSettingUpdate;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.AccountResult;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;

import unnamed.AccessibilityUtils;
import unnamed.AgreeTermsPopups;
import unnamed.AppPackageHelper;
import unnamed.CustomAlertDialog;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.LayoutIds;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.TalkManager;
import unnamed.TalkPreferences;
import unnamed.TalkRequestFactory;
import unnamed.TalkScreenNavigator;
import unnamed.ViewIds2;

/**
 * Registered by bindSwitch as the checked-change listener of each bound switch, so one
 * onCheckedChanged handles all of them.
 */
public class TalkSettingFragment extends TalkSwipeBaseFragment implements CompoundButton.OnCheckedChangeListener {

    public LinearLayout talkContainer;
    public TalkSubHeader header;
    /**
     * Assigned in initView and also unchecked from the dialog callbacks openAppSettings and
     * denyPushPermission.
     */
    public CompoundButton allowMessageSwitch;
    /**
     * The four submenu switches below ssgTeamSwitch, and ssgTeamSwitch itself, are assigned in
     * addMessageSubmenu, which initView calls before any listener can fire; onCheckedChanged
     * resets them directly when messages are turned on.
     */
    public CompoundButton ssgTeamSwitch;
    public CompoundButton previewSwitch;
    public CompoundButton soundSwitch;
    public CompoundButton vibrationSwitch;
    public CompoundButton disableTimeSwitch;
    /**
     * Holds the start and end time buttons of the do-not-disturb row; a layout height of 0 keeps
     * it closed, and animateExpand or animateCollapse change that height.
     */
    public FrameLayout disableTimeContainer;
    /**
     * Both time labels show the HH:mm text that setTimeFromString produces, and they are refreshed
     * from the server response after a time is picked.
     */
    public TextView startTimeText;
    public TextView endTimeText;
    public ScrollView scrollView;

    /**
     * animateExpand and animateCollapse append every animator they start here; cancelAnimators
     * cancels and empties the list before a new height animation begins.
     */
    public ArrayList<ValueAnimator> animators = new ArrayList<>();
    public ArrayList<ValueAnimator> otherAnimators = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talksetting;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // bindViews must run before initView because initView uses header and scrollView right
        // away.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initView(view);
    }

    /**
     * Fills the sections in screen order. Switch rows go through setSwitchState, which sets the
     * checked value before this fragment becomes the listener, so drawing the current state sends
     * no update to the server.
     */
    public final void initView(View view) {

        // Talk Header : 설정
        header.setHeaderTitle(StringResourceIds.setting);
        header.setBackBtnGone();
        header.setOnCloseSsgTalkListener(this);

        // 내 정보
        setTitle(view.findViewById(ViewIds2.talk_setting_my_group_title), getString(StringResourceIds.myinfo));
        View profile = view.findViewById(ViewIds2.talk_setting_profile);
        setTitle(profile, getString(StringResourceIds.profile));
        addDivider((ViewGroup) profile);
        bindMenuClicks(profile);

        // 알림
        setTitle(view.findViewById(ViewIds2.talk_setting_notification_title), getString(StringResourceIds.notification));
        View allowMessageLayout = view.findViewById(ViewIds2.talk_setting_allow_message);
        allowMessageSwitch = findSwitch(allowMessageLayout);
        setTitle(allowMessageLayout, getString(StringResourceIds.allow_message));
        setSubTitle(allowMessageLayout, getString(StringResourceIds.allow_message_sub));
        // The allow-message switch starts from the profile's pushed flag but is forced off when
        // the device blocks the app's notifications; if that check throws, the profile value is
        // kept.
        boolean isAllowMsg = TalkManager.getInstance().getMyProfile().getPushed();
        try {
            NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getContext());
            if (!managerCompat.areNotificationsEnabled()) {
                // 기기 : 안드로이드 앱의 알림 설정이 꺼져있는 경우
                isAllowMsg = false;
            }
        } catch (Exception e) {

        }
        // The switch is bound with the value computed above, which can differ from the profile
        // when the device blocks notifications.
        setSwitchState(allowMessageLayout, allowMessageSwitch, isAllowMsg);
        addDivider((ViewGroup) allowMessageLayout);
        AccessibilityUtils.setContentDescription(allowMessageSwitch, getString(StringResourceIds.allow_message));

        View agreeTermsLayout = view.findViewById(ViewIds2.talk_setting_agree_terms);
        CompoundButton agreeTermsSwitch = findSwitch(agreeTermsLayout);
        setTitle(agreeTermsLayout, getString(StringResourceIds.agree_terms));
        setSubTitle(agreeTermsLayout, getString(StringResourceIds.agree_terms_sub));
        // The agree-terms switch is on when the profile holds a terms-agreement time.
        boolean isActiveAgreeTerms = TalkManager.getInstance().getMyProfile().isExistTermsAgreeTime();
        setSwitchState(agreeTermsLayout, agreeTermsSwitch, isActiveAgreeTerms);
        addDivider((ViewGroup) agreeTermsLayout);
        AccessibilityUtils.setContentDescription(agreeTermsSwitch, getString(StringResourceIds.agree_terms));

        // Receives the computed isAllowMsg so the message sub-rows start at height 0 whenever
        // messages are shown as off.
        addMessageSubmenu(allowMessageLayout, isAllowMsg);

        // 스토어
        setTitle(view.findViewById(ViewIds2.talk_setting_seller_title), getString(StringResourceIds.talk_title_seller_store_friend));
        View manageHiddenSeller = view.findViewById(ViewIds2.talk_setting_manage_hidden_seller);
        setTitle(manageHiddenSeller, getString(StringResourceIds.manage_hidden_seller));
        addDivider((ViewGroup) manageHiddenSeller);
        bindMenuClicks(manageHiddenSeller);
        View manageBlockSeller = view.findViewById(ViewIds2.talk_setting_manage_block_seller);
        setTitle(manageBlockSeller, getString(StringResourceIds.manage_block_seller));
        bindMenuClicks(manageBlockSeller);

        // 채팅
        setTitle(view.findViewById(ViewIds2.talk_setting_chat_title), getString(StringResourceIds.chat));
        View manageChatList = view.findViewById(ViewIds2.talk_setting_manage_chat_list);
        setTitle(manageChatList, getString(StringResourceIds.manage_chat_list));
        bindMenuClicks(manageChatList);
        addDivider((ViewGroup) manageChatList);
        // The allow-chat row has no switch; its title and help icon both call openHelp, and
        // addAllowChatSubmenu adds the retention-period radio buttons under it.
        View allowChat = view.findViewById(ViewIds2.talk_setting_allow_chat);
        setTitle(allowChat, getString(StringResourceIds.allow_chat));
        setSubTitle(allowChat, getString(StringResourceIds.allow_chat_sub));
        ((TextView) allowChat.findViewById(ViewIds2.menu_title)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelp();
            }
        });
        ((ImageView) allowChat.findViewById(ViewIds2.menu_help)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelp();
            }
        });
        addAllowChatSubmenu(allowChat);

        // 고객지원
        setTitle(view.findViewById(ViewIds2.talk_setting_support_title), getString(StringResourceIds.support_client));
        View suggest = view.findViewById(ViewIds2.talk_setting_suggest);
        setTitle(suggest, getString(StringResourceIds.suggest_demand));
        bindMenuClicks(suggest);



        // The listener returns false so the scroll view still handles the touch; it only reports
        // whether the list is at the top.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setListViewIsTop(v);
                return false;
            }
        });
    }

    /**
     * Only the container, header and scroll view are looked up here; every other view is found
     * inside its row during initView.
     */
    public void bindViews(View view) {
        talkContainer = view.findViewById(ViewIds2.talk_setting_container);
        header = view.findViewById(ViewIds2.talk_header);
        scrollView = view.findViewById(ViewIds2.setting_scrollview);
    }

    @Nullable
    public final CompoundButton findSwitch(@Nullable View layout) {
        if (layout != null) {
            return (CompoundButton) layout.findViewById(ViewIds2.menu_title_switch);
        }
        return null;
    }

    /**
     * Appends a full-width view one dp tall with a fixed background color as the row's last child,
     * so the row must be a ViewGroup.
     */
    public final void addDivider(ViewGroup layout) {
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor("#f5f5f5"));
        layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(getContext(), 1)));
    }

    /**
     * One listener per row, which branches on the clicked view's id; a row whose id matches no
     * branch does nothing on click.
     */
    public final void bindMenuClicks(View dummy) {
        dummy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch sends a log event with the current top display mall's site number
                // and then navigates; only the suggest branch opens its screen without the
                // argument bundle.
                int id = v.getId();
                if( id == ViewIds2.talk_setting_profile) {
                    // 프로필 화면
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|내정보|프로필_클릭");
                    TalkScreenNavigator.talkSettingProfileModifyFragment(getActivity(), getArgumentBundle());
                } else if( id == ViewIds2.talk_setting_manage_hidden_seller) {
                    // 숨김스토어관리 화면
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|스토어|숨김스토어관리_클릭");
                    TalkScreenNavigator.talkHideSellerFragment(getActivity(), getArgumentBundle());
                } else if( id == ViewIds2.talk_setting_manage_block_seller) {
                    // 차단스토어관리 화면
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|스토어|차단스토어관리_클릭");
                    TalkScreenNavigator.talkBlockSellerFragment(getActivity(), getArgumentBundle());
                } else if( id == ViewIds2.talk_setting_manage_chat_list) {
                    // 대화관리 화면
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|대화|대화관리_클릭");
                    TalkScreenNavigator.talkEditChatListFragment(getActivity(), getArgumentBundle());
                } else if( id == ViewIds2.talk_setting_suggest) {
                    // 건의하기
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|고객지원|건의하기");
                    TalkScreenNavigator.talkSettingProposalFragment(getActivity());
                }
            }
        });
    }

    public final void setTitle(View parent, String title) {
        ((TextView) parent.findViewById(ViewIds2.menu_title)).setText(title);
    }

    public final void setSubTitle(View parent, String subtitle) {
        ((TextView) parent.findViewById(ViewIds2.menu_sub_title)).setText(subtitle);
    }

    /**
     * Setting the checked value before bindSwitch means this initial value never reaches
     * onCheckedChanged, so it is not logged or sent.
     */
    public final void setSwitchState(View parent, CompoundButton switchView, boolean isChecked) {
        switchView.setChecked(isChecked);
        bindSwitch(parent, switchView);
    }

    /**
     * The row view is stored as the switch's tag; onCheckedChanged reads it back and branches on
     * the row's id, so a switch without this tag cannot be handled there.
     */
    public final void bindSwitch(View parent, CompoundButton switchView) {
        switchView.setTag(parent);
        switchView.setOnCheckedChangeListener(this);
    }

    /**
     * Returns Unit.INSTANCE so it can be passed by method reference to the terms popup, whose
     * callback returns kotlin's Unit.
     */
    private Unit closeAllSsgTalk() {
        onCloseSsgTalkAll();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing once the fragment is detached. Because the listener stays attached, the uncheck
     * below re-enters onCheckedChanged with false, and while device notifications are still off
     * that path sends no request; it only logs and collapses the submenu. The app's system detail
     * settings page is then opened.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        if (getActivity() == null) {
            return;
        }
        allowMessageSwitch.setChecked(false);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Used by the dialog's cancel button: the switch is unchecked with its listener attached,
     * which logs and collapses the submenu just as openAppSettings does.
     */
    private void denyPushPermission(DialogInterface dialog, int which) {
        allowMessageSwitch.setChecked(false);
    }

    public final void openHelp() {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|대화|도움말_클릭");
        TalkScreenNavigator.talkSettingHelpFragment(getActivity());
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        View parent = (View) v.getTag();
        int id = parent.getId();
        if ( id == ViewIds2.talk_setting_allow_message) {
            View submenuLayout = parent.findViewById(ViewIds2.submenu_container);
            // Defaults to true, so if the notification check throws, the change is still sent to
            // the server and the missing-permission dialog is skipped.
            boolean isPushAllow = true;
            try {
                NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getContext());
                isPushAllow = managerCompat.areNotificationsEnabled();
            } catch (Exception e) {

            }
            if ( isPushAllow ) {
                // 푸시 토글이 변경될 때 서버와 동기화 한다. 기기의 알림 설정이 꺼져있는 경우에는 보내지 않는다.
                JsonObject postContent = TalkRequestFactory.getSettingAllPushEnableBody(isChecked);
                sendSettingUpdate(postContent, v, submenuLayout, null, null);
            }
            if (isChecked) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|알림받기_허용_토글");

                // Turning messages on while the device blocks notifications shows a dialog and
                // returns early; both of its buttons uncheck the switch again, and the positive
                // button also opens the system settings.
                if( !isPushAllow ) {
                    new CustomAlertDialog.Builder(getContext())
                            .setMessage(String.format(getString(StringResourceIds.talk_system_push_popup_allow), AppPackageHelper.getAppName()))
                            .setPositiveButton(StringResourceIds.talk_csbot_push_popup_allow, (dialog, which) -> {
                                openAppSettings(dialog, which);
                            })
                            .setNegativeButton(StringResourceIds.cancel, (dialog, which) -> {
                                denyPushPermission(dialog, which);
                            })
                            .show();
                    return;
                }

                // 알림받기 허용
                previewSwitch.setOnCheckedChangeListener(null);
                soundSwitch.setOnCheckedChangeListener(null);
                vibrationSwitch.setOnCheckedChangeListener(null);
                disableTimeSwitch.setOnCheckedChangeListener(null);
                ssgTeamSwitch.setOnCheckedChangeListener(null);

                // With all five listeners detached, resetting to defaults (preview, sound,
                // vibration and team messages on, do-not-disturb off) sends no per-switch
                // requests; the single all-push request above covers them.
                previewSwitch.setChecked(true);
                soundSwitch.setChecked(true);
                vibrationSwitch.setChecked(true);
                ssgTeamSwitch.setChecked(true);
                disableTimeSwitch.setChecked(false);
                // Closes the time picker area at once, without animation, because do-not-disturb
                // was just reset to off.
                disableTimeContainer.getLayoutParams().height = 0;

                // Listeners are reattached so later user taps on these switches are handled again.
                previewSwitch.setOnCheckedChangeListener(this);
                soundSwitch.setOnCheckedChangeListener(this);
                vibrationSwitch.setOnCheckedChangeListener(this);
                disableTimeSwitch.setOnCheckedChangeListener(this);
                ssgTeamSwitch.setOnCheckedChangeListener(this);

                // 하단 레이아웃 펼치기
                if (submenuLayout instanceof ViewGroup) {
                    // submenu_container's first child is the inflated submenu, so expandChildren
                    // grows each visible sub-row from 0 to its measured height.
                    expandChildren((ViewGroup) submenuLayout);
                }

            } else {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|알림받기_비허용_토글");
                if (submenuLayout instanceof ViewGroup) {
                    collapseChildren((ViewGroup) submenuLayout);
                }

            }

        } else if ( id == ViewIds2.talk_setting_agree_terms ) {

            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|개인정보관리");
            // Unchecking is undone right away with the listener detached, so the switch stays on
            // and nothing is sent. Only the confirmation popup runs, and its callback closes all
            // talk screens. Checking the switch only logs.
            if( !isChecked ) {
                // 동의 해제하려고 하는 경우, 경고하여 다시한번 확인하도록 한다.
                v.setOnCheckedChangeListener(null);
                // Detaching the listener first keeps this setChecked(true) from re-entering
                // onCheckedChanged.
                v.setChecked(true);
                v.setOnCheckedChangeListener(this);

                // closeAllSsgTalk is called only through this popup's callback.
                AgreeTermsPopups.showDontAgreePopup(this::closeAllSsgTalk);

            }

        } else if( id == ViewIds2.talk_setting_message_disable_time) {
            if (isChecked) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|방해금지모드_설정_토글");
                // 방해금지모드로 설정한다.
                setTimeFromString(startTimeText, "2300");
                // Turning do-not-disturb on always starts with the fixed window 2300 to 0800,
                // shown as 23:00 and 08:00, and sends the same values.
                setTimeFromString(endTimeText, "0800");
                JsonObject postContent = TalkRequestFactory.getSettingDoNotDisturbEnableBody(true, "2300", "0800");
                // The row is passed as parent, so a failed request flips the switch back and
                // animates the container together with the row's height.
                sendSettingUpdate(postContent, v, disableTimeContainer, parent, null);

            } else {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|방해금지모드_해제_토글");
                // 방해금지모드를 해제한다.
                JsonObject postContent = TalkRequestFactory.getSettingDoNotDisturbEnableBody(false, null, null);
                sendSettingUpdate(postContent, v, disableTimeContainer, parent, null);
            }
            // Running height animations are cancelled first; each cancel snaps its view to that
            // animation's final size before the new one measures heights.
            cancelOtherAnimators();
            cancelAnimators();
            if( isChecked ) {
                // Grows disableTimeContainer from 0 to its measured height while the row grows by
                // the same amount; the 100 is added to the duration.
                animateExpand(disableTimeContainer, parent, 100);
            } else {
                animateCollapse(disableTimeContainer, parent, 100);
            }

        } else if ( id == ViewIds2.talk_setting_preview_message ) {
            if (isChecked) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|미리보기_허용_토글");

            } else {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|미리보기_비허용_토글");

            }
            // Sends one field with the value "true" or "false"; no layout is passed, so a failure
            // only flips the switch back.
            JsonObject postContent = TalkRequestFactory.getSettingRequestBody("previewPush", String.valueOf(isChecked));
            sendSettingUpdate(postContent, v, null, null, null);

        } else if ( id == ViewIds2.talk_setting_message_sound ) {
            if (isChecked) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|앱실행중_소리_허용_토글");

            } else {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|앱실행중_소리_비허용_토글");

            }
            JsonObject postContent = TalkRequestFactory.getSettingRequestBody("sound", String.valueOf(isChecked));
            sendSettingUpdate(postContent, v, null, null, null);

        } else if ( id == ViewIds2.talk_setting_message_vibrator ) {
            if (isChecked) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|앱실행중_진동_허용_토글");

            } else {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|앱실행중_진동_비허용_토글");

            }
            JsonObject postContent = TalkRequestFactory.getSettingRequestBody("vibration", String.valueOf(isChecked));
            sendSettingUpdate(postContent, v, null, null, null);

        } else if ( id == ViewIds2.talk_setting_ssg_team_message ) {
            if (isChecked) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|SSG팀_알림받기_허용_토글");

            } else {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "쓱톡_설정|알림|SSG팀_알림받기_비허용_토글");

            }
            JsonObject postContent = TalkRequestFactory.getSettingRequestBody("ssgTeamPushed", String.valueOf(isChecked));
            sendSettingUpdate(postContent, v, null, null, null);

        }
    }

    /**
     * Posts one settings change. v, targetLayout and parent are used only to roll back the UI on
     * error or retry cancel, and may be null. direct is "startTime" or "endTime" to refresh that
     * time label from the response; any other value refreshes none.
     */
    public final void sendSettingUpdate(JsonObject postContent, CompoundButton v, View targetLayout, View parent, String direct) {
        new ReqTalkSettingUpdate(postContent).send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
            @Override
            public void onResultSuccess(boolean isImmediate, BaseNetRequest request, IResult result) {
                super.onResultSuccess(isImmediate, request, result);
                // A detached fragment or an empty result leaves the UI as it is, and the profile
                // is not replaced.
                if (getActivity() == null || result == null) {
                    return;
                }
                // The result is cast to AccountResult; its data becomes the new profile, so later
                // reads such as getPushStartDate see the server's values.
                AccountDefaultInfoData accountData = ((AccountResult) result).getData();
                if (accountData != null) {
                    // 응답으로 받은 내정보로 갱신해준다.
                    TalkManager.getInstance().setMyProfile(accountData);

                    // Only the label the user just picked is redrawn; the time in the response is
                    // shown rather than the one that was sent.
                    if( "startTime".equals(direct) ) {
                        setTimeFromString(startTimeText, accountData.getPushStartDate());
                    } else if( "endTime".equals(direct)) {
                        setTimeFromString(endTimeText, accountData.getPushEndDate());
                    }

                }

            }

            @Override
            public void onRetryCancel() {
                super.onRetryCancel();
                // Cancelling a retry rolls the switch and any layout back in the same way as an
                // error.
                toggleSettingRow(v, targetLayout, parent);
            }

            @Override
            public boolean onResultError(BaseNetRequest request, IResult result) {
                // The rollback runs before the base class handles the error, and the base class's
                // return value is passed on unchanged.
                toggleSettingRow(v, targetLayout, parent);
                return super.onResultError(request, result);
            }
        });
    }

    /**
     * Undoes a switch change after a failed request. It does nothing when the fragment is detached
     * or v is null, as it is for the time pickers. The new state is the opposite of the current
     * one, set with the listener detached so no second request is sent.
     */
    public final void toggleSettingRow(@Nullable CompoundButton v, @Nullable View targetLayout, @Nullable View parent) {
        if (getActivity() == null) {
            return;
        }
        if (v != null) {
            // Example: the user turned sound on, the request failed, so isChecked becomes false
            // and the switch goes back off.
            boolean isChecked = !v.isChecked();
            v.setOnCheckedChangeListener(null);
            v.setChecked(isChecked);
            v.setOnCheckedChangeListener(this);
            // With a parent (the do-not-disturb row) the container itself is animated, taking the
            // row's height with it. Without a parent (the allow-message row) its children are
            // animated one by one.
            if (targetLayout != null && targetLayout instanceof ViewGroup) {
                cancelOtherAnimators();
                cancelAnimators();
                if (isChecked) {
                    if (parent != null) {
                        animateExpand(targetLayout, parent, 100);
                    } else {
                        expandChildren((ViewGroup) targetLayout);
                    }
                } else {
                    if (parent != null) {
                        animateCollapse(targetLayout, parent, 100);
                    } else {
                        collapseChildren((ViewGroup) targetLayout);
                    }
                }
            }
        }
    }

    /**
     * Animates the rows inside the container's first child to height 0. Nothing happens when the
     * container is empty or its first child is not a ViewGroup.
     */
    public final void collapseChildren(ViewGroup viewGroup) {
        if (viewGroup.getChildCount() <= 0) {
            return;
        }
        // The first child is the layout inflated by addMessageSubmenu, whose children are the
        // individual sub-rows.
        View container = viewGroup.getChildAt(0);
        if (container instanceof ViewGroup) {
            ViewGroup itemContainer = (ViewGroup) container;
            cancelOtherAnimators();
            cancelAnimators();
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                View child = itemContainer.getChildAt(i);
                // Rows that are not VISIBLE are skipped, such as the team-message row that
                // non-members have hidden.
                if (child.getVisibility() == View.VISIBLE) {
                    // The value (i + 1) + 100 is added to the duration in animateCollapse, so the
                    // first row takes 101 ms plus its height in dp, and the fourth takes 104 ms
                    // plus its height in dp.
                    collapseView(child, (i + 1) + 100);
                }
            }
        }
    }

    /**
     * Passing no parent means only the view's own height and alpha are animated.
     */
    public final void collapseView(View view, long startDelay) {
        animateCollapse(view, null, startDelay);
    }

    /**
     * Shrinks target from its current measured height to 0 while fading it. If a parent is given,
     * its height is measured once at the start and lowered by the same amount as the target
     * shrinks. The animator is added to animators so a later cancelAnimators can stop it.
     */
    public final ValueAnimator animateCollapse(View target, View parent, long startDelay) {
        target.setAlpha(1f);
        int containerParentHeight = 0;
        if( parent != null ) {
            containerParentHeight = measureHeight(parent);
        }
        // Uses the height from the last measure pass, not a fresh measure, because the view is
        // already open.
        int height = target.getMeasuredHeight();
        ValueAnimator anim = ValueAnimator.ofInt(height, 0);
        // Duration is the given value plus the height in dp. For example, 300 px at density 3.0
        // with 100 gives 100 + 100 = 200 ms.
        anim.setDuration(startDelay + (long) (height / target.getContext().getResources().getDisplayMetrics().density));
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        final int finalContainerParentHeight = containerParentHeight;
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                target.getLayoutParams().height = value.intValue();
                // Alpha follows the remaining fraction of the height, for example 60 of 120 px
                // gives 0.5.
                target.setAlpha(getAlphaValue(value.floatValue(), height));
                target.requestLayout();

                if( parent != null ) {
                    // Example: the parent starts at 500 px and the target at 120 px; when the
                    // value is 40 the parent is set to 500 - (120 - 40) = 420 px.
                    parent.getLayoutParams().height = finalContainerParentHeight - (height - value.intValue());
                    parent.requestLayout();
                }

            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            // Cancelling snaps the target to height 0 and alpha 0, and the parent to its start
            // height minus the full target height, so a cancelled collapse never leaves a
            // half-open row. onAnimationEnd does nothing.
            @Override
            public void onAnimationCancel(Animator animator) {
                target.getLayoutParams().height = 0;
                target.setAlpha(0);
                target.requestLayout();

                if( parent != null ) {
                    parent.getLayoutParams().height = finalContainerParentHeight - height;
                    parent.requestLayout();
                }

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Added before start so a cancel issued right afterwards also reaches this animator.
        animators.add(anim);
        anim.start();
        return anim;
    }

    /**
     * Returns the animated height as a fraction of the full height, for example 90 / 120 = 0.75.
     */
    public float getAlphaValue(float value, float height) {
        return value / height;
    }

    /**
     * Each cancel runs that animator's onAnimationCancel, which snaps its view to the final size;
     * the list is then emptied.
     */
    public final void cancelAnimators() {
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    public final void cancelOtherAnimators() {
        for (ValueAnimator animator : otherAnimators) {
            animator.cancel();
        }
        otherAnimators.clear();
    }

    /**
     * Mirror of collapseChildren: each visible row inside the first child grows from 0 to its
     * measured height, with 101, 102 and so on added to the durations.
     */
    public final void expandChildren(ViewGroup viewGroup) {
        if (viewGroup.getChildCount() <= 0) {
            return;
        }
        View container = viewGroup.getChildAt(0);
        if (container instanceof ViewGroup) {
            ViewGroup itemContainer = (ViewGroup) container;
            cancelOtherAnimators();
            cancelAnimators();
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                View child = itemContainer.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    expandView(child, (i + 1) + 100);
                }
            }
        }
    }

    public final void expandView(View view, long startDelay) {
        animateExpand(view, null, startDelay);
    }

    /**
     * Grows target from 0 to its measured height while fading it in from alpha 0. A given parent
     * is measured once and grows by the same amount. Cancelling snaps target to full height and
     * alpha 1, and parent to its start height plus that height.
     */
    public final ValueAnimator animateExpand(View target, View parent, long startDelay) {
        // Alpha is set to 0 at the start so the row does not flash at full opacity before the
        // first update.
        target.setAlpha(0f);
        int containerParentHeight = 0;
        if( parent != null ) {
            containerParentHeight = measureHeight(parent);
        }
        // Measured fresh, because a closed target has a layout height of 0; measureHeight then
        // measures it unbounded and returns its content height.
        int height = measureHeight(target);
        ValueAnimator anim = ValueAnimator.ofInt(0, height);
        anim.setDuration(startDelay + (long) (height / target.getContext().getResources().getDisplayMetrics().density));
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        final int finalContainerHeight = containerParentHeight;
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                target.getLayoutParams().height = value.intValue();
                target.setAlpha(getAlphaValue(value.floatValue(), height));
                target.requestLayout();

                if( parent != null ) {
                    // Example: the parent starts at 200 px, and with a value of 50 it is set to
                    // 250 px, ending at 200 plus the target's full height.
                    parent.getLayoutParams().height = finalContainerHeight + value.intValue();
                    parent.requestLayout();
                }
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            // Snaps to the fully open state so cancelling before a new animation leaves a
            // consistent layout.
            @Override
            public void onAnimationCancel(Animator animator) {
                target.getLayoutParams().height = height;
                target.setAlpha(1);
                target.requestLayout();

                if( parent != null ) {
                    parent.getLayoutParams().height = finalContainerHeight + height;
                    parent.requestLayout();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animators.add(anim);
        anim.start();
        return anim;
    }

    /**
     * Measures the view at its current width. The height is exact only when layout params hold a
     * positive pixel height; 0, MATCH_PARENT and WRAP_CONTENT are all measured unbounded. The
     * result is also left as the view's measured size.
     */
    public final int measureHeight(View child) {
        int parentWidth = View.MeasureSpec.makeMeasureSpec(child.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Example: a container previously animated to 180 px is measured at exactly 180, while one
        // at 0 is measured at its content height.
        if (child.getLayoutParams().height > 0) {
            height = View.MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, View.MeasureSpec.EXACTLY);
        }
        child.measure(parentWidth, height);
        return child.getMeasuredHeight();
    }

    /**
     * Builds the message sub-rows from the profile's flags, binds each switch, and only then adds
     * the inflated layout to the row's submenu container. When messages are off, every sub-row
     * starts at height 0.
     */
    public final void addMessageSubmenu(View layout, boolean isAllowMsg) {
        // 미리보기 푸시, 앱 실행중 소리, 앱 실행중 진동, 방해금지모드 설정, (SSG팀 알림받기)
        boolean isPreviewPush = TalkManager.getInstance().getMyProfile().isPreviewPush();
        // Each flag is read from the profile fetched at this moment; later profile updates do not
        // redraw these switches.
        boolean isSound = TalkManager.getInstance().getMyProfile().getSound();
        boolean isVibration = TalkManager.getInstance().getMyProfile().getVibration();
        boolean isDoNotDisturb = TalkManager.getInstance().getMyProfile().getDoNotDisturb();

        FrameLayout layoutContainer = (FrameLayout) layout.findViewById(ViewIds2.submenu_container);
        // Inflated with attachToRoot false so it can be filled before being added at the end of
        // this method.
        ViewGroup submenuLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(LayoutIds.view_ssgtalk_setting_submenu_allow_message, layoutContainer, false);
        View previewMessage = submenuLayout.findViewById(ViewIds2.talk_setting_preview_message);
        previewSwitch = findSwitch(previewMessage);
        setTitle(previewMessage, getString(StringResourceIds.preview_alarm_message));
        setSwitchState(previewMessage, previewSwitch, isPreviewPush);
        AccessibilityUtils.setContentDescription(previewSwitch, getString(StringResourceIds.preview_alarm_message));

        View messageSound = submenuLayout.findViewById(ViewIds2.talk_setting_message_sound);
        soundSwitch = findSwitch(messageSound);
        setTitle(messageSound, getString(StringResourceIds.inapp_sound));
        setSwitchState(messageSound, soundSwitch, isSound);
        AccessibilityUtils.setContentDescription(soundSwitch, getString(StringResourceIds.inapp_sound));

        View messageVibrator = submenuLayout.findViewById(ViewIds2.talk_setting_message_vibrator);
        vibrationSwitch = findSwitch(messageVibrator);
        setTitle(messageVibrator, getString(StringResourceIds.inapp_vibration));
        setSwitchState(messageVibrator, vibrationSwitch, isVibration);
        AccessibilityUtils.setContentDescription(vibrationSwitch, getString(StringResourceIds.inapp_vibration));

        View disableTime = submenuLayout.findViewById(ViewIds2.talk_setting_message_disable_time);
        disableTimeSwitch = findSwitch(disableTime);
        setTitle(disableTime, getString(StringResourceIds.disable_time));
        // The do-not-disturb switch is bound before its time container is built, but no listener
        // can fire during this method.
        setSwitchState(disableTime, disableTimeSwitch, isDoNotDisturb);

        disableTimeContainer = (FrameLayout) disableTime.findViewById(ViewIds2.submenu_container);
        // The start and end time buttons are inflated directly into the do-not-disturb row's own
        // submenu container.
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_ssgtalk_setting_submenu_startendtime, disableTimeContainer, true);
        AccessibilityUtils.setContentDescription(disableTimeSwitch, getString(StringResourceIds.disable_time));

        startTimeText = (TextView) disableTimeContainer.findViewById(ViewIds2.talk_setting_disable_starttime);
        endTimeText = (TextView) disableTimeContainer.findViewById(ViewIds2.talk_setting_disable_endttime);

        // An invalid or missing profile time is shown as 00:00 by setTimeFromString.
        setTimeFromString(startTimeText, TalkManager.getInstance().getMyProfile().getPushStartDate());
        setTimeFromString(endTimeText, TalkManager.getInstance().getMyProfile().getPushEndDate());

        // A closed container keeps height 0 until the do-not-disturb switch animates it open.
        if (!isDoNotDisturb) {
            // 닫는다
            disableTimeContainer.getLayoutParams().height = 0;
        }

        View startTimeDummy = disableTimeContainer.findViewById(ViewIds2.talk_setting_starttime_btn);
        // startTimeText and endTimeText are looked up again inside their buttons, replacing the
        // views found above.
        startTimeText = (TextView) startTimeDummy.findViewById(ViewIds2.talk_setting_disable_starttime);
        View endTimeDummy = disableTimeContainer.findViewById(ViewIds2.talk_setting_endtime_btn);
        endTimeText = (TextView) endTimeDummy.findViewById(ViewIds2.talk_setting_disable_endttime);
        startTimeDummy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the profile's start time; if parsing fails, the stack trace
                // is printed and the picker opens at the current time.
                Calendar time = Calendar.getInstance(Locale.KOREA);
                DateFormat format = new SimpleDateFormat("hhmm", Locale.KOREA);
                try {
                    // The profile value is read again on each click, so a time saved through an
                    // earlier pick is used.
                    time.setTimeInMillis(format.parse(TalkManager.getInstance().getMyProfile().getPushStartDate()).getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The last argument false asks for a 12-hour picker; the chosen hour still arrives
                // in 0 to 23 form.
                TimePickerDialog dialog = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Formats the pick as four digits, for example 7:05 in the evening becomes
                        // "1905".
                        String startTimeStr = String.format(Locale.KOREA, "%02d%02d", hourOfDay, minute);
                        JsonObject postContent = TalkRequestFactory.getSettingDoNotDisturbEnableBody(true, startTimeStr, TalkManager.getInstance().getMyProfile().getPushEndDate());
                        // No switch is passed, so a failure changes nothing on screen; "startTime"
                        // makes a successful response redraw the start label.
                        sendSettingUpdate(postContent, null, null, null, "startTime");
                    }
                }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), false);
                dialog.show();
            }
        });
        endTimeDummy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar time = Calendar.getInstance(Locale.KOREA);
                DateFormat format = new SimpleDateFormat("hhmm", Locale.KOREA);
                try {
                    time.setTimeInMillis(format.parse(TalkManager.getInstance().getMyProfile().getPushEndDate()).getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Same flow as the start picker, but it reads and sends the end time and keeps the
                // profile's start time.
                TimePickerDialog dialog = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String endTimeStr = String.format(Locale.KOREA, "%02d%02d", hourOfDay, minute);
                        JsonObject postContent = TalkRequestFactory.getSettingDoNotDisturbEnableBody(true, TalkManager.getInstance().getMyProfile().getPushStartDate(), endTimeStr);
                        // "endTime" makes a successful response redraw the end label from the
                        // returned data.
                        sendSettingUpdate(postContent, null, null, null, "endTime");
                    }
                }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), false);
                dialog.show();
            }
        });

        // SSG팀 알림 받기
        View msgDummy = submenuLayout.findViewById(ViewIds2.talk_setting_ssg_team_message);
        // Looked up for every user, but the switch is only given a state and listener in the
        // member branch.
        ssgTeamSwitch = findSwitch(msgDummy);
        // Non-members get the team-message row hidden; collapseChildren and expandChildren then
        // skip it because it is not VISIBLE.
        if (TalkManager.getInstance().checkNonMember()) {
            submenuLayout.findViewById(ViewIds2.talk_setting_ssg_team_message).setVisibility(View.GONE);
        } else {
            setTitle(msgDummy, getString(StringResourceIds.allow_ssgteam_message));
            setSwitchState(msgDummy, ssgTeamSwitch, TalkManager.getInstance().getMyProfile().getSsgTeamPushed());
            AccessibilityUtils.setContentDescription(ssgTeamSwitch, getString(StringResourceIds.allow_ssgteam_message));
        }

        // Added only after all rows are set up, so the container receives a complete submenu.
        layoutContainer.addView(submenuLayout);

        // Only the direct children of the inflated layout are zeroed, which are the same rows that
        // expandChildren later grows.
        if (!isAllowMsg) {
            for (int i = 0; i < submenuLayout.getChildCount(); i++) {
                submenuLayout.getChildAt(i).getLayoutParams().height = 0;
            }
        }
    }

    /**
     * Expects at least four digits in HHmm form, for example "0830" becomes 08:30. Null, too short
     * or non-numeric input shows 00:00 because of the catch.
     */
    public final void setTimeFromString(TextView startTimeText, String timeStr) {
        try {
            String hour = timeStr.substring(0, 2);
            String min = timeStr.substring(2, 4);
            formatTimeText(startTimeText, Integer.parseInt(hour), Integer.parseInt(min));
        } catch (Exception e) {
            formatTimeText(startTimeText, 0, 0);
        }
    }

    /**
     * Both parts are padded to two digits, so hour 8 and minute 5 give 08:05.
     */
    public final void formatTimeText(TextView startTimeText, int hour, int min) {
        startTimeText.setText(String.format(Locale.KOREA, "%02d:%02d", hour, min));
    }


    /**
     * Adds three radio buttons that store the value 1, 2 or 3 in TalkPreferences when clicked;
     * they only log and store the choice locally and send nothing to the server.
     */
    public final void addAllowChatSubmenu(View layout) {
        // 3개월, 6개월, 전체
        FrameLayout layoutContainer = (FrameLayout) layout.findViewById(ViewIds2.submenu_container);
        // Inflated without attaching, then added at once, so the buttons below are found inside
        // the added layout.
        ViewGroup submenuLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(LayoutIds.view_ssgtalk_setting_submenu_allow_chat, layoutContainer, false);
        layoutContainer.addView(submenuLayout);
        RadioButton dbradioch1 = submenuLayout.findViewById(ViewIds2.dbradioch1);
        dbradioch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String eventStr = String.format("쓱톡_설정|대화|보관기간_설정|%s", SsgApplication.getContext().getString(StringResourceIds.month3));
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", eventStr);
                // Logs the period's label and then stores 1 for the first option; the other
                // buttons store 2 and 3.
                setDbSaveValue(1);
            }
        });
        RadioButton dbradioch2 = submenuLayout.findViewById(ViewIds2.dbradioch2);
        dbradioch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String eventStr = String.format("쓱톡_설정|대화|보관기간_설정|%s", SsgApplication.getContext().getString(StringResourceIds.month6));
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", eventStr);
                setDbSaveValue(2);
            }
        });
        RadioButton dbradioch3 = submenuLayout.findViewById(ViewIds2.dbradioch3);
        dbradioch3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String eventStr = String.format("쓱톡_설정|대화|보관기간_설정|%s", SsgApplication.getContext().getString(StringResourceIds.everything));
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", eventStr);
                setDbSaveValue(3);
            }
        });
        // The stored value picks the checked button: 1 selects the first, 2 the second, and any
        // other value, including one never saved, selects the third.
        if( TalkPreferences.getDbSave() == 1) {
            dbradioch1.setChecked(true);
            dbradioch2.setChecked(false);
            dbradioch3.setChecked(false);
        } else if( TalkPreferences.getDbSave() == 2) {
            dbradioch1.setChecked(false);
            dbradioch2.setChecked(true);
            dbradioch3.setChecked(false);
        } else {
            dbradioch1.setChecked(false);
            dbradioch2.setChecked(false);
            dbradioch3.setChecked(true);
        }
    }

    /**
     * Writes the retention choice straight to TalkPreferences; addAllowChatSubmenu reads it back
     * to pick the checked button.
     */
    public final void setDbSaveValue(int i) {
        TalkPreferences.setDbSave(i);
    }

    @Override
    public void onClose() {
        // The close event is logged before the base class closes the screen.
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "전체설정|닫기|닫기버튼_클릭");
        super.onClose();
    }
}
