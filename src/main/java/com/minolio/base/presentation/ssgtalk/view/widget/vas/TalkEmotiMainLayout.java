/*
 * Builds the emoticon keyboard: a non-swiping pager of emoticon pages with a bottom tab strip of
 * icons. The tabs list holds the Integers 0 to 3 for the built-in pages (0 is recent history, 1 to
 * 3 are bundled sets), followed by EmoticonTabData entries for downloaded packs.
 * EmoticonPagerAdapter and getBottomItemView both branch on that element type to create the page
 * view and its tab icon. Pack tabs take their icons from files on disk when present, and otherwise
 * load them asynchronously from the pack's URLs. The click listener must be set before pages are
 * created, because each new page copies it.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.minolio.base.data.entity.ssgtalk.EmoticonTabData;
import com.minolio.base.presentation.ssgtalk.util.EmoticonDownloader;
import com.minolio.viewlib.viewpager.NonSwipeViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DisplayUtils;
import unnamed.DrawableIds2;
import unnamed.EmojiVasClickListener;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

public class TalkEmotiMainLayout extends RelativeLayout {
    public TabLayout tabLayout;
    /**
     * Mixed list: an Integer code for built-in pages or an EmoticonTabData for downloaded packs,
     * in tab order.
     */
    public ArrayList<Object> tabs;
    public EmojiVasClickListener vasClickListener;

    public TalkEmotiMainLayout(Context context) {
        this(context, null);
    }

    public TalkEmotiMainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TalkEmotiMainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Builds the pager and tabs during construction, so setOnVasClickListener can only affect
        // pages created afterwards.
        initView();
    }

    /**
     * Keeps each page view in viewCache when it is destroyed and returns it when that position is
     * created again, so pages keep their state.
     */
    public class EmoticonPagerAdapter extends PagerAdapter {
        public HashMap<Integer, View> viewCache = new HashMap<>();

        public EmoticonPagerAdapter(){}

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view is only in the cache after destroyItem has stored it, so the first visit to a
            // position always builds a new view.
            View view = viewCache.get(position);
            Object data = tabs.get(position);
            if (data instanceof Integer) {
                switch ((Integer)data) {
                    case 0:
                        if (view == null) {
                            view = new TalkEmotiHistoryLayout(getContext());
                            ((TalkEmotiHistoryLayout) view).setOnVasClickListener(vasClickListener);
                        }
                        break;
                    case 1:
                    case 2:
                    case 3:
                        if (view == null) {
                            // setTabNo gets the position, which equals the Integer code because
                            // codes 0 to 3 sit at indices 0 to 3.
                            view = new TalkResourceEmotiLayout(getContext());
                            ((TalkResourceEmotiLayout)view).setTabNo(position);
                            ((TalkResourceEmotiLayout)view).setOnVasClickListener(vasClickListener);
                        }
                        break;
                }
            }else  {
                EmoticonTabData tabData = (EmoticonTabData) data;
                if(view == null) {
                    view = new TalkDownLoadEmotiLayout(getContext());
                    // Passes this layout's tag, which the download click reads as the parent
                    // fragment.
                    view.setTag(getTag());
                    ((TalkDownLoadEmotiLayout)view).setTabData(tabData);
                    ((TalkDownLoadEmotiLayout)view).setOnVasClickListener(vasClickListener);
                }
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View)object;
            container.removeView(view);
            viewCache.put(position, view);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Placeholder title; setupTabIcons replaces each tab's look with a custom icon view.
            return "" + position;
        }
    }

    /**
     * Must run after setupWithViewPager, which creates one tab per page.
     */
    public final void setupTabIcons() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(getBottomItemView(i));
        }
    }

    public View getBottomItemView(int position) {
        final ImageView imageView = new ImageView(getContext());
        // Each tab icon is 50 by 40 dp.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(getContext(), 50), DisplayUtils.dpToPx(getContext(), 40)));

        Object data = tabs.get(position);
        if (data instanceof Integer)
            switch ((Integer)data) {
                case 0:
                    imageView.setImageResource(DrawableIds2.history_s_selector);
                    break;
                case 1:
                    imageView.setImageResource(DrawableIds2.emoti_s_1_selector);
                    break;
                case 2:
                    imageView.setImageResource(DrawableIds2.emoti_s_2_selector);
                    break;
                case 3:
                    imageView.setImageResource(DrawableIds2.emoti_s_3_selector);
                    break;
            }
        else {
            EmoticonTabData tabData = (EmoticonTabData)data;
            final String selectPath = EmoticonDownloader.getInstance().getEmoticonTabFilePath(getContext(), tabData.getEmoticonId(), tabData.getOnImageUrl());
            final String unSelectPath = EmoticonDownloader.getInstance().getEmoticonTabFilePath(getContext(), tabData.getEmoticonId(), tabData.getOffImageUrl());

            // Selected and pressed states get the on image. A wildcard entry gives the off image
            // for other states. Each image comes from disk if the file exists, otherwise from
            // Glide when it arrives.
            imageView.setImageDrawable(new StateListDrawable());

            if(EmoticonDownloader.getInstance().isEmoticonFile(selectPath)) {
                Drawable disable = Drawable.createFromPath(selectPath);
                ((StateListDrawable)imageView.getDrawable()).addState(new int[]{android.R.attr.state_selected}, disable);
                ((StateListDrawable)imageView.getDrawable()).addState(new int[]{android.R.attr.state_pressed}, disable);
            } else {
                Glide.with(getContext())
                        .load(tabData.getOnImageUrl())
                        .into(new SimpleTarget<Drawable>() {
                            @Override public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ((StateListDrawable)imageView.getDrawable()).addState(new int[]{android.R.attr.state_selected}, resource);
                                ((StateListDrawable)imageView.getDrawable()).addState(new int[]{android.R.attr.state_pressed}, resource);
                            }
                        });
            }
            if(EmoticonDownloader.getInstance().isEmoticonFile(unSelectPath)) {
                Drawable enable = Drawable.createFromPath(unSelectPath);
                ((StateListDrawable)imageView.getDrawable()).addState(StateSet.WILD_CARD, enable);
            } else {
                Glide.with(getContext())
                        .load(tabData.getOffImageUrl())
                        .into(new SimpleTarget<Drawable>() {
                            @Override public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ((StateListDrawable)imageView.getDrawable()).addState(StateSet.WILD_CARD, resource);
                            }
                        });
            }
        }
        return imageView;
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View main = inflater.inflate(LayoutIds.layout_keyboard_for_emoti_main, this, false);
        this.addView(main);

        tabs = new ArrayList<>();
        // Built-in page codes, in the fixed order shown as the first four tabs.
        tabs.add(0);
        tabs.add(1);
        tabs.add(2);
        tabs.add(3);

        // Appends downloaded packs after the built-in tabs when the downloader has a tab list.
        if(EmoticonDownloader.getInstance().getEmoticonTabList() != null)
            tabs.addAll(EmoticonDownloader.getInstance().getEmoticonTabList());

        NonSwipeViewPager viewPager = findViewById(ViewIds2.pager_emoti_main);
        viewPager.setAdapter(new EmoticonPagerAdapter());

        tabLayout = findViewById(ViewIds2.bottom_emoti_main);
        // Creates the tabs from the pager adapter; the icons are attached in the next step.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
    }

    public void setOnVasClickListener(EmojiVasClickListener vasClickListener) {
        this.vasClickListener = vasClickListener;
    }
}
