/*
 * Shows one related search keyword in an inflated layout and exposes its TextView so callers can
 * set or style the text.
 */
package com.minolio.feature.search_old.presentation.result.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds2;

public class SearchResultKeywordTextView extends LinearLayout {

    public TextView keywordView;

    public SearchResultKeywordTextView(Context context) {
        this(context, null);
    }

    public SearchResultKeywordTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultKeywordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as root attaches the layout, and inflate then returns this view, so
        // bindViews searches this view's own children.
        View parent = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_search_result_related_word, this);
        bindViews(parent);
    }

    public final void bindViews(View parent) {
        keywordView = parent.findViewById(ViewIds2.text_keyword);
    }

    public TextView getKeywordView() {
        return keywordView;
    }

    /**
     * Needs bindViews to have found text_keyword.
     */
    public void setText(String keyword) {
        keywordView.setText(keyword);
    }
}
