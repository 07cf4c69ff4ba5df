/*
 * Base for the search filter chips: every constructor calls the subclass's inflateViews to build
 * its child views, and each subclass draws its selected look in setSelectedView. setSelected keeps
 * three things in step: the view's selected state, the bound FilterItem4's flag and that look. So
 * setItemTagObject must run before any setSelected call.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.FilterItem4;

/**
 * 통합 검색 결과 세로형 필터 리스트
 */
abstract public class BaseSearchFilerView extends RelativeLayout {
    public FilterItem4 itemTag;

    /**
     * Runs inside this constructor, before the subclass constructor body, so subclass fields
     * assigned here must have no field initializers or Java resets them afterwards.
     */
    abstract void inflateViews(Context context);

    public BaseSearchFilerView(Context context) {
        super(context);

        inflateViews(context);
    }


    public BaseSearchFilerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateViews(context);
    }

    public BaseSearchFilerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateViews(context);
    }

    public FilterItem4 getItemTagObject() {
        return itemTag;
    }

    public void setItemTagObject(FilterItem4 itemTag) {
        this.itemTag = itemTag;
        setSelected(itemTag.isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        itemTag.setSelected(selected);
        setSelectedView(selected);
    }

    public abstract void setSelectedView(boolean selected);
}
