/*
 * A ConstraintLayout that passes each configuration change it receives to at most one registered
 * listener.
 */
package com.minolio.feature.abcmm.presentation.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SCConfigureConstraintLayout extends ConstraintLayout {
    /**
     * This holds the single listener. It stays null until setCallback is called, and a later call
     * replaces it.
     */
    @Nullable
    public ConfigurationChangeListener callback;

    public SCConfigureConstraintLayout(Context context) {
        super(context);
    }

    public SCConfigureConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SCConfigureConstraintLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @RequiresApi(21)
    public SCConfigureConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // With no listener set, the change is not forwarded, and passing null to setCallback stops
        // further delivery.
        if (callback != null) {
            callback.onConfigurationChanged(newConfig);
        }
    }

    public void setCallback(ConfigurationChangeListener callback) {
        this.callback = callback;
    }

    /**
     * The interface has a single abstract method, so a lambda or method reference can be passed to
     * setCallback.
     */
    public interface ConfigurationChangeListener {
        void onConfigurationChanged(Configuration newConfig);
    }
}
