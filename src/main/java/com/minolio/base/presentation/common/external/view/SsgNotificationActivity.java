/*
 * Pass-through activity for notification taps. It builds its presenter with a bridge that supplies
 * only the display mall and returns null for the fragment activity, screen and lifecycle owner. It
 * then hands itself to startMainActivity, which relaunches the main activity with this intent's
 * extras and finishes this one.
 */
package com.minolio.base.presentation.common.external.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.external.presenter.SsgNotificationActivityPresenter;

import unnamed.BridgeCallback;
import unnamed.SplashView;
import unnamed.DisplayMallProvider;
import unnamed.DisplayMall;

public class SsgNotificationActivity extends Activity {

    public SplashView presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SsgNotificationActivityPresenter(
                new BridgeCallback() {
                    @Override
                    public DisplayMall getDisplayMall() {
                        return DisplayMallProvider.getPackageMall();
                    }
                    @Override
                    public FragmentActivity getFragmentActivity() {
                        return null;
                    }
                    @Override
                    public BaseFragment getScreen() {
                        return null;
                    }
                    @Override
                    public LifecycleOwner getViewLifecycleOwner() {
                        return null;
                    }
                });
        // This runs only in onCreate. The presenter finishes the activity, so no later intents are
        // handled here.
        presenter.startMainActivity(this);
    }
}
