/*
 * Shows a short-lived in-app banner for one incoming talk message event, in either an alert layout
 * for event type 100 or a chat layout with profile image, nickname and message. newInstance stores
 * the event in the bundle. onCreateView inflates the layout, binds the views and wires the clicks,
 * and onViewCreated reads the event back and passes it to show. show fills the views, triggers
 * vibration and sound, and schedules removal after NOTIFICATION_DISMISS_DELAY_TIME. handler and
 * dismissRunnable are shared by every removal path, and each path cancels the pending runnable
 * before removing the fragment. Tapping the banner opens the chat when the talk main screen is
 * present and otherwise passes the event to TalkMessageManager.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent;

import unnamed.AnimResIds;
import unnamed.ContactHolder;
import unnamed.CsBotSearchHandler;
import unnamed.LayoutIds;
import unnamed.StringResourceIds;
import unnamed.TalkMessageHeader;
import unnamed.TalkMessageManager;
import unnamed.TalkScreenNavigator;
import unnamed.ViewIds2;

public class TalkMessageHeaderFragment extends Fragment implements TalkScreenNavigator.CloseableFragment, TalkMessageHeader {
    /**
     * Delay in milliseconds before the banner removes itself; 3000 is three seconds.
     */
    public static final long NOTIFICATION_DISMISS_DELAY_TIME = 3000L;
    /**
     * Arguments are held in this field and also set as Fragment.getArguments() by newInstance,
     * which is used when the system recreates the fragment.
     */
    public Bundle mArgumentBundle;
    
    // UI Components
    public View rootView;
    /**
     * The view fields are assigned by bindViews during onCreateView and stay null until then.
     */
    public View chatMessageLayout;
    public View alertMessageLayout;
    public SimpleDraweeView profileImage;
    public ImageView closeButton;
    public ImageView alertCloseButton;
    public TextView nicknameText;
    public TextView messageText;
    public TextView alertMessageText;

    /**
     * Set by show; until then taps on the banner are ignored.
     */
    public TalkMessageEvent talkEvent;

    // Auto-dismiss handling
    public Handler handler = new Handler();
    /**
     * A single Runnable instance lets removeCallbacks cancel exactly this posted dismiss; handler
     * is bound to the looper of the thread that constructed the fragment.
     */
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            removeWithAnimation();
        }
    };

    public static TalkMessageHeaderFragment newInstance(TalkMessageEvent talkEvent) {
        TalkMessageHeaderFragment fragment = new TalkMessageHeaderFragment();
        
        Bundle bundle = new Bundle();
        // The event is stored under the event class name, which onViewCreated reads back.
        bundle.putParcelable(TalkMessageEvent.class.getName(), talkEvent);
        fragment.setArgumentBundle(bundle);
        fragment.setArguments(bundle);
        
        return fragment;
    }

    @Override
    public void closeFragment() {
        removeFragment();
    }

    public Bundle getArgumentBundle() {
        // Falls back to the framework arguments when the field is null.
        return mArgumentBundle != null ? mArgumentBundle : getArguments();
    }
    
    public void setArgumentBundle(Bundle bundle) {
        mArgumentBundle = bundle;
    }

    /**
     * Must run after bindViews, because it uses rootView and both close buttons.
     */
    public final void initView() {
        // 메시지 클릭 이벤트
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (talkEvent != null) {
                    final String channelUrl = talkEvent.getChannelUrl();
                    final String channelType = talkEvent.getChannelType();
                    // 쓱톡 메인 화면이 열려 있다면, 해당 채팅 화면으로 이동
                    if (TalkScreenNavigator.existFragmentByTag(getFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN)) {
                        if (TextUtils.equals(channelType, "ssgCs")) {
                            runRemoveWithAnimation(TalkMessageHeaderFragment.this);

                            if (getActivity() != null) {
                                new CsBotSearchHandler(getActivity()).execute(null);
                            }
                        } else if (!TextUtils.isEmpty(channelUrl)) {
                            runRemoveWithAnimation(TalkMessageHeaderFragment.this);

                            if (getActivity() != null) {
                                TalkScreenNavigator.talkGoToChatFragment(getActivity(), channelUrl, channelType, null);
                            }
                        }
                    } else {
                        // Without the main screen, the banner stays and the event is passed to
                        // TalkMessageManager.
                        TalkMessageManager.getInstance().clickChatHeader(talkEvent);
                    }
                }
            }
        });

        // 닫기 버튼 클릭 이벤트
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timed dismiss is cancelled, then the banner is removed at once without an
                // animation.
                handler.removeCallbacks(dismissRunnable);
                runRemoveFragment(TalkMessageHeaderFragment.this);
            }
        });

        // 알림 메시지에서 닫기버튼 클릭 이벤트
        alertCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(dismissRunnable);
                runRemoveFragment(TalkMessageHeaderFragment.this);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Removes the banner but returns false, so the back press is not reported as handled,
        // unlike TalkBaseFragment.
        removeFragment();
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.view_ssgtalk_inapp_noti, container, false);

        // UI 컴포넌트 초기화
        bindViews(rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending dismiss so it does not run after the fragment is destroyed.
        try {
            // Handler 콜백 제거
            handler.removeCallbacks(dismissRunnable);
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArgumentBundle();
        // An absent event skips show, leaving the inflated layout unfilled and no dismiss
        // scheduled.
        TalkMessageEvent talkEvent = bundle.getParcelable(TalkMessageEvent.class.getName());
        if (talkEvent != null) {
            show(talkEvent);
        }
    }


    /**
     * TalkMessageEvent를 받아서 뷰에 메시지 표시
     * @param talkEvent 채팅 메시지 이벤트
     */
    public void show(TalkMessageEvent talkEvent) {
        // Returns without storing the event when it is null or the fragment is detached.
        if (talkEvent == null || getActivity() == null) {
            return;
        }
        this.talkEvent = talkEvent;

        // 노출 타입에 따라 화면 보여주기.
        if (talkEvent.getType() == 100) {
            chatMessageLayout.setVisibility(View.GONE);
            alertMessageLayout.setVisibility(View.VISIBLE);

            String disableSellerMessage = getContext().getString(StringResourceIds.talk_alert_disable_seller_message_text);
            SpannableString ss = new SpannableString(disableSellerMessage);
            // Colors the first 31 characters of the localized string white.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            alertMessageText.setText(ss);
        } else {
            chatMessageLayout.setVisibility(View.VISIBLE);
            alertMessageLayout.setVisibility(View.GONE);

            // 프로필 이미지 처리
            String imageUrl = talkEvent.getProfileImageUrl();

            // CS 채널인 경우
            if (TextUtils.equals(talkEvent.getChannelType(), "ssgCs")) {
                // For the "ssgCs" channel type, the profile URL of the bot contact replaces the
                // event's image when it is present.
                ContactData csContactData = ContactHolder.getInstance().getCsBotContactData();
                if (csContactData != null && !TextUtils.isEmpty(csContactData.getProfileUrl())) {
                    imageUrl = csContactData.getProfileUrl();
                }
            }

            // 메시지 내용 바인딩
            bindContent(imageUrl, talkEvent.getNickname(), talkEvent.getMessage());
        }

        // 진동 및 알림음
        TalkMessageManager.getInstance().callVibratorAndSound();

        // 스케줄 설정 (자동으로 사라지게)
        scheduleDismiss();
    }

    /**
     * 애니메이션 적용 후 remove view
     */
    public static void runRemoveWithAnimation(TalkMessageHeaderFragment fragment) {
        fragment.removeWithAnimation();
    }

    /**
     * Commits with state loss allowed, so removal still goes through after the activity has saved
     * its state; any exception, such as from a null activity, is swallowed.
     */
    public final void removeWithAnimation() {
        handler.removeCallbacks(dismissRunnable);
        try {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(AnimResIds.slide_in_down, AnimResIds.slide_out_up)
                    .remove(this).commitAllowingStateLoss();
        } catch (Exception e) { }
    }

    /**
     * 메시지 닫기 시 remove view
     */
    public static void runRemoveFragment(TalkMessageHeaderFragment fragment) {
        fragment.removeFragment();
    }

    /**
     * Same removal as removeWithAnimation but without the slide animations.
     */
    public final void removeFragment() {
        handler.removeCallbacks(dismissRunnable);
        try {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } catch (Exception e) { }
    }

    public final void bindContent(String profileImageUrl, String nickName, String message) {
        // An empty URL loads nothing, so the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(profileImageUrl)) {
            loadProfileImage(profileImageUrl);
        }
        // A null or empty nickname or message is shown as an empty string.
        nicknameText.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
        messageText.setText(TextUtils.isEmpty(message) ? "" : message);
    }

    public final void bindViews(View root){
        chatMessageLayout = root.findViewById(ViewIds2.talk_inapp_noti_chat_message_layout);
        alertMessageLayout = root.findViewById(ViewIds2.talk_inapp_noti_alert_message_layout);

        profileImage = root.findViewById(ViewIds2.talk_inapp_noti_profile_image);
        closeButton = root.findViewById(ViewIds2.talk_inapp_noti_close);
        nicknameText = root.findViewById(ViewIds2.talk_inapp_noti_nickname);
        messageText = root.findViewById(ViewIds2.talk_inapp_noti_message);
        alertCloseButton = root.findViewById(ViewIds2.talk_inapp_noti_alert_close);
        alertMessageText = root.findViewById(ViewIds2.talk_inapp_noti_alert_message);
    }

    public final void loadProfileImage(String imageUrl) {
        // The URL string is parsed into a Uri and given to the drawee view, which loads the image.
        Uri imageUri = Uri.parse(imageUrl);
        profileImage.setImageURI(imageUri);
    }

    /**
     * The old callback is removed first, so a repeated show restarts the timer; for example, shows
     * at 0 s and 2 s lead to a single dismiss at 5 s.
     */
    public final void scheduleDismiss() {
        // 기존 콜백 제거
        handler.removeCallbacks(dismissRunnable);

        // 3초(NOTIFICATION_DISMISS_DELAY_TIME) 후에 실행 스케줄링
        handler.postDelayed(dismissRunnable, NOTIFICATION_DISMISS_DELAY_TIME);
    }
}
