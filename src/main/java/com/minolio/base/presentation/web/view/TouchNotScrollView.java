/*
 * A ScrollView subclass that adds no behaviour: each of its three constructors only forwards to
 * the matching ScrollView constructor, so it acts like a plain ScrollView and can be inflated from
 * layout XML.
 */
package com.minolio.base.presentation.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TouchNotScrollView extends ScrollView {

    public TouchNotScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public TouchNotScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchNotScrollView(final Context context) {
        super(context);
    }

}
