/*
 * Implementers must handle start, stop and destroy. The resume, visibility-hint and
 * activity-result callbacks have empty defaults, so an implementer overrides only those it needs.
 */
package unnamed;

import android.content.Intent;

/**
 * Told of the host screen's lifecycle. Image targets (Target2, LifecycleListenerManager) take
 * start, stop and destroy; the video controller also takes resume, visibility and activity
 * results, which do nothing unless overridden.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();

    default void onResume() {
    }

    default void setUserVisibleHint(boolean isUserVisible) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
