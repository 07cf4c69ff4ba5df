/*
 * Splash screen view contract adding a request to start the main activity.
 */
package unnamed;

import android.app.Activity;

public interface SplashView extends BaseView2 {
    @Override
    ContextProvider getView();

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    void startMainActivity(Activity activity);
}
