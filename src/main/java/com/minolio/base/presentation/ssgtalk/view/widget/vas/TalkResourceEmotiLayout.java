/*
 * A pager of built-in emoticons that scrolls endlessly, drawing indicator dots from the base
 * layout. setAdapter wraps an EmotiPagerAdapter in an InfinitePagerAdapter and maps selected pages
 * back to real indices for the dots. setTabNo fills the adapter with one of three fixed name
 * ranges and rewinds the pager. The click listener stored in the base reaches the inner adapter on
 * each layout pass.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.minolio.base.data.entity.ssgtalk.message.EmotiHistory;

import java.util.ArrayList;

import unnamed.EmotiPagerAdapter;
import unnamed.InfinitePagerAdapter;

public class TalkResourceEmotiLayout extends TalkInfinitePagerCommonLayout {
    /**
     * The real adapter. getAdapter returns it, so the base counts its pages and observes it for
     * the dots.
     */
    public EmotiPagerAdapter emotiAdapter;
    /**
     * Wraps emotiAdapter so the pager can keep scrolling past the last page. Its positions differ
     * from real ones.
     */
    public InfinitePagerAdapter infinitePagerAdapter;

    public TalkResourceEmotiLayout(Context context) {
        super(context);
    }

    public TalkResourceEmotiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TalkResourceEmotiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public PagerAdapter getAdapter() {
        return emotiAdapter;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Re-applied on every layout, so a listener set through setOnVasClickListener after
        // construction takes effect by the next layout pass.
        emotiAdapter.setOnVasClickListener(mOnVasClickListener);
    }

    @Override
    public void setAdapter() {
        // Starts with no data. setTabNo supplies the emoticon list later.
        emotiAdapter = new EmotiPagerAdapter(getContext(), null);
        infinitePagerAdapter = new InfinitePagerAdapter(emotiAdapter);
        mPager.setAdapter(infinitePagerAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the wrapper's position back to a real page index so the dot index stays
                // inside the indicators array.
                setCurrentIndicator(infinitePagerAdapter.getVirtualPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setTabNo(int tabNo) {
        // Zero or negative tabs count as tab 1. Any other unknown value also reaches the default
        // branch below.
        if(tabNo <= 0) {
            tabNo = 1;
        }

        ArrayList<String> tempEmotiArray = new ArrayList<>();
        ArrayList<EmotiHistory> emotiList = new ArrayList<>();

        switch(tabNo) {
            case 2:
                // Tab 2 lists emoti_25 to emoti_40 (16 names), and tab 3 lists emoti_41 to
                // emoti_64 (24 names).
                for(int i=25; i<=40; i++) {
                    tempEmotiArray.add("emoti_" + i);
                }
                break;
            case 3:
                for(int i=41; i<=64; i++) {
                    tempEmotiArray.add("emoti_" + i);
                }
                break;
            case 1:
            default:
                for(int i=1; i<=24; i++) {
                    // Tab 1 pads single digits to two places, so i=7 gives "emoti_07" and i=12
                    // gives "emoti_12". That yields emoti_01 to emoti_24.
                    tempEmotiArray.add("emoti_" + (i < 10 ? "0" + i : i));
                }
                break;
        }

        // The built-in emoticons are drawables found by name: type "0", as EmotiPagerAdapter reads
        // them.
        for (String imageName : tempEmotiArray) {
            EmotiHistory history = new EmotiHistory();
            history.setType("0");
            history.setImageName(imageName);
            emotiList.add(history);
        }
        emotiAdapter.setData(emotiList);
        // The wrapper is notified so the pager rebuilds its pages from the new data.
        infinitePagerAdapter.notifyDataSetChanged();

        // Jumps to item 0 without animation, so switching tabs does not scroll through old pages.
        mPager.setCurrentItem(0, false);
    }
}
