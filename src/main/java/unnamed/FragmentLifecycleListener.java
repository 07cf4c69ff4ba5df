/*
 * Callbacks that mirror fragment lifecycle events, activity results and visibility hints.
 */
package unnamed;

import android.content.Intent;

public interface FragmentLifecycleListener {
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onDestroy();

    void onResume();

    void onStart();

    void onStop();

    void setUserVisibleHint(boolean isVisibleToUser);
}
