/*
 * Round color swatch filter. setItem paints the circle background with the label's color code and
 * decides whether the outline ring shows, while setSelectedView shows or hides the check image.
 * Both use the same getSelectColor test: a swatch that matches the literal loses its ring, and
 * when selected its check image is marked selected.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.minolio.feature.search_old.data.entity.StyleFilterLabel;

import unnamed.AppLogger;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * 통합 검색 결과 세로형 컬러 필터 리스트
 */
public class SearchColorFilterView extends BaseSearchFilerView implements View.OnClickListener {
    public ImageView circleImage;
    public ImageView checkedImage;
    public View strokeView;

    @Override
    public void inflateViews(Context context) {
        View mainView = LayoutInflater.from(context).inflate(LayoutIds.list_item_search_lnb_color_low, this, true);
        circleImage = mainView.findViewById(ViewIds2.image_circle);
        checkedImage = mainView.findViewById(ViewIds2.image_checked);
        strokeView = mainView.findViewById(ViewIds2.image_circle_stroke);
        setOnClickListener(this);
    }

    public SearchColorFilterView(Context context) {
        super(context);
    }

    public SearchColorFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setItem(StyleFilterLabel object) {
        setColor(object);
    }

    @Override
    public void setSelectedView(boolean selected) {
        // Needs itemTag already set and its item to be a StyleFilterLabel; any other type throws
        // ClassCastException.
        StyleFilterLabel styleFilterList = (StyleFilterLabel) itemTag.getItem();
        if (selected) {
            checkedImage.setSelected((styleFilterList.getSelectColor() != null && styleFilterList.getSelectColor().equals("arr")));
            checkedImage.setVisibility(VISIBLE);
        } else {
            checkedImage.setVisibility(GONE);
        }
    }

    public void setColor(StyleFilterLabel styleFilterList) {
        // The circle's background must be a GradientDrawable or the cast throws; a null background
        // passes the cast and skips the tint.
        GradientDrawable backgroundDrawable = (GradientDrawable) circleImage.getBackground();

        if (backgroundDrawable != null) {
            // Color.parseColor throws IllegalArgumentException when getColrCd is not a color
            // string it accepts.
            backgroundDrawable.setColor(Color.parseColor(styleFilterList.getColrCd()));
        }

        if (styleFilterList.getSelectColor() != null && styleFilterList.getSelectColor().equals("arr")) {
            strokeView.setVisibility(GONE);
        } else {
            strokeView.setVisibility(VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        AppLogger.debug("searchkth", "onClick");
    }

}
