/*
 * Inflates the no-results footer layout into itself when constructed; FooterView adds it for
 * footer types 3 and 4.
 */
package com.minolio.base.presentation.footer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import unnamed.LayoutIds;

/**
 * 결과 없음
 */
public class FooterNoListView extends LinearLayout {

    public FooterNoListView(Context context) {
        this(context, null);
    }

    public FooterNoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
        // With attachToRoot true, the inflated content is added to this view.
        inflater.inflate(LayoutIds.view_footer_no_list, this, true);
    }
}
