package com.minolio.base.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.minolio.base.SsgApplication;

/**
 * Base of the app's activities. The activity being created or resumed becomes
 * SsgApplication.sActivityContext, the activity that screens, dialogs and the screen stack use.
 * It is set in onCreate, before the fragments that the activity restores or adds build their
 * views, and again in onResume, so it points back at the main activity once a popup activity
 * above it has finished.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SsgApplication.sActivityContext = this;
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
