/*
 * Only supplies the splash screen: whenever the inherited activity asks for one, it builds the
 * app's splash fragment from the bundle it is given.
 */
package kr.co.emart.emartmall.activity.etc;

import android.os.Bundle;

import com.minolio.base.presentation.intro.view.SplashFragment;

import kr.co.emart.emartmall.fragment.SsgAppsSplashFragment;

import unnamed.InjectableMainActivity;

/**
 * The launcher activity: the app's MainActivity, injected through InjectableMainActivity, with
 * the app's splash.
 */
public class MainActivity extends InjectableMainActivity {

    @Override
    public SplashFragment getSplashFragment(Bundle bundle) {
        return SsgAppsSplashFragment.newInstance(bundle);
    }
}
