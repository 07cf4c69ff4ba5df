/*
 * Shows the floating talk chooser and keeps its two unread badges current while it is open. When
 * the view is created, both badges start hidden, a local broadcast receiver is registered for the
 * chat list count and TalkManager is asked to send that count, while the CS bot count is fetched
 * directly from SendBird for the CS channel type. A tap on the root or the close button only
 * closes the gate; the chat and chatbot rows close it first and then open their screen.
 * onDestroyView unregisters the receiver and drops the binding, and every callback checks the
 * binding so that late results are ignored.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sendbird.android.SendBird;

import java.util.ArrayList;

import unnamed.CsBotSearchHandler;
import unnamed.FragmentTalkGateBinding;
import unnamed.TalkManager;
import unnamed.TalkScreenNavigator;

/**
 * Start gate of the talk screens: a floating chooser between the chat list and the CS bot chat,
 * each with its unread count. Choosing one closes the gate and opens that screen; the close
 * button or a tap outside the chooser only closes the gate.
 */
public class TalkGateFrameFragment extends TalkBaseFragment implements View.OnClickListener {

    /** Broadcast that TalkManager.updateChatListUnreadCount sends with the chat list's count. */
    public static final String ACTION_CHATLIST_CHANNEL_CHANGED = "kr.co.ssgbase.ssgtalk.intent.CHATLIST_CHANNEL_CHANGED";
    /**
     * The int extra of that broadcast; a missing extra counts as 0, which hides the badge.
     */
    public static final String EXTRA_UNREAD_COUNT = "UNREAD_COUNT";
    /** Custom type of the CS bot channels. */
    public static final String CHANNEL_TYPE_CS = "ssgCs";

    public FragmentTalkGateBinding binding;

    public final BroadcastReceiver unreadCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The binding check drops counts that arrive after the view has been destroyed.
            if (ACTION_CHATLIST_CHANNEL_CHANGED.equals(intent.getAction()) && binding != null) {
                setCount(binding.floatingChatCount, intent.getIntExtra(EXTRA_UNREAD_COUNT, 0));
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTalkGateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.getRoot().setOnClickListener(this);
        // Taps inside the chooser must not fall through to the root, which closes the gate.
        binding.floatingAddChatLayout.setOnClickListener(this);
        binding.floatingAlertCloseButton.setOnClickListener(this);
        binding.layoutChat.setOnClickListener(this);
        binding.layoutChatbot.setOnClickListener(this);

        // Both badges stay hidden until their counts arrive.
        setCount(binding.floatingChatCount, 0);
        setCount(binding.floatingChatbotCount, 0);

        if (getContext() != null) {
            // Registered before the update is requested, so the broadcast that the request sends
            // is not missed.
            LocalBroadcastManager.getInstance(getContext())
                    .registerReceiver(unreadCountReceiver, new IntentFilter(ACTION_CHATLIST_CHANNEL_CHANGED));
        }
        TalkManager.getInstance().updateChatListUnreadCount();
        loadChatbotUnreadCount();
    }

    /**
     * Unread count over the CS bot channels only.
     */
    public void loadChatbotUnreadCount() {
        ArrayList<String> types = new ArrayList<>();
        types.add(CHANNEL_TYPE_CS);
        // The callback can arrive after the view is gone, hence the binding check; on an error,
        // the badge keeps its current state.
        SendBird.getTotalUnreadMessageCount(types, (count, e) -> {
            if (e == null && binding != null) {
                setCount(binding.floatingChatbotCount, count);
            }
        });
    }

    /**
     * A count of 0 hides the badge; more than 999 shows "999+".
     */
    public static void setCount(TextView countView, int count) {
        // For example, 0 or -3 hides the view, 42 shows "42" and 1500 shows "999+".
        if (count <= 0) {
            countView.setVisibility(View.GONE);
        } else {
            countView.setText(count > 999 ? "999+" : String.valueOf(count));
            countView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks after the view has been destroyed are ignored.
        if (binding == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (v == binding.getRoot() || v == binding.floatingAlertCloseButton) {
            onClose();
        } else if (v == binding.layoutChat) {
            // Read before onClose and handed to the chat list, so that screen gets this gate's
            // arguments.
            Bundle argBundle = getArgumentBundle();
            onClose();
            TalkScreenNavigator.talkMainFragment(activity, argBundle);
        } else if (v == binding.layoutChatbot) {
            onClose();
            // Without an activity, the gate still closes but no CS bot search starts.
            if (activity != null) {
                new CsBotSearchHandler(activity).execute(null);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (getContext() != null) {
            // Paired with the registration in onViewCreated, and done before the binding is
            // dropped.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(unreadCountReceiver);
        }
        binding = null;
        super.onDestroyView();
    }
}
