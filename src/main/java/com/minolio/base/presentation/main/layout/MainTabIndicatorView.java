/*
 * A plain View used as a tab indicator that is shown only while selected. setSelected switches it
 * between VISIBLE and GONE, so an unselected indicator takes no space in the layout, and then
 * stores the selection through View.setSelected.
 */
package com.minolio.base.presentation.main.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MainTabIndicatorView extends View {
    public MainTabIndicatorView(Context context) {
        super(context);
    }

    public MainTabIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTabIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MainTabIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSelected(boolean selected) {
        if(selected){
            setVisibility(View.VISIBLE);
        }
        else{
            setVisibility(View.GONE);
        }

        // Calling super keeps isSelected() and the selected drawable state in step with the
        // visibility.
        super.setSelected(selected);
    }
}
