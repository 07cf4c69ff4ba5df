/*
 * Paging banner list: setData lazily inflates an infinite ViewPager with a BannerPagerAdapter
 * wrapped in an InfinitePagerAdapter, fills it with the target items and shows arrow buttons for
 * multi-item lists. The arrows step the pager one page at a time through onClick, and
 * calculateBannerHeight turns a BannerList's image size into a height for the display width.
 */
package com.minolio.base.presentation.common.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.CornrCmptTgtList;
import com.minolio.base.presentation.common.widget.CustomInfiniteViewPager;

import java.util.ArrayList;

import unnamed.BannerPagerAdapter;
import unnamed.DisplayUtils;
import unnamed.InfinitePagerAdapter;
import unnamed.LayoutIds;
import unnamed.StringUtils2;
import unnamed.ViewIds2;

public class ImageBannerListLayout extends RelativeLayout implements View.OnClickListener {
    public CustomInfiniteViewPager pager;
    public BannerPagerAdapter baseAdapter;
    public InfinitePagerAdapter adapter;
    public Context context;

    public ImageView leftArrow, rightArrow;

    public ImageBannerListLayout(Context context) {
        this(context, null);
    }

    public ImageBannerListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Does nothing before initViews has created the adapter, which is why setData initializes the
     * views first.
     */
    public void setReactingDepth1(String reactingDepth1) {
        if (baseAdapter != null) {
            baseAdapter.setReactingDepth1(reactingDepth1);
        }
    }

    public final void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_image_banner_list, this);
        pager = (CustomInfiniteViewPager) view.findViewById(ViewIds2.pager);

        this.baseAdapter = new BannerPagerAdapter(this.context);
        adapter = new InfinitePagerAdapter(baseAdapter);

        leftArrow = (ImageView) view.findViewById(ViewIds2.iv_allow_left);
        rightArrow = (ImageView) view.findViewById(ViewIds2.iv_allow_right);

        leftArrow.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds2.iv_allow_left) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else if (id == ViewIds2.iv_allow_right) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    public void setData(ArrayList<CornrCmptTgtList> tgtList, String reactingDepth1) {
        // The constructors inflate nothing, so the first setData call builds the views and
        // adapters, and later calls reuse them.
        if (pager == null) {
            initViews(context);
        }

        setReactingDepth1(reactingDepth1);

        // Arrows are shown only with two or more items; a null, empty or single-item list hides
        // them.
        if (tgtList != null && tgtList.size() > 1) {
            leftArrow.setVisibility(View.VISIBLE);
            leftArrow.setOnClickListener(this);
            rightArrow.setVisibility(View.VISIBLE);
            rightArrow.setOnClickListener(this);
        } else {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        }

        // Items are added to the base adapter before the wrapping adapter is set on the pager and
        // notified of the change.
        baseAdapter.addItems(tgtList);
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 배너 리스트의 이미지 가로/세로 비율로 화면 너비에 맞는 높이를 계산합니다.
     * 비율을 구할 수 없으면 기본 비율 4.6을 사용합니다.
     */
    public int calculateBannerHeight(BannerList bannerList) {
        int bannerWidth = 0;
        int bannerHeight = 0;

        if (!TextUtils.isEmpty(bannerList.getImgHeight()) && !TextUtils.isEmpty(bannerList.getImgWidth())) {
            bannerWidth = StringUtils2.convertToNumber(bannerList.getImgWidth());
            bannerHeight = StringUtils2.convertToNumber(bannerList.getImgHeight());
        }

        // For example, a 720 by 240 image gives ratio 3, so a 1080 px display yields 360; with no
        // usable size, 1080 / 4.6 = 234.78 is truncated to 234.
        float ratio = 4.6f;
        if(bannerWidth != 0 && bannerHeight != 0) {
            ratio = (float) bannerWidth / bannerHeight;
        }
        return (int) (DisplayUtils.getDisplayWidth(getContext()) / ratio);
    }
}
