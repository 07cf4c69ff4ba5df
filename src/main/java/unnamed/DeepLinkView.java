/*
 * View contract for deep links: restates the base view hooks and adds starting the main activity
 * and reading deep-link data as a Bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public interface DeepLinkView extends BaseView2 {

    @Override
    public ContextProvider getView();

    @Override
    public void onAttachView();

    @Override
    public void onDettachView();

    public void startMainActivity(Activity activity);

    public Bundle getDeepLinkInfo(Activity activity);
}
