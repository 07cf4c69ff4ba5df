/*
 * A factory that builds the splash fragment and fills its arguments through the inherited
 * createArguments helper.
 */
package kr.co.emart.emartmall.fragment;

import android.os.Bundle;

import com.minolio.base.presentation.intro.view.SplashFragment;

/**
 * The app's splash screen: SplashFragment with the launch extras as its arguments.
 */
public class SsgAppsSplashFragment extends SplashFragment {

    /**
     * The extras of the launching intent (deep-link values such as dl_url) may be null.
     */
    public static SsgAppsSplashFragment newInstance(Bundle extra) {
        SsgAppsSplashFragment fragment = new SsgAppsSplashFragment();
        // Set right after construction, since a fragment's arguments can no longer be changed once
        // its state is saved.
        fragment.setArguments(createArguments(extra));
        return fragment;
    }
}
