/*
 * Passes the view's configuration-change notifications on to one optional listener, set through
 * setCallback or the public field, so a holder can react to changes such as rotation from the
 * layout itself.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ConfigureConstraintLayout extends ConstraintLayout {

    public ConfigurationChangedListener callback;

    public interface ConfigurationChangedListener {
        void onConfigurationChanged(Configuration newConfig);
    }

    public ConfigureConstraintLayout(Context context) {
        super(context);
    }

    public ConfigureConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigureConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ConfigureConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the listener is called; with no listener set the notification is dropped.
        if(callback != null) {
            callback.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setCallback(ConfigurationChangedListener callback) {
        this.callback = callback;
    }
}
