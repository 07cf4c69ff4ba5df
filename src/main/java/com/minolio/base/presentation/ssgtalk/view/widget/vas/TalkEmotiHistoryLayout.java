/*
 * Shows the user's recently used emoticons in a looping pager, with an empty-state view when the
 * history is empty. setAdapter loads the history once and builds the adapters. While the view is
 * attached, a local broadcast receiver listens for the history-changed action and calls
 * updateView, which reloads the history, toggles the empty view and jumps back to the first page.
 * The receiver is registered in onAttachedToWindow and unregistered in onDetachedFromWindow, and
 * both use the same application-held activity context.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.message.EmotiHistory;

import java.util.ArrayList;

import unnamed.EmojiHistoryManager;
import unnamed.EmotiPagerAdapter;
import unnamed.InfinitePagerAdapter;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

public class TalkEmotiHistoryLayout extends TalkInfinitePagerCommonLayout {

    public InfinitePagerAdapter pagerAdapter;
    public EmotiPagerAdapter emoticonAdapter;
    /**
     * Replaced on each attach; the detach handler unregisters whichever receiver was registered
     * last.
     */
    public BroadcastReceiver receiver;

    public TalkEmotiHistoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public TalkEmotiHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public TalkEmotiHistoryLayout(Context context) {
        super(context);
    }

    @Override
    public PagerAdapter getAdapter() {
        return emoticonAdapter;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // emoticonAdapter stays null until setAdapter runs, so it is checked before use.
        if (emoticonAdapter != null)
            emoticonAdapter.setOnVasClickListener(mOnVasClickListener);
    }

    @Override
    public void setAdapter() {
        ArrayList<EmotiHistory> localEmoticonList = EmojiHistoryManager.getInstance().getEmotiHistoryData(getContext());
        // Set up before the adapter so an empty history shows its placeholder at once.
        setEmptyView(localEmoticonList);

        emoticonAdapter = new EmotiPagerAdapter(getContext(), localEmoticonList);
        pagerAdapter = new InfinitePagerAdapter(emoticonAdapter);
        mPager.setAdapter(pagerAdapter);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int virtualPosition = pagerAdapter.getVirtualPosition(position);
                setCurrentIndicator(virtualPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter intentFilter = new IntentFilter("kr.co.ssgbase.ssgtalk.intent.EMOJI_HISTORY_CHANGED");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Checks the action again and skips updates when no context is given.
                if ("kr.co.ssgbase.ssgtalk.intent.EMOJI_HISTORY_CHANGED".equals(intent.getAction()) && context != null) {
                    updateView();
                }
            }
        };
        // Must be unregistered on the same LocalBroadcastManager in onDetachedFromWindow, or the
        // receiver keeps this view alive.
        LocalBroadcastManager.getInstance(SsgApplication.sActivityContext).registerReceiver(receiver, intentFilter);
        // Refreshes right away to pick up any history changes made while this view was detached.
        updateView();
    }

    @Override
    public void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(SsgApplication.sActivityContext).unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    /**
     * Null or empty data shows the placeholder, inflating it the first time and only making it
     * visible after that. Otherwise an existing placeholder is hidden.
     */
    public void setEmptyView(ArrayList<EmotiHistory> data) {
        View view = findViewById(ViewIds2.empty_view);
        if (data == null || data.size() == 0) {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(LayoutIds.layout_emoticon_history_empty, this, false);

                addView(view);
            } else {
                view.setVisibility(VISIBLE);
            }
        }else {
            if(view != null) {
                view.setVisibility(GONE);
            }
        }
    }

    public void updateView() {
        // Does nothing until setAdapter has created both adapters, for example when attached
        // before setup.
        if (emoticonAdapter != null && pagerAdapter != null) {
            ArrayList<EmotiHistory> localEmoticonList = EmojiHistoryManager.getInstance().getEmotiHistoryData(getContext());

            setEmptyView(localEmoticonList);
            emoticonAdapter.setData(localEmoticonList);
            pagerAdapter.notifyDataSetChanged();
            mPager.setCurrentItem(0);
        }
    }
}
