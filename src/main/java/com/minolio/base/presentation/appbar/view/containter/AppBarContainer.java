/*
 * Abstract LinearLayout base for app bar containers that also serves as a ContextProvider; it
 * stores the click listener given to setAppBarEventListener, and subclasses override that setter
 * to pass the listener on to their own child views.
 */
package com.minolio.base.presentation.appbar.view.containter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.AppbarClickListener;
import unnamed.ContextProvider;

public abstract class AppBarContainer extends LinearLayout implements ContextProvider {

    public AppbarClickListener appBarEventListener;

    public AppBarContainer(Context context) {
        super(context);
    }

    public AppBarContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAppBarEventListener(AppbarClickListener appBarEventListener) {
        this.appBarEventListener = appBarEventListener;
    }
}
