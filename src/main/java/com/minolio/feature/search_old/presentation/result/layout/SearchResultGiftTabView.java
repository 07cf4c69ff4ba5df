/*
 * Builds a single gift tab from an inflated layout with a theme icon and a title, which the tab
 * adapter fills through setImage and setText.
 */
package com.minolio.feature.search_old.presentation.result.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * Description : 검색 선물 탭 아이템
 *
 */
public class SearchResultGiftTabView extends LinearLayout {

    public View rootView;
    public ImageView themeIcon;
    public TextView titleView;

    public SearchResultGiftTabView(Context context) {
        this(context, null, 0, 0);
    }

    public SearchResultGiftTabView(Context context, int height) {
        this(context, null, 0, height);
    }

    public SearchResultGiftTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public SearchResultGiftTabView(Context context, AttributeSet attrs, int defStyleAttr, int height) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, inflate returns this view itself, so a positive height gives
        // this tab wrap-content width and that fixed height; zero keeps the default params.
        View view = LayoutInflater.from(context).inflate(LayoutIds.view_gift_search_tab_icon, this, true);
        if(height > 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        }
        bindViews(view);
    }

    /**
     * Looks up the three child views once; setImage and setText rely on themeIcon and titleView
     * being found.
     */
    public final void bindViews(View parent) {
        rootView = parent.findViewById(ViewIds2.root);
        themeIcon = parent.findViewById(ViewIds2.image_theme_icon);
        titleView = parent.findViewById(ViewIds2.text_title);
    }

    public void setImage(String url) {
        // Hands loading url into themeIcon to GlideImageLoader, tagged with this class and method
        // name.
        GlideImageLoader.loadImage(new ImageLoadTag(getClass(), "setImage"), 200, themeIcon, url);
    }

    public void setText(String text) {
        titleView.setText(text);
    }
}
