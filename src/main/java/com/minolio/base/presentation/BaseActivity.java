package com.minolio.base.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.minolio.base.SsgApplication;

import unnamed.ScreenDensityManager;

/**
 * Base of the app's activities. The activity being created or resumed becomes
 * SsgApplication.sActivityContext, the activity that screens, dialogs and the screen stack use.
 * It is set in onCreate, before the fragments that the activity restores or adds build their
 * views, and again in onResume, so it points back at the main activity once a popup activity
 * above it has finished. The screen's size in dp is taken as the default density at creation
 * (the keyboard detector and the aspect-ratio rows read it; later changes come through
 * onConfigurationChanged).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SsgApplication.sActivityContext = this;
        ScreenDensityManager.getInstance().setDefaultDensity(getResources().getConfiguration());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SsgApplication.sActivityContext = this;
    }

    public Context getContext() {
        return this;
    }
}
