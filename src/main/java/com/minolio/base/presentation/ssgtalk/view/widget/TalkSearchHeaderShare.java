/*
 * Search header with the same behaviour as its parent, but it inflates a different layout;
 * updateView stays empty.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.LayoutIds;

public class TalkSearchHeaderShare extends TalkSearchHeader {

    public TalkSearchHeaderShare(Context context) {
        super(context);
    }

    public TalkSearchHeaderShare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TalkSearchHeaderShare(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor. The share layout needs the view ids that initView looks up,
     * because each one is dereferenced right away.
     */
    @Override
    public void initChildView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.layout_ssgtalk_search_header_share, this, false);
        this.addView(view);
        this.initView(view);
        this.updateView();
    }

    @Override
    public void updateView() {
    }

}
