/*
 * A base layout that inflates a pager with a row of page indicator dots beneath it. Subclasses
 * supply the adapter through setAdapter and getAdapter. The constructor calls initLayout, which
 * builds the adapter, registers a data observer on it and draws one dot per page. Whenever the
 * adapter reports a change, the observer rebuilds the dots. Subclasses call setCurrentIndicator
 * from their page listener to move the focused dot.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.minolio.base.presentation.common.widget.CustomInfiniteViewPager;

import unnamed.DisplayUtils;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.EmojiVasClickListener;
import unnamed.ViewIds2;

/**
 * 무한으로 스크롤 가능한 Pager 구현
 */

public abstract class TalkInfinitePagerCommonLayout extends RelativeLayout {
    /**
     * Assigned in initLayout before setAdapter runs, so subclasses can use it inside setAdapter.
     */
    public CustomInfiniteViewPager mPager;
    /**
     * Rebuilt by updateIndicators with exactly getAdapter().getCount() entries. An index outside
     * that range in setCurrentIndicator would throw.
     */
    public ImageView[] indicators;
    public LinearLayout indicatorLayout;

    public EmojiVasClickListener mOnVasClickListener;

    public TalkInfinitePagerCommonLayout(Context context) {
        this(context, null);
    }

    public TalkInfinitePagerCommonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TalkInfinitePagerCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs before any subclass constructor body, so setAdapter must not depend on state that a
        // subclass constructor sets.
        initLayout();
    }

    public abstract PagerAdapter getAdapter();
    public abstract void setAdapter();

    public void initLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.layout_keyboard_for_common_pager, this, false);
        addView(view);

        mPager = view.findViewById(ViewIds2.pager);
        indicatorLayout = view.findViewById(ViewIds2.indicator);

        // Order matters: the observer and the dots both read getAdapter(), so the adapter must
        // exist first.
        setAdapter();
        registerAdapterObserver();
        updateIndicators();
    }

    public void registerAdapterObserver() {
        if(getAdapter() == null)
            return;

        // The observer stays registered for the adapter's lifetime. Each onChanged recreates every
        // dot, and the focus returns to the first one.
        getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override public void onChanged() {
                super.onChanged();
                updateIndicators();
            }
        });
    }

    public void updateIndicators() {
        indicatorLayout.removeAllViews();

        // Four dp on each side gives an 8 dp gap between neighbouring dots.
        int margin = DisplayUtils.dpToPx(getContext(), 4);

        // Unlike the other methods, this one has no null guard, so getAdapter() must be non-null
        // here.
        indicators = new ImageView[getAdapter().getCount()];
        for(int i=0; i<getAdapter().getCount(); i++) {
            indicators[i] = new ImageView(getContext());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(margin, 0, margin, 0);
            indicators[i].setLayoutParams(param);

            // After any rebuild, the first dot is drawn as focused, whatever page the pager is on.
            if(i == 0) {
                indicators[i].setBackgroundResource(DrawableIds2.a_ssgtalk_vas_navi_focus);
            } else {
                indicators[i].setBackgroundResource(DrawableIds2.a_ssgtalk_vas_navi);
            }

            indicatorLayout.addView(indicators[i]);
        }
    }

    public void setCurrentIndicator(int position) {
        if(getAdapter() == null)
            return;

        if(indicators == null || indicators.length == 0)
            return;

        // position must be a real page index from 0 to count-1, not the pager's raw position. For
        // example, with 3 pages and position 1, only the middle dot gets the focus drawable.
        for(int i=0; i<getAdapter().getCount(); i++) {
            if(position == i) {
                indicators[i].setBackgroundResource(DrawableIds2.a_ssgtalk_vas_navi_focus);
            } else {
                indicators[i].setBackgroundResource(DrawableIds2.a_ssgtalk_vas_navi);
            }
        }
    }

    public void setOnVasClickListener(EmojiVasClickListener listener) {
        mOnVasClickListener = listener;
    }
}
