/*
 * Brings a newly added lifecycle callback up to the host's current lifecycle state by calling its
 * callbacks in order.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunnable implements Runnable {

  public final FragmentLifecycleHost host;

  public final LifecycleCallback callback;

  public final String tag;

  public LifecycleCallbackRunnable(FragmentLifecycleHost host, LifecycleCallback callback, String tag) {

    this.host = host;
    this.callback = callback;
    this.tag = tag;
  }

  @Override
  public final void run() {


    // Replays the lifecycle events the host has already gone through.
    if(FragmentLifecycleHost.getLifecycleState(host) > 0){
      // The callback gets its own saved bundle stored under tag, or null when the host has no
      // saved state.
      callback.onCreate(FragmentLifecycleHost.getSavedState(host) != null? FragmentLifecycleHost.getSavedState(host).getBundle(tag): null);
    }
    // The checks are cumulative. A state of 3, for example, yields onCreate, onStart and onResume,
    // but not onStop or onDestroy.
    if (FragmentLifecycleHost.getLifecycleState(host) >= 2) {
      callback.onStart();
    }
    if (FragmentLifecycleHost.getLifecycleState(host) >= 3) {
      callback.onResume();
    }
    if (FragmentLifecycleHost.getLifecycleState(host) >= 4) {
      callback.onStop();
    }
    if (FragmentLifecycleHost.getLifecycleState(host) >= 5) {
      callback.onDestroy();
    }
  }
}
